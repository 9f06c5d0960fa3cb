/*
 * Reads two names and, from any of three buttons, opens another screen with both names as extras
 * "key1" and "key2". It also parses a JSON array from the raw posts resource into Post1 objects.
 * Those posts are listed through shipnamegeneratorlist_adapter in the RecyclerView below.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Takes the two names and leads to each screen; lists the ship-name posts below.
 */
public class start_screen extends AppCompatActivity {

    EditText edt_firstname,edt_secondname;
    Button btn_couple_name,btn_love_calculator,btn_quotes;
    RecyclerView postList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        edt_firstname = (EditText) findViewById(R.id.edt_firstname);
        edt_secondname = (EditText) findViewById(R.id.edt_secondname);
        btn_couple_name = (Button) findViewById(R.id.btn_couple_name);
        btn_love_calculator = (Button) findViewById(R.id.btn_love_calculator);
        btn_quotes = (Button) findViewById(R.id.btn_quotes);

        // One listener serves all three buttons and picks the target from the clicked view.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chosen by view identity: the couple-name button opens dis_couple_name, the love
                // button opens dis_love_calculator, and any other view, here the quotes button,
                // opens dis_combination.
                Class<?> screen = v == btn_couple_name ? dis_couple_name.class
                        : v == btn_love_calculator ? dis_love_calculator.class : dis_combination.class;
                // The names go through as typed
                Intent i = new Intent(start_screen.this, screen);
                // Every target reads the names under the same two keys. An empty field goes
                // through as an empty string.
                i.putExtra("key1", edt_firstname.getText().toString());
                i.putExtra("key2", edt_secondname.getText().toString());
                startActivity(i);
            }
        };
        btn_couple_name.setOnClickListener(open);
        btn_love_calculator.setOnClickListener(open);
        btn_quotes.setOnClickListener(open);

        // SHIP-NAME POSTS FROM res/raw/posts.json
        List<Post1> posts = new ArrayList<>();
        try {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // resource as one token for JSONArray to parse.
            JSONArray arr = new JSONArray(new Scanner(getResources().openRawResource(R.raw.posts), "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < arr.length(); i++)
                posts.add(new Post1(arr.getJSONObject(i)));
        } catch (JSONException e) {
            // If parsing stops partway, posts already added stay in the list and the screen still
            // opens with them.
            e.printStackTrace();
        }

        postList = (RecyclerView) findViewById(R.id.simpleListView_posts);
        postList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list built above, empty if the array itself failed to parse.
        postList.setAdapter(new shipnamegeneratorlist_adapter(this, posts));
    }
}
