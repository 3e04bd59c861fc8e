/*
 * Shows an animated splash, then routes to the terms, intro or main screen, with an interstitial
 * ad in between for users who are not ads-free. Ads-free users are routed after three seconds.
 * Other users first go through the consent flow in fornpa and loadForm, which ends in afternpa
 * loading the interstitial, with a twelve-second fallback timer running alongside. The Ad_Show
 * flag coordinates these paths: the timer routes only while it is true, and both the consent form
 * and a shown ad clear it so the delayed routing doesn't fire underneath them.
 */
package com.brivodor.imagecompressor.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AdGlobal;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.databinding.ActivitySplashBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    /**
     * Static, so it is shared app-wide; it is reset to false each time a splash instance is
     * constructed.
     */
    public static boolean isRated;
    Context context;
    private InterstitialAd interstitialAd;
    /**
     * Starts true so the fallback timer can route if the consent and ad steps never finish.
     */
    boolean Ad_Show = true;
    ConsentInformation consentInformation;

    public SplashActivity() {
        isRated = false;
    }

    /**
     * Chooses the next screen from two AppPref flags: terms not accepted gives ActivityTerms,
     * accepted with IsFirstLaunch true gives MainActivity, and otherwise ActivityIntro. Clearing
     * Ad_Show first stops any pending MainScreenRunnable from routing a second time.
     */
    private void replaceActivity() {


        try {

            Ad_Show = false;
            if (AppPref.IsTermsAccept(context)) {

                if (AppPref.IsFirstLaunch(context)) {


                    Intent i = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                } else {


                    Intent i = new Intent(context, ActivityIntro.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                }
            } else {
                Intent i = new Intent(context, ActivityTerms.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);


            }

            // Finishing removes the splash, so Back does not return to it.
            finish();


        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Both bars take the splash background colour. Translucency is cleared because
        // setStatusBarColor has no effect while it is set.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.splashBg));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.splashBg));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;
        Glide.with(this).asGif().load(R.raw.splash).into(binding.imgLogo);
        // Ads-free users wait 3 s. Others get a 12 s fallback that routes only if Ad_Show is still
        // true by then.
        if (AppPref.IsAdsFree(context)) {
            new Handler().postDelayed(new MainScreenRunnable(), 3000);

        } else {
            new Handler().postDelayed(new MainScreenRunnable(), 12000);
            fornpa();


        }


    }


    /**
     * Requests updated consent info without tagging the user as under age. If a form is available
     * it is loaded; if none is available or the request fails, the ad is loaded directly.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder().setTagForUnderAgeOfConsent(false).build();


        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {

                        loadForm();

                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                        afternpa();

                    }
                },
                e -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + e);
                    afternpa();

                });


    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    // When consent is REQUIRED, Ad_Show is cleared so the fallback timer cannot
                    // leave the screen while the form is up. After every dismissal loadForm is
                    // called again, so the form reappears while the status stays REQUIRED.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                this,
                                formError -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                        Log.d("CONSENT", "onConsentFormDismissed: consent");

                                        afternpa();

                                    }

                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();

                                });

                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");

                    }
                },
                e -> {

                    Log.d("CONSENT", "onConsentFormDismissed: not error" + e);

                    afternpa();

                });
    }

    /**
     * Sets Ad_Show back to true, which re-enables the fallback timer, and loads the interstitial.
     * AdMobCallClass then either shows it or schedules routing.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(SplashActivity.this, AdGlobal.AD_Full, adRequest, new AdMobCallClass());

    }

    /**
     * Delayed routing step. It does nothing once Ad_Show is false, which is how the timer yields
     * to a form or an ad on screen.
     */
    class MainScreenRunnable implements Runnable {
        public MainScreenRunnable() {

        }

        public void run() {
            if (Ad_Show) {
                replaceActivity();
            }
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // After a failed load, routing follows 3 s later. The 12 s timer may fire first;
            // replaceActivity clears Ad_Show, so the later runnable does not route again.
            new Handler().postDelayed(new MainScreenRunnable(), 3000);
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
            // Routing after the ad happens here, whether the ad is dismissed or fails to show.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    replaceActivity();
                }

                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    replaceActivity();
                }
            };
            interstitialAd = loadedAd;
            SplashActivity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown only if Ad_Show is still true, meaning the fallback timer has not
            // already routed away. Clearing the flag first stops the timer from leaving the screen
            // during the ad.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    replaceActivity();

                }
            }
        }
    }


}
