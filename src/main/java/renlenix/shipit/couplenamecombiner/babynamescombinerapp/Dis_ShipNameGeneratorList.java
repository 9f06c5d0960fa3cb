/*
 * Shows one post handed over in the launching Intent. onCreate inflates the layout, binds the four
 * TextViews, then fills them from the extras "title", "postDate", "description" and "solution".
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.widget.TextView;

/**
 * Shows one ship-name post: its title, date, description and solution.
 */
public class Dis_ShipNameGeneratorList extends AppCompatActivity {

    TextView txt_post_title,txt_post_date,txt_post_description,txt_post_solution;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_ship_name_generator_list);

        txt_post_title = (TextView) findViewById(R.id.txt_post_title);
        txt_post_date = (TextView) findViewById(R.id.txt_post_date);
        txt_post_description = (TextView) findViewById(R.id.txt_post_description);
        txt_post_solution = (TextView) findViewById(R.id.txt_post_solution);

        Intent i = getIntent();
        txt_post_title.setText(i.getStringExtra("title"));
        // postDate is read as epoch milliseconds and shown day first. A missing extra falls back
        // to 0, the epoch, so a date is still shown rather than the call failing.
        txt_post_date.setText(DateFormat.format("dd-MM-yyyy", i.getLongExtra("postDate", 0)));
        txt_post_description.setText(i.getStringExtra("description"));
        txt_post_solution.setText(i.getStringExtra("solution"));
    }
}
