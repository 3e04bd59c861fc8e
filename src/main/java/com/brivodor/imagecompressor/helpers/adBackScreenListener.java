package com.brivodor.imagecompressor.helpers;

/**
 * Callback run once MainActivity.BackPressedAd's interstitial step is over (the ad dismissed,
 * failed to show, or not shown this time), so the caller can go on.
 */
public interface adBackScreenListener {
    void BackScreen();
}
