/*
 * Stores the app's on/off flags (first launch, rate-us state, terms accepted, ads-free) as
 * booleans in one private SharedPreferences file. Each flag has a getter that returns false when
 * it was never written, and a setter that writes it with commit, which blocks until the value is
 * saved to disk. All calls go through the application context, so any Context may be passed. The
 * terms setter takes no Context and reaches the application through MyApp.getContext() instead.
 */
package com.brivodor.imagecompressor.Utiils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    /**
     * Every flag lives in this one file; renaming it makes all stored flags read as false again.
     */
    private static final String PREFERENCE_NAME = "my_preferences";
    private static final String IS_FIRST = "IS_FIRST";
    private static final String IS_RATE_US = "IS_RATE_US";
    private static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    private static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    private static final String IS_ADS_FREE = "IS_ADS_FREE";

    public static void setIsFirstLaunch(Context context, boolean value) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST, value);
        editor.commit();
    }

    public static boolean IsFirstLaunch(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to false, so on a new install this reads false until setIsFirstLaunch writes a
        // value.
        return preferences.getBoolean(IS_FIRST, false);
    }

    public static void setRateUsAction(Context context, boolean value) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATE_US_ACTION, value);
        editor.commit();
    }

    public static boolean IsRateUsAction(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static boolean IsRateUs(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_RATE_US, false);
    }

    public static void setRateUs(Context context, boolean value) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATE_US, value);
        editor.commit();
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    /**
     * Needs MyApp.getContext() to be ready, as no Context is passed in.
     */
    public static void setIsTermsAccept(boolean value) {
        SharedPreferences preferences = MyApp.getContext().getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, value);
        editor.commit();
    }

    /**
     * Read by AdGlobal.loadBanner to decide whether to show banners.
     */
    public static boolean IsAdsFree(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_ADS_FREE, false);
    }

    public static void setIsAdsFree(Context context, boolean key) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_ADS_FREE, key);
        editor.commit();
    }
}
