// Stand-in for Google Mobile Ads' VideoOptions: video settings of a native ad request; the
// stand-in keeps nothing, as no ad ever plays.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
