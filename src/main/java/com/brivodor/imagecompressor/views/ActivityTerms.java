/*
 * Shows the terms screen: two cards open external pages through AppConstants.openUrl, a third
 * shows a disclosure dialog, and the continue card stores terms acceptance in AppPref, opens
 * ActivityIntro and finishes this activity so Back does not return to it.
 */
package com.brivodor.imagecompressor.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppConstants;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.Constants;
import com.brivodor.imagecompressor.databinding.ActivityTermsBinding;

public class ActivityTerms extends AppCompatActivity {

    ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);

        binding.cardTerms.setOnClickListener(v -> AppConstants.openUrl(ActivityTerms.this, "https://apps.example/terms-of-service"));
        binding.cardPrivacy.setOnClickListener(v -> AppConstants.openUrl(ActivityTerms.this, "https://apps.example/privacy"));

        binding.cardUserAgreement.setOnClickListener(v -> disclaimerDialog());

        binding.cardContinue.setOnClickListener(v -> GoToIntroScreen());


    }

    /**
     * The Ok handler is empty, so pressing it only dismisses the dialog; setCancelable also lets a
     * back press close it.
     */
    public void disclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTerms.this);
        builder.setMessage(Constants.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", (dialog, which) -> {

        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void GoToIntroScreen() {
        // Acceptance is saved before navigating, so it stays recorded even if starting the intro
        // throws and the exception is only printed.
        try {
            AppPref.setIsTermsAccept(true);
            Intent introIntent = new Intent(ActivityTerms.this, ActivityIntro.class);
            startActivity(introIntent);
            finish();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
