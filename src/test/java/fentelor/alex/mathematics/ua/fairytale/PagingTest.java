/*
 * Walks the eight-page chain in CHAIN and, for each page, clicks nazad and vpered on separate
 * fresh instances, checking that each click started the listed neighbour and finished the page.
 * The first page's nazad and the last page's vpered both lead to MainActivity, closing the loop.
 */
package fentelor.alex.mathematics.ua.fairytale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    /** Each page with the activities that its nazad and vpered open. */
    private static final Class<?>[][] CHAIN = {
        {Bun.class, MainActivity.class, BeautyBeast.class},
        {BeautyBeast.class, Bun.class, Pinokkio.class},
        {Pinokkio.class, BeautyBeast.class, Christmas.class},
        {Christmas.class, Pinokkio.class, Mermaid.class},
        {Mermaid.class, Christmas.class, ChrismasNew.class},
        {ChrismasNew.class, Mermaid.class, RedGerl.class},
        {RedGerl.class, ChrismasNew.class, Boots.class},
        {Boots.class, RedGerl.class, MainActivity.class},
    };

    @Test
    public void arrowsOpenTheNeighbourAndFinishThePage() {
        for (Class<?>[] page : CHAIN) {
            assertArrowOpens(page[0].asSubclass(Activity.class), R.id.nazad, page[1]);
            assertArrowOpens(page[0].asSubclass(Activity.class), R.id.vpered, page[2]);
        }
    }

    private static void assertArrowOpens(Class<? extends Activity> page, int arrow, Class<?> expected) {
        // A click finishes the activity, so each arrow is tested on a newly built one.
        Activity activity = Robolectric.buildActivity(page).setup().get();
        activity.findViewById(arrow).performClick();

        // The page's simple name is the failure message, so a failing assertion tells which page
        // broke the chain.
        assertEquals(page.getSimpleName(), expected.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.getSimpleName(), activity.isFinishing());
    }
}
