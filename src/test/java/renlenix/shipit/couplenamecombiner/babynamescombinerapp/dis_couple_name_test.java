/*
 * Tests the couple-name screen and PermuteString. Helpers open dis_couple_name with the two names
 * as "key1"/"key2" and read its rows after the main looper idles. The tests cover switching
 * between the two blend lists, blend generation, copy and share, combine_str, and permutations
 * over part of a string.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The tall h2000dp screen lets every row be laid out, so child counts cover the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class dis_couple_name_test {

    private dis_couple_name open(String first, String second) {
        // Uses the same extras that start_screen sends.
        Intent i = new Intent().putExtra("key1", first).putExtra("key2", second);
        return Robolectric.buildActivity(dis_couple_name.class, i).setup().get();
    }

    // The blends shown, checking that rows are numbered from 1
    private List<String> rows(dis_couple_name screen) {
        // Runs pending main-looper work so adapter updates and layout finish before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.simpleListView_builtin_sub1);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Row i must show the number i + 1, so numbering starts at 1 and has no gaps.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.sub_smallbusiness_number)).getText().toString());
            texts.add(((TextView) row.findViewById(R.id.sub_smallbusiness_text)).getText().toString());
        }
        return texts;
    }

    private int background(View v) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // tells which button is highlighted.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void buttons_switch_between_the_two_blend_lists() {
        dis_couple_name screen = open("Jo", "Al");
        Button btn1 = screen.findViewById(R.id.btn1), btn2 = screen.findViewById(R.id.btn2);
        // The two buttons label the names in both orders.
        assertEquals("Jo & Al", btn1.getText().toString());
        assertEquals("Al & Jo", btn2.getText().toString());
        assertEquals(screen.combine_names("Jo", "Al"), rows(screen));
        assertEquals(R.drawable.btn_border, background(btn1));

        // Clicking btn2 swaps in the blends for the reversed order and moves the btn_border
        // highlight. btn1 then shows empty_border.
        btn2.performClick();
        assertEquals(screen.combine_names("Al", "Jo"), rows(screen));
        assertEquals(R.drawable.btn_border, background(btn2));
        assertEquals(R.drawable.empty_border, background(btn1));

        btn1.performClick();
        assertEquals(screen.combine_names("Jo", "Al"), rows(screen));
        assertEquals(R.drawable.btn_border, background(btn1));
        assertEquals(R.drawable.empty_border, background(btn2));
    }

    @Test
    public void blends_join_prefixes_of_one_name_with_pieces_of_the_other() {
        // An empty first name yields no rows at all.
        dis_couple_name screen = open("", "Al");
        assertTrue(rows(screen).isEmpty());
        // The results come back lower-cased. They are compared as sets, so order and repeats do
        // not matter.
        assertEquals(new HashSet<>(Arrays.asList("acd", "abc", "abcd", "abd")), new HashSet<>(screen.combine_names("aB", "Cd")));
        List<String> once = screen.combine_names("a", "bbb");
        // Two entries whose set also has two members shows "bbb" yields no duplicate blends
        // despite its repeated letters.
        assertEquals(2, once.size());
        assertEquals(new HashSet<>(Arrays.asList("abb", "abbb")), new HashSet<>(once));
    }

    @Test
    public void copy_and_share_carry_both_names_and_the_row() {
        dis_couple_name screen = open("Jo", "Al");
        rows(screen);
        // Uses the second row, index 1, so the copied text is that row's blend and not the first.
        View row = ((RecyclerView) screen.findViewById(R.id.simpleListView_builtin_sub1)).getChildAt(1);
        String blend = ((TextView) row.findViewById(R.id.sub_smallbusiness_text)).getText().toString();

        row.findViewById(R.id.img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String message = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the start of the message is fixed: "I Shiped", a newline, then "Jo + Al = " and the
        // blend, then a newline.
        assertTrue(message.startsWith("I Shiped \nJo + Al = " + blend + "\n"));
        assertEquals("Name is Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.img_share).performClick();
        // Share starts a chooser wrapping an ACTION_SEND of plain text equal to the copied
        // message.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void combine_str_shows_every_ordering_three_a_line() {
        dis_couple_name screen = open("Jo", "Al");
        // "abcd" has 4! = 24 orderings; the toast shows that count.
        screen.combine_str("abcd");
        assertEquals("24", ShadowToast.getTextOfLatestToast());
        String[] lines = ((TextView) screen.findViewById(R.id.txt_dis_couplename)).getText().toString().split("\n");
        // Nine lines are one leading line plus 24 / 3 = 8 lines of three, which is why the loop
        // starts at 1.
        assertEquals(9, lines.length);
        List<String> all = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            // trim and the " +" split absorb runs of spaces between entries.
            List<String> line = Arrays.asList(lines[i].trim().split(" +"));
            assertEquals(3, line.size());
            all.addAll(line);
        }
        // 24 distinct values among 24 entries means every ordering appears once.
        assertEquals(24, new HashSet<>(all).size());
    }

    @Test
    public void permutations_cover_only_the_range_in_a_new_list() {
        PermuteString permute = new PermuteString();
        // Only index 1 up to 3, here "bc", is permuted. The swap order lists "abcdef" first, then
        // "acbdef".
        List<String> first = permute.generatePermutation("abcdef", 1, 3);
        assertEquals(Arrays.asList("abcdef", "acbdef"), first);
        // Each call returns a new list.
        assertNotSame(first, permute.generatePermutation("abcdef", 1, 3));
        // The full range of "xyz" gives 3! = 6 distinct strings.
        assertEquals(6, new HashSet<>(permute.generatePermutation("xyz", 0, 3)).size());
    }
}
