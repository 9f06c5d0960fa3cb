/*
 * Checks the app's launch path. The package's launch intent must resolve to splash_screen, whose
 * logo has an animation once created. Within about six seconds of real time the splash must start
 * start_screen and finish itself.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class splash_screen_test {

    // Job 1, and the README's start command: the manifest's launcher, then start_screen
    @Test
    public void launcher_shows_logo_then_opens_start_screen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher activity must be splash_screen.
        assertEquals(splash_screen.class.getName(), launch.getComponent().getClassName());
        ActivityController<splash_screen> controller = Robolectric.buildActivity(splash_screen.class, launch).create();
        View logo = controller.get().findViewById(R.id.imageView1);
        // The animation is already set on the logo after create alone.
        assertNotNull(logo.getAnimation());
        splash_screen splash = controller.start().resume().visible().get();
        assertTrue(logo.isShown());

        Intent next = null;
        // Polls at most 60 times with 100 ms sleeps, about 6 s in all, leaving room past the
        // expected 4 s delay.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("start_screen opened after about 4 s", next);
        assertEquals(start_screen.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started start_screen.
        assertTrue(splash.isFinishing());
        // Setting up start_screen with the received intent shows that intent can launch it.
        Robolectric.buildActivity(start_screen.class, next).setup();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", then " + next.getComponent().getShortClassName());
    }
}
