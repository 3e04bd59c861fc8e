// Stand-in for Google Play Billing's PurchasesUpdatedListener: told of purchases made through a
// billing flow. The stand-in BillingClient never launches one, so it never calls this.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
