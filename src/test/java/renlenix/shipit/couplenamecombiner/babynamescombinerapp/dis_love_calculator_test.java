/*
 * Tests the love-calculator screen. The score is shown as two spaces, a number and "%". It is
 * stored in the default SharedPreferences under a key built from both lower-cased names and reused
 * whenever a stored value exists. Sharing stores a screenshot in MediaStore and sends it as an
 * image, and a failed store shows a toast instead.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class dis_love_calculator_test {

    private dis_love_calculator open(String first, String second) {
        Intent i = new Intent().putExtra("key1", first).putExtra("key2", second);
        // Passes the names under the keys start_screen uses.
        return Robolectric.buildActivity(dis_love_calculator.class, i).setup().get();
    }

    private String text(dis_love_calculator screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int score(dis_love_calculator screen) {
        String shown = text(screen, R.id.txt_love_percentage);
        // Enforces the display format before parsing; for example "  87%" parses to 87.
        assertTrue(shown, shown.startsWith("  ") && shown.endsWith("%"));
        return Integer.parseInt(shown.trim().replace("%", ""));
    }

    @Test
    public void a_pair_keeps_its_score_and_swapped_names_are_another_pair() {
        dis_love_calculator screen = open("Jo", "Al");
        // Each name is padded with two spaces on the side facing the other.
        assertEquals("Jo  ", text(screen, R.id.txt_lovefirstname));
        assertEquals("  Al", text(screen, R.id.txt_lovesecondname));
        int first = score(screen);
        // A pair with no stored score gets one from 80 to 100.
        assertTrue(first >= 80 && first <= 100);
        // Reopening the same pair shows the same score, read back from preferences.
        assertEquals(first, score(open("Jo", "Al")));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The key is the first name lower-cased, four spaces, then the second lower-cased. A
        // preset "42" is what "JO"/"al" then shows, so case is ignored and a stored value wins.
        prefs.edit().putString("jo    al", "42").commit();
        assertEquals(42, score(open("JO", "al")));
        // Reversed names make another key, "al    jo", which gets its own score saved as a string.
        int swapped = score(open("Al", "Jo"));
        assertTrue(swapped >= 80 && swapped <= 100);
        assertEquals(String.valueOf(swapped), prefs.getString("al    jo", null));
        // The original pair's entry is left as it was.
        assertEquals("42", prefs.getString("jo    al", null));
    }

    @Test
    public void share_sends_a_screenshot_of_the_score() {
        dis_love_calculator screen = open("Jo", "Al");
        screen.findViewById(R.id.txt_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream points at a new row under the external images content URI.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void share_without_a_stored_image_stays_on_the_score() {
        dis_love_calculator screen = open("Jo", "Al");
        // the first insert gets id 1; refusing its stream makes insertImage return null
        shadowOf(screen.getContentResolver()).registerOutputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
                () -> { throw new SecurityException("no storage permission"); });
        screen.findViewById(R.id.txt_share).performClick();
        // With no image stored, no chooser starts and the toast explains why.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
