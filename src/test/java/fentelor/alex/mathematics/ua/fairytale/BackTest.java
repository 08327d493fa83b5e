/*
 * Checks both routes of a story page's back key on Christmas: before the interstitial ad has
 * loaded, and after the main looper has run long enough for it to load. In both cases the page
 * must have started MainActivity and be finishing.
 */
package fentelor.alex.mathematics.ua.fairytale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Test
    public void backBeforeTheAdLoadsOpensMainActivity() {
        Christmas page = Robolectric.buildActivity(Christmas.class).setup().get();
        page.onBackPressed();

        assertOpensMainActivityAndFinishes(page);
    }

    @Test
    public void backAfterTheAdLoadsShowsItAndItsClosingOpensMainActivity() throws Exception {
        Christmas page = Robolectric.buildActivity(Christmas.class).setup().get();
        // Two seconds of main-looper time covers the one-second delay after which
        // InterstitialAd.loadAd marks the ad loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The ad field is private, so reflection reads it to check its loaded state around the
        // back press.
        Field field = Christmas.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(page);
        assertTrue(ad.isLoaded());

        page.onBackPressed();

        // show() clears loaded before calling onAdClosed, so false here proves the ad branch ran.
        assertFalse("the ad was shown", ad.isLoaded());
        assertOpensMainActivityAndFinishes(page);
    }

    private static void assertOpensMainActivityAndFinishes(Activity page) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
