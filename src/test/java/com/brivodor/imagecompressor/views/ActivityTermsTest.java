/*
 * Drives the terms screen under Robolectric and checks its four cards in one pass: the two link
 * cards each start a view intent, the agreement card shows the disclosure dialog without accepting
 * or closing anything, and the continue card stores acceptance, starts the intro screen and
 * finishes.
 */
package com.brivodor.imagecompressor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityTermsTest {

    @Test
    public void linksOpenTheBrowserTheAgreementShowsTheDisclosureAndContinueRecordsAcceptance() {
        // setup() takes the activity through create, start and resume, so the binding's cards
        // exist and respond to clicks.
        ActivityTerms terms = Robolectric.buildActivity(ActivityTerms.class).setup().get();

        terms.binding.cardTerms.performClick();
        // getNextStartedActivity removes the recorded intent as it reads it, so each click's
        // intent is read once and the next read sees only the following start.
        Intent browser = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps.example/terms-of-service", browser.getDataString());
        terms.binding.cardPrivacy.performClick();
        browser = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps.example/privacy", browser.getDataString());

        terms.binding.cardUserAgreement.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Constants.DISCLOSURE_DIALOG_DESC,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Both checks run before Continue is tapped, so acceptance is shown to come from that card
        // alone and not from opening the agreement.
        assertFalse(terms.isFinishing());
        assertFalse(AppPref.IsTermsAccept(terms));

        terms.binding.cardContinue.performClick();
        assertTrue(AppPref.IsTermsAccept(terms));
        assertEquals(ActivityIntro.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }
}
