// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner or native ad load; callers
// override the ones they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
