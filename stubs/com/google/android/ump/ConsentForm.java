// Stand-in for the User Messaging Platform's ConsentForm: a consent form that can be shown. The
// stand-in UserMessagingPlatform never loads one.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
