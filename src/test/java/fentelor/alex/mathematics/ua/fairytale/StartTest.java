/*
 * Checks the app's start: the manifest's launch intent must name MainActivity, and clicking its
 * vpered arrow must start Bun and finish MainActivity.
 */
package fentelor.alex.mathematics.ua.fairytale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainActivityWhoseArrowOpensBun() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // The launch intent is passed in so the activity is built as the launcher would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.vpered).performClick();

        // getNextStartedActivity returns the intent the click handed to startActivity, read from
        // Robolectric's shadow instead of a real launch.
        assertEquals(Bun.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
