package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.brivodor.imagecompressor.Utiils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Idles the main looper up to the given uptime. */
    private void idleUntil(long uptime) {
        looper.idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    /**
     * Starts the launcher activity and returns the screen it routes to, checked to come at 3 s and
     * not before. The clock can move while setup() runs, so the 3 s count from the launch at the
     * earliest and from the end of setup() at the latest.
     */
    private Intent routeOfLaunch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        long ready = SystemClock.uptimeMillis();
        idleUntil(launched + 2999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(ready + 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(splash.isFinishing());
        // The 12 s timer still fires, but the route is taken only once.
        looper.idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(splash).getNextStartedActivity());
        return next;
    }

    @Test
    public void firstRunShowsTermsOnceTheConsentCheckAndFailedInterstitialAreDone() {
        Intent next = routeOfLaunch();
        assertEquals(ActivityTerms.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void acceptedTermsRouteToIntroThenToMainOnceFirstLaunchIsRecorded() {
        AppPref.setIsTermsAccept(true);
        assertEquals(ActivityIntro.class.getName(), routeOfLaunch().getComponent().getClassName());

        AppPref.setIsFirstLaunch(app, true);
        AppPref.setIsAdsFree(app, true);
        assertEquals(MainActivity.class.getName(), routeOfLaunch().getComponent().getClassName());
    }
}
