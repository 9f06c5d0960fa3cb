/*
 * Opens the quotes screen under Robolectric. It then checks that the rows shown hold exactly the
 * strings of the quote array resource.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The h2000dp qualifier makes the screen tall enough that RecyclerView lays out every row, so
 * getChildCount counts all of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class dis_combination_test {

    @Test
    public void shows_every_quote_one_a_row() {
        dis_combination screen = Robolectric.buildActivity(dis_combination.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.simpleListView_builtin_sub);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        List<String> quotes = new ArrayList<>(Arrays.asList(screen.getResources().getStringArray(R.array.quote)));
        // Both lists are sorted so the check ignores row order but still compares contents,
        // duplicates included.
        Collections.sort(shown);
        Collections.sort(quotes);
        assertEquals(quotes, shown);
    }
}
