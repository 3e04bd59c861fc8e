/*
 * Robolectric tests of ProVersionActivity against the BillingClient in this build, whose answers
 * come from the static ownedPurchases list and never include product details. start() builds the
 * screen and idles the main looper, so the posted connection, purchase and product-detail answers
 * run before any check. tearDown() empties the list so that a purchase does not reach the next
 * test. One test checks the three plans and the message shown when a plan is tapped without
 * details; the other checks what is set up when a six-monthly purchase is found.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProVersionActivityTest {

    @After
    public void tearDown() {
        BillingClient.ownedPurchases.clear();
    }

    private ProVersionActivity start() {
        ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProVersionActivity.class)).setup().get();
        // Billing answers are posted to the main looper, so without this idle the purchase and
        // product-detail callbacks would not have run yet.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView plans(ProVersionActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String premiumText(ProVersionActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvPremium1)).getText().toString();
    }

    @Test
    public void unpaidListsThreePlansAndATapSaysTheProductDetailIsNotAvailable() {
        ProVersionActivity activity = start();
        RecyclerView plans = plans(activity);

        List<String> descs = new ArrayList<>();
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out; all
            // three plans are laid out after setup(), and each plan's name is the first child of
            // llPro.
            TextView desc = (TextView) ((android.view.ViewGroup) plans.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.llPro)).getChildAt(0);
            descs.add(desc.getText().toString());
        }
        assertEquals(Arrays.asList("Monthly", "6 Monthly", "Yearly"), descs);

        // Tapping Yearly, the third plan, finds no product details to buy with, so only a toast
        // appears and nothing else changes.
        plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardView).performClick();
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.IsAdsFree(activity));
        assertEquals("Go Premium", premiumText(activity));
    }

    @Test
    public void purchaseFoundMakesTheAppAdsFreeAndMarksItsPlan() {
        BillingClient.ownedPurchases.add(new Purchase(Arrays.asList("compress_photo_sixmonthly"),
                Purchase.PurchaseState.PURCHASED, "token", false));
        ProVersionActivity activity = start();

        assertTrue(AppPref.IsAdsFree(activity));
        assertEquals("You are enjoying Premium features", premiumText(activity));
        RecyclerView plans = plans(activity);
        // The purchased id is the six-monthly plan at position 1, so that card is disabled while
        // the monthly card stays tappable.
        assertTrue(plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).isEnabled());
        assertFalse(plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).isEnabled());
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertTrue(((TextView) restart.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Premium Version is already Purchased."));
    }
}
