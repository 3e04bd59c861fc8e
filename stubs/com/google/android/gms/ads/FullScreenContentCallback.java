// Stand-in for Google Mobile Ads' FullScreenContentCallback: callbacks of a shown interstitial.
// No stand-in ad ever fills, so none of them is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
