package fentelor.alex.mathematics.ua.fairytale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, doing the phone's part; not a test, so Surefire's name patterns
 * pass it over and the README's start command runs it. It opens the manifest's launcher activity and
 * plays the actions in the system property "actions": a view id to tap, "back", or "wait" (the main
 * looper runs on a few seconds). After each it opens the activity that the app started and prints the
 * one on the screen; at the end it saves that screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("start: " + screen.getClass().getSimpleName());
        for (String action : System.getProperty("actions", "").trim().split("\\s+")) {
            if (action.isEmpty()) {
                continue;
            }
            if (action.equals("back")) {
                screen.onBackPressed();
            } else if (action.equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } else {
                int id = app.getResources().getIdentifier(action, "id", app.getPackageName());
                View view = id == 0 ? null : screen.findViewById(id);
                if (view == null) {
                    System.out.println(action + ": no such view on " + screen.getClass().getSimpleName());
                    continue;
                }
                view.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                screen = open(started);
            }
            System.out.println(action + ": " + screen.getClass().getSimpleName());
        }

        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
