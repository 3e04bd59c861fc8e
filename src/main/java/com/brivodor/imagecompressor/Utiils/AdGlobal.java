/*
 * Shows banner and native ads, reading the ad unit ids from a native library that the static block
 * loads before any field is set. loadBanner builds an adaptive banner whose width comes from
 * getAdSize and hides its placeholder views as the load succeeds or fails. populateMedium fills an
 * inflated NativeAdView from a loaded NativeAd. Banner loading stops early when AppPref reports
 * the ads-free flag.
 */
package com.brivodor.imagecompressor.Utiils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivodor.imagecompressor.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdGlobal {
static {
	    // Must run before the static fields below, because their initialisers call the native
	    // methods this library provides.
	    System.loadLibrary("native-lib");
	  }

	private static native String strAdBanner();
	private static native String strAdFull();
	private static native String strADNATIVE();


	/**
	 * Fixed once, when the class loads; changing these fields later affects only ads created
	 * afterwards.
	 */
	public static String AD_Full= strAdFull();
	public static String AD_Banner=strAdBanner();
	public static String AD_Native=strADNATIVE();
	public static int adCount = 0;
	public static int adLimit = 2;
	public static int adShown = 0;

	/**
	 * frmContainer is the whole ad area, frmShimmer the loading placeholder inside it, and
	 * bannerHolder receives the AdView; any exception is caught and dropped, leaving the views as
	 * they were.
	 */
	public static void loadBanner(Activity context, FrameLayout frmContainer, FrameLayout frmShimmer, FrameLayout bannerHolder) {

		try {

			// Ads-free users see no ad area at all, and no AdView is created.
			boolean isAdsfree = AppPref.IsAdsFree(context);
			if (isAdsfree) {
				frmContainer.setVisibility(View.GONE);
				return;
			}

			AdView adView = new AdView(context);
			adView.setAdUnitId(AD_Banner);

			bannerHolder.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			AdSize adSize = getAdSize(context);
			adView.setAdSize(adSize);
			adView.loadAd(adRequest);

			// On success only the shimmer is hidden so the banner shows; on failure the whole
			// container is hidden rather than leaving an empty slot.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					frmShimmer.setVisibility(View.GONE);
				}

				public void onAdFailedToLoad(LoadAdError loadAdError) {
					Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
					frmContainer.setVisibility(View.GONE);
				}
			});
		} catch (Exception ex) {

		}
	}

	/**
	 * Adaptive banners take a width in dp, so the window width in pixels is divided by screen
	 * density.
	 */
	public static AdSize getAdSize(Activity activity) {
		// Determine the screen width to use for the ad width.
		float widthPixels;
		float density;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
			widthPixels = metrics.getBounds().width();
			density = activity.getResources().getDisplayMetrics().density;
		} else {
			Display display = activity.getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			widthPixels = outMetrics.widthPixels;
			density = outMetrics.density;
		}

		// Casting truncates, for example 1080 px at density 2.625 gives 411.43 and so 411 dp.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}

	/**
	 * The NativeAdView's layout must hold these ids with matching types (TextViews, an ImageView
	 * for the logo, a MediaView), or the casts below fail.
	 */
	public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
		// Register the asset views.
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setMediaView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		// Set other ad assets.
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
		((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

		//populate icon
		NativeAd.Image icon = nativeAd.getIcon();
		// A native ad may come without an icon, so the logo view is hidden instead of showing
		// empty.
		if (icon == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(
					icon.getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// Called last so the ad is bound to the view only after every asset view is registered and
		// filled.
		adView.setNativeAd(nativeAd);
	}
	

}
