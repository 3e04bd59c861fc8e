/*
 * Robolectric tests that drive MainActivity through its drawer, Back presses, the billing check at
 * start and a screen it opens. They read what it launches from the shadow's queue of started
 * intents and its other effects from AppPref and the latest dialog. startMain() runs the lifecycle
 * and then a second of main-looper time, so the billing callbacks posted during start have run
 * before any check. The static BillingClient.ownedPurchases list and SplashActivity.isRated carry
 * over between tests, so a test fills them before startMain() and tearDown() empties them.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brivodor.imagecompressor.BuildConfig;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import phone.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both are static and outlive a test; without this, a purchase or rating set in one test
        // would change what the next test sees at start.
        BillingClient.ownedPurchases.clear();
        SplashActivity.isRated = false;
    }

    private MainActivity startMain() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out for clicks and drawing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        // The main looper is paused, so posted work runs only when its clock moves on; one second
        // covers the billing connection and purchase-query answers, which are posted rather than
        // run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the toolbar's navigation button and draws frames for a second, as the screen would, so the drawer slides. */
    private static void clickNavigation(MainActivity main, ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(main);
    }

    private static void frames(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a window with zero width or height
        // would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty 16 ms steps advance about 960 ms and draw after each one, so the drawer's open or
        // close animation steps forward and settles as it would on a device.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    private static Intent chosen(MainActivity main) {
        // Each call takes the oldest start not yet read, so checks must follow the click order; if
        // nothing was started, the result is null and getAction() throws.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void drawerShowsTheVersionAndItsItemsOpenWhatTheySay() {
        MainActivity main = startMain();
        clickNavigation(main, main.binding.mainContain.llToolbar);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Version " + BuildConfig.VERSION_NAME, main.binding.navDrawer.txtVersion.getText().toString());

        // Share first closes the drawer, which is why frames() runs before the closed state is
        // checked.
        main.binding.navDrawer.llShare.performClick();
        frames(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        Intent share = chosen(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.playStoreUrl + BuildConfig.APPLICATION_ID));

        main.binding.navDrawer.llFeedback.performClick();
        Intent mail = chosen(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Constants.APP_EMAIL_ID, mail.getDataString());

        main.binding.navDrawer.llPrivacy.performClick();
        // Privacy and Terms start their view intents directly, with no chooser, so chosen() is not
        // used for them.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://apps.example/privacy", privacy.getDataString());
        main.binding.navDrawer.llTerms.performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://apps.example/terms", terms.getDataString());

        main.binding.navDrawer.cardPremium.performClick();
        assertEquals(ProVersionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.binding.navDrawer.llRate.performClick();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Confirming the rate dialog both opens the store page and records the rate action; idle()
        // first runs any work the click posted.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.playStoreUrl + BuildConfig.APPLICATION_ID, store.getDataString());
        assertTrue(AppPref.IsRateUsAction(main));
    }

    @Test
    public void backClosesTheDrawerThenAsksForARatingThenLeaves() {
        MainActivity main = startMain();
        clickNavigation(main, main.binding.mainContain.llToolbar);
        // With the drawer open, the first Back only closes it: no dialog is shown yet and the
        // rate-us flag stays false.
        main.getOnBackPressedDispatcher().onBackPressed();
        frames(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(AppPref.IsRateUs(main));

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertTrue(AppPref.IsRateUs(main));
        first.dismiss();

        // After results were saved (DisplayImageActivity sets isRated), the next Back asks once more.
        SplashActivity.isRated = true;
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // This is a new dialog, not the first one shown again, and dismissing it leaves the
        // activity running.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertTrue(((TextView) second.findViewById(android.R.id.message)).getText().toString().startsWith("Your photos are saved"));
        second.dismiss();
        assertFalse(main.isFinishing());

        // The fourth Back shows no further dialog, since the latest is still the second, and it
        // finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertSame(second, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPurchaseFoundAtStartMakesTheAppAdsFree() {
        // One purchased item in the list is enough for start to set the ads-free flag.
        BillingClient.ownedPurchases.add(new Purchase(Collections.singletonList("premium"),
                Purchase.PurchaseState.PURCHASED, "token", false));
        startMain();
        assertTrue(AppPref.IsAdsFree(app));
    }

    @Test
    public void noPurchaseOrOnlyAPendingOneClearsAdsFree() {
        AppPref.setIsAdsFree(app, true);
        startMain();
        assertFalse(AppPref.IsAdsFree(app));

        AppPref.setIsAdsFree(app, true);
        // This purchase does not count, so the flag is cleared just as it is with an empty list.
        BillingClient.ownedPurchases.add(new Purchase(Collections.singletonList("premium"),
                2 /* pending */, "token", false));
        startMain();
        assertFalse(AppPref.IsAdsFree(app));
    }

    @Test
    public void adAreasHideAndBackFromAScreenIsNotHeldByAnInterstitial() {
        // Registers MediaStoreProvider under the media authority, so the MediaStore queries of the
        // GeneratedImages screen find a provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity main = startMain();
        assertEquals(View.GONE, main.binding.mainContain.linMain.getVisibility());

        main.binding.mainContain.display.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GeneratedImages.class.getName(), open.getComponent().getClassName());
        // The screen is built from the very intent MainActivity started, so any extras it set are
        // used.
        GeneratedImages screen = Robolectric.buildActivity(GeneratedImages.class, open).setup().get();
        idle();
        assertEquals(View.GONE, screen.binding.frmMainBannerView.getVisibility());

        // The static AdGlobal counters are read before Back; after it, adShown has grown by one,
        // adCount is unchanged and the screen is already finishing rather than waiting on an ad.
        int shown = AdGlobal.adShown;
        int count = AdGlobal.adCount;
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(shown + 1, AdGlobal.adShown);
        assertEquals(count, AdGlobal.adCount);
    }
}
