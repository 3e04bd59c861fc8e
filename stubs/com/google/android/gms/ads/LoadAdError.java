// Stand-in for Google Mobile Ads' LoadAdError: the error an ad load reports; the stand-ins always
// report NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The code for "the request went through but no ad was available". */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
