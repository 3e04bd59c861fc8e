/*
 * Drives ActivityIntro's four-page pager. Each tap on the action card moves one page forward, and
 * its label is "Next" until the last page, where it reads "Finish". Finish, or Skip from any page,
 * makes AppPref.IsFirstLaunch read true where it read false before. It also starts MainActivity
 * and finishes the intro.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brivodor.imagecompressor.Utiils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityIntroTest {

    /** Draws frames for a second, as the screen would, so the pager's page slide runs. */
    private static void frames(ActivityIntro intro) {
        // Sixty steps of 16 ms cover about a second. Each step advances the clock and then draws,
        // so the pager's slide can reach its new page before getCurrentItem is read.
        View decor = intro.getWindow().getDecorView();
        // The bitmap matches the decor view's size after setup has laid it out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    @Test
    public void nextWalksTheFourPagesAndFinishRecordsFirstLaunchAndOpensMain() {
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        // One dot per page is expected in the indicator.
        assertEquals(4, intro.binding.viewpager.getAdapter().getCount());
        assertEquals(4, intro.binding.dotsIndicator.getChildCount());

        // Three taps move from page 0 to page 3; the label is checked before each tap.
        for (int page = 1; page <= 3; page++) {
            assertEquals("Next", intro.binding.txtAction.getText().toString());
            intro.binding.cardAction.performClick();
            frames(intro);
            assertEquals(page, intro.binding.viewpager.getCurrentItem());
        }
        assertEquals("Finish", intro.binding.txtAction.getText().toString());
        // Reaching the last page starts nothing and leaves the flag unset.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(AppPref.IsFirstLaunch(intro));

        // The same card now finishes the intro.
        intro.binding.cardAction.performClick();
        assertTrue(AppPref.IsFirstLaunch(intro));
        Intent main = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipRecordsFirstLaunchAndOpensMain() {
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        // Skip is tapped on page 0, with no Next taps first.
        intro.binding.cardSkip.performClick();
        assertTrue(AppPref.IsFirstLaunch(intro));
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
