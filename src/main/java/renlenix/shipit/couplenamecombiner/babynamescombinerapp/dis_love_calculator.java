/*
 * Shows a love percentage for two names passed in the intent and lets the user share a screenshot
 * of it. The first time a pair is shown, a random score gets a banded bonus and is saved in the
 * default SharedPreferences under that pair. Later visits read the saved score, so the pair keeps
 * the same number. Sharing draws the scroll view into a bitmap, stores it through MediaStore and
 * sends its URI.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class dis_love_calculator extends AppCompatActivity {

    TextView txt_lovefirstname,txt_lovesecondname,txt_lovepercentage,txt_share;
    RelativeLayout rl_dis_love;
    ScrollView scroll1;
    File imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the no-title feature and the fullscreen flag are set before setContentView, because
        // requestWindowFeature must come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dis_love_calculator);


        txt_lovefirstname = (TextView)findViewById(R.id.txt_lovefirstname);
        txt_lovesecondname = (TextView)findViewById(R.id.txt_lovesecondname);
        txt_lovepercentage = (TextView)findViewById(R.id.txt_love_percentage);
        txt_share = (TextView)findViewById(R.id.txt_share);
        rl_dis_love = (RelativeLayout)findViewById(R.id.rl_dis_love);

        scroll1 = (ScrollView)findViewById(R.id.scroll1);


        Intent intent = getIntent();
        String firstname = intent.getStringExtra("key1");
        String secondname = intent.getStringExtra("key2");

        // The padding spaces stay in the strings passed to check and save, so they become part of
        // the stored key.
        firstname = firstname+"  ";
        secondname = "  "+secondname;


        txt_lovefirstname.setText(firstname);
        txt_lovesecondname.setText(secondname);


        // calculate returns 50 to 100. Scores under 60 gain 33, scores from 60 to 69 gain 27,
        // scores from 70 to 79 gain 20, and scores of 80 or more stay as they are, so shown scores
        // range from 80 to 100; for example, 55 becomes 88 and 75 becomes 95.
        int per = calculate();
        if (per < 60){
            per = per + 33;
        }
        else if (per < 70){
            per = per + 27;
        }
        else if (per < 80){
            per = per + 20;
        }

        int result = check(firstname.toLowerCase(),secondname.toLowerCase());
        // A stored 0, which is also the default for a missing key, counts as no saved score.
        if (result != 0){
            txt_lovepercentage.setText("  " + String.valueOf(result) + "%");
        }
        else {
            save(firstname.toLowerCase(),secondname.toLowerCase(),Integer.toString(per));
            txt_lovepercentage.setText("  " + String.valueOf(per) + "%");

        }


        txt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(screenShot(scroll1));
            }
        });




    }

   public int check(String first,String second) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The key joins the lowercased, padded names in order, so swapping the two names gives a
        // different key.
        String _per = sharedPreferences.getString(first  + second , "0");
        return Integer.parseInt(_per);
    }

    public void save(String first,String second,String per) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // commit writes synchronously, so the score is stored before the screen goes on.
        sharedPreferences.edit().putString(first + second, per).commit();
    }

    public int calculate() {
        // Random value from 50 to 100
        return (int) (Math.random() * 51.0) + 50;
    }

    private Bitmap screenShot(View view) {
        // Uses the view's current laid-out size; it is only called from a click, after layout has
        // run.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }
    private void share(Bitmap b1) {

        // insertImage returns null when the image cannot be stored, e.g. without storage permission
        String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                b1, "title", null);
        if (path == null) {
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.parse(path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Star App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "hello hello"));

    }
}
