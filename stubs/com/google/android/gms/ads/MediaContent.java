// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad, passed from
// NativeAd.getMediaContent() to MediaView.setMediaContent().
package com.google.android.gms.ads;

public interface MediaContent {
}
