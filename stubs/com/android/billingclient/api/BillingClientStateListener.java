// Stand-in for Google Play Billing's BillingClientStateListener: the outcome of
// BillingClient.startConnection().
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
