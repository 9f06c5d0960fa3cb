/*
 * Holds one post read from a JSON object. The constructor copies every field once and the getters
 * only return them, so a Post1 does not change after it is built.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import org.json.JSONObject;

/**
 * One ship-name post, read from an entry of res/raw/posts.json.
 */
public class Post1 {

    private String postKey, title, description, uname, tut_solution, picture, userPhoto;
    private long timeStamp;

    public Post1(JSONObject o) {
        // optString yields an empty string for an absent key, and optLong on the last line yields
        // 0, so a sparse entry still builds.
        postKey = o.optString("postKey");
        title = o.optString("title");
        description = o.optString("description");
        uname = o.optString("uname");
        // The JSON key "solution" is stored in tut_solution.
        tut_solution = o.optString("solution");
        picture = o.optString("picture");
        userPhoto = o.optString("userPhoto");
        timeStamp = o.optLong("timeStamp");
    }

    public String getPostKey() { return postKey; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getUname() { return uname; }

    public String getTut_solution() { return tut_solution; }

    public String getPicture() { return picture; }

    public String getUserPhoto() { return userPhoto; }

    public long getTimeStamp() { return timeStamp; }
}
