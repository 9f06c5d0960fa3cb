/*
 * Tests start_screen. Each button must open its own screen carrying both typed names, and the
 * posts list must show three rows built from the raw posts resource. Clicking a row opens that
 * post in Dis_ShipNameGeneratorList. A post dated today shows "New" in place of its date.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The h2000dp qualifier lets all post rows be laid out, so getChildCount sees every one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class start_screen_test {

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void each_button_opens_its_screen_with_the_names() {
        start_screen screen = Robolectric.buildActivity(start_screen.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_firstname)).setText("Jo");
        ((EditText) screen.findViewById(R.id.edt_secondname)).setText("");
        // Buttons and expected screens pair up by index.
        int[] buttons = {R.id.btn_couple_name, R.id.btn_love_calculator, R.id.btn_quotes};
        Class<?>[] screens = {dis_couple_name.class, dis_love_calculator.class, dis_combination.class};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own click.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("Jo", next.getStringExtra("key1"));
            // An empty second name arrives as an empty string, not null.
            assertEquals("", next.getStringExtra("key2"));
        }
    }

    @Test
    public void posts_are_listed_newest_first_and_open_on_a_click() throws Exception {
        start_screen screen = Robolectric.buildActivity(start_screen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.simpleListView_posts);
        // The raw resource yields three posts.
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        // The profile-image view shows the row number, starting at "1"; the third row shows "3".
        assertEquals("1", text(row, R.id.row_post_profile_img));
        assertEquals("Ship Lily and James", text(row, R.id.row_post_title));
        // Dates are shown day-month-year.
        assertEquals("01-03-2026", text(row, R.id.row_post_date));
        // The challenge marker is hidden for this row.
        assertEquals(View.GONE, row.findViewById(R.id.row_post_todaychallange).getVisibility());
        assertEquals("3", text(list.getChildAt(2), R.id.row_post_profile_img));

        // The second row opens its post, with date formatted as on the detail screen.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dis_ShipNameGeneratorList.class.getName(), open.getComponent().getClassName());
        Dis_ShipNameGeneratorList post = Robolectric.buildActivity(Dis_ShipNameGeneratorList.class, open).setup().get();
        assertEquals("Ship Anna and Kevin", ((TextView) post.findViewById(R.id.txt_post_title)).getText().toString());
        assertEquals("Find a ship name that keeps both first letters.", ((TextView) post.findViewById(R.id.txt_post_description)).getText().toString());
        assertEquals("Kanna", ((TextView) post.findViewById(R.id.txt_post_solution)).getText().toString());
        assertEquals("01-02-2026", ((TextView) post.findViewById(R.id.txt_post_date)).getText().toString());

        // A post stamped now, with only a title and timestamp; every other field comes back empty.
        Post1 today = new Post1(new JSONObject().put("title", "Today").put("timeStamp", System.currentTimeMillis()));
        list.setAdapter(new shipnamegeneratorlist_adapter(screen, new ArrayList<>(Arrays.asList(today))));
        // Lets the new adapter bind and lay out before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A post stamped today shows "New" in place of a date.
        assertEquals("New", text(list.getChildAt(0), R.id.row_post_date));
    }
}
