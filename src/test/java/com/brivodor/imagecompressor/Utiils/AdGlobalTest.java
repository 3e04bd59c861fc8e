/*
 * Checks AdGlobal.loadBanner in its two modes. With ads on, one child goes into the ad holder and
 * the container stays visible until the queued main-looper work runs, after which it is gone. Once
 * AppPref records ads-free, a second call hides its container at once and adds nothing to the
 * holder.
 */
package com.brivodor.imagecompressor.Utiils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdGlobalTest {

    @Test
    public void bannerContainerHidesWhenTheAdFailsOrAtOnceWhenAdsFree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        FrameLayout shimmer = new FrameLayout(activity);
        FrameLayout adHolder = new FrameLayout(activity);

        // Both the shimmer and the holder are handed in; the checks only read the container and
        // the holder.
        AdGlobal.loadBanner(activity, container, shimmer, adHolder);
        assertEquals(1, adHolder.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        // Runs the posted main-thread work; the container is still visible until this returns.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, container.getVisibility());

        AppPref.setIsAdsFree(activity, true);
        // Fresh views, so the hidden state from the first call cannot make this check pass.
        FrameLayout freeContainer = new FrameLayout(activity);
        FrameLayout freeHolder = new FrameLayout(activity);
        AdGlobal.loadBanner(activity, freeContainer, new FrameLayout(activity), freeHolder);
        assertEquals(View.GONE, freeContainer.getVisibility());
        assertEquals(0, freeHolder.getChildCount());
    }
}
