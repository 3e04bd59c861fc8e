// Stand-in for Google Mobile Ads' AdSize: an opaque banner size; the stand-in AdView never shows
// a banner, so the size is not used.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
