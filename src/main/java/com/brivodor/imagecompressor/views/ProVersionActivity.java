/*
 * Shows a three-column grid of subscription plans and drives the Play Billing purchase flow for
 * them. initMethods builds the billing client with this activity as its purchase listener, fills
 * premiumModelList with placeholder plans priced "--", and then connects. Once setup reports OK,
 * queryPurchaseSubs restores any owned subscription and showAvailableSubProducts replaces the
 * placeholders with fetched ProductDetails and formatted prices. Tapping a plan calls purchaseSub,
 * which replaces an existing subscription when an earlier purchase token is known. Purchases from
 * a launched flow arrive in onPurchasesUpdated, set the ads-free preference through AppPref, are
 * acknowledged, and lead to a dialog that relaunches the app.
 */
package com.brivodor.imagecompressor.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.Utiils.BaseActivity;
import com.brivodor.imagecompressor.adapters.PremiumAdapter;
import com.brivodor.imagecompressor.databinding.ActivityProVersionBinding;
import com.brivodor.imagecompressor.helpers.ClickListener;
import com.brivodor.imagecompressor.models.PremiumModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProVersionActivity extends BaseActivity implements View.OnClickListener,
        PurchasesUpdatedListener {

    private String previousSubsSku = "";
    /**
     * Purchase token of the owned subscription found by queryPurchaseSubs. It stays empty until
     * then, and that emptiness is what makes purchaseSub start a fresh purchase instead of a
     * replacement.
     */
    private String previousSubsPurchaseToken = "";
    /**
     * Plan rows created in setDefaultSkuDetails and updated in place with prices, product details
     * and purchase flags as billing results arrive.
     */
    private List<PremiumModel> premiumModelList;
    private String purchaseSku = "";
    /**
     * Set once queryPurchaseSubs finds a purchased subscription; nothing here resets it.
     */
    private boolean isPurchased = false;
    /**
     * Product ids queried as SUBS products. A plan whose id the billing service doesn't return
     * keeps its "--" price and null details.
     */
    private String SkuId_Monthly = "compress_photo_monthly";
    private String SkuId_SIX_Monthly = "compress_photo_sixmonthly";
    private String SkuId_Yearly = "compress_photo_yearly";
    private boolean isServiceConnected = false;
    PremiumAdapter adapter;
    ActivityProVersionBinding binding;
    BillingClient billingClient;

    @Override
    protected void setBinding() {
        // initMethods and setAdapter both use this list, so it must exist before they run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        premiumModelList = new ArrayList<>();
    }

    @Override
    protected void setToolBar() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initMethods() {
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enableOneTimeProducts().build();
        // The Billing library requires pending purchases to be enabled before build(); this
        // activity receives every purchase update through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .build();
        // The placeholders are added before connecting so the query callbacks find rows to update,
        // and before setAdapter so the grid starts with three cards. The setup callback is
        // asynchronous, so the adapter already exists when it arrives.
        setDefaultSkuDetails();
        initBillingClient();
        setAdapter();
    }

    @Override
    public void onClick(View v) {

    }

    private void setDefaultSkuDetails() {
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.ic_pro, "Standard", "Monthly", "Pay Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_SIX_Monthly, true, R.drawable.ic_pro, "Popular", "6 Monthly", "Pay 6 Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_Yearly, true, R.drawable.ic_pro, "Best Value", "Yearly", "Pay Yearly", false, "--"));
    }

    private void setAdapter() {
        // Three columns, one per default plan.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PremiumAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setIclickpostion(new ClickListener() {
            @Override
            public void onImageClicked(int pos) {

                // Only subscription rows start a purchase. getSkuDetails stays null until
                // showAvailableSubProducts fills it, and purchaseSub handles that case.
                if (premiumModelList.get(pos).isSub()) {
                    purchaseSub(premiumModelList.get(pos).getSkuId(), premiumModelList.get(pos).getSkuDetails());
                }


            }
        });
        // The header image reflects the stored ads-free flag read once here.
        if (AppPref.IsAdsFree(this)) {
            getPurches();
        } else {
            getNoPurches();

        }


    }

    /**
     * Header image for users already marked ads-free; getNoPurches shows the upsell image instead.
     */
    public void getPurches() {
        binding.getPremium.setImageDrawable(getDrawable(R.drawable.purches));
    }

    public void getNoPurches() {
        binding.getPremium.setImageDrawable(getDrawable(R.drawable.get_premium));
    }

    /**
     * Launches a flow for a one-time product without an offer token. When details are missing, it
     * reconnects and asks the user to retry.
     */
    private void purchaseInApp(ProductDetails skuDetails) {
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(ProVersionActivity.this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

        BillingResult responseList = billingClient.launchBillingFlow(this, billingFlowParams);

    }

    /**
     * Starts an asynchronous connection. Only an OK setup result triggers the purchase restore and
     * the price fetch, so on any other result the plans keep their placeholder prices and null
     * details. The purchase paths call this again when details are missing, which retries the
     * connection and, on success, both queries.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                }
            }

            // No reconnect happens here. The next attempt comes from a tap on a plan whose details
            // are still null.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Builds one SUBS query from every row flagged isSub, then copies each returned product's
     * price and details onto the row with the same id. With the three default rows, a response
     * holding all three ids updates all three cards; any id the service doesn't return leaves its
     * row unchanged.
     */
    private void showAvailableSubProducts() {

        List subSkuList = new ArrayList<>();
        for (PremiumModel skuItem : premiumModelList) {
            if (skuItem.isSub()) {
                subSkuList.add(skuItem.getSkuId());
            }
        }


        ArrayList<QueryProductDetailsParams.Product> productArrayList = new ArrayList<>();
        for (Object skuId : (List) subSkuList) {
            QueryProductDetailsParams.Product product =
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId((String) skuId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build();

            productArrayList.add(product);
        }


        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productArrayList)
                        .build();


        // Model and adapter changes are posted through runOnUiThread rather than made directly in
        // this callback.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsResult) -> {
            // On a non-OK result or a missing list, nothing changes and the placeholders remain.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            if (productDetailsResult.getProductDetailsList() == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    for (ProductDetails skuDetails : productDetailsResult.getProductDetailsList()) {

                        for (PremiumModel skuItem : premiumModelList) {

                            if (skuItem.isSub()
                                    && skuDetails.getProductType().equals(BillingClient.ProductType.SUBS)
                                    && skuDetails.getProductId().equals(skuItem.getSkuId())) {

                                // Takes the formatted price of the first pricing phase of the
                                // first offer. The product must have at least one offer, because
                                // get(0) throws on an empty list.
                                skuItem.setAmount(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                // purchaseSub needs these stored details later; until this runs,
                                // tapping the card only retries the connection.
                                skuItem.setSkuDetails(skuDetails);
                                // Puts the updated row into the adapter's list at the position the
                                // row has in premiumModelList.
                                adapter.getItemList().set(premiumModelList.indexOf(skuItem), skuItem);
                            }
                        }
                    }
                    // One full refresh after all products have been matched.
                    if (adapter != null) adapter.notifyDataSetChanged();

                }
            });

        });

    }

    /**
     * Restores an existing subscription. Each PURCHASED entry marks the user ads-free, changes the
     * header text, records its token for later plan changes and flags the matching card. The
     * readiness check skips the query when the client is not connected.
     */
    void queryPurchaseSubs() {
        if (!billingClient.isReady()) {
            return;
        }

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),

                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // With several purchased subscriptions, each pass overwrites
                                    // previousSubsPurchaseToken, so the last one in the list is
                                    // the one a later plan change replaces.
                                    if (purchases.size() > 0) {

                                        for (Purchase purchase : purchases) {

                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                                                isPurchased = true;

                                                // The restart dialog appears only when the flag was
                                                // not yet set; a user already marked ads-free sees
                                                // no dialog.
                                                if (!AppPref.IsAdsFree(ProVersionActivity.this)) {
                                                    AppPref.setIsAdsFree(ProVersionActivity.this, true);
                                                    restartapp("Premium Version is already Purchased.");
                                                }

                                                binding.tvPremium1.setText("You are enjoying Premium features");

                                                previousSubsPurchaseToken = purchase.getPurchaseToken();

                                                // Products are checked in the order monthly,
                                                // six-monthly, yearly, and only the first match is
                                                // flagged for each purchase. The lookup uses a fresh
                                                // PremiumModel holding just the id, so it depends on
                                                // PremiumModel's equality to find the row; -1 leaves
                                                // the grid untouched.
                                                if (purchase.getProducts().contains(SkuId_Monthly)) {
                                                    int position = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                                    if (position != -1) {
                                                        premiumModelList.get(position).setPurchase(true);
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                } else if (purchase.getProducts().contains(SkuId_SIX_Monthly)) {
                                                    int position = premiumModelList.indexOf(new PremiumModel(SkuId_SIX_Monthly));
                                                    if (position != -1) {
                                                        premiumModelList.get(position).setPurchase(true);
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                } else if (purchase.getProducts().contains(SkuId_Yearly)) {
                                                    int position = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                                    if (position != -1) {
                                                        premiumModelList.get(position).setPurchase(true);
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                }

                                                // Purchases restored here that were never
                                                // acknowledged are acknowledged now.
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }

                                            }

                                        }

                                    }

                                }
                            });
                        }

                    }
                }

        );

    }

    /**
     * Shows a non-cancelable dialog whose only button relaunches the app's launcher activity in a
     * new, cleared task and then ends the process with System.exit, so the relaunch starts from a
     * fresh process. Any exception while building the dialog is only printed.
     */
    public void restartapp(String tvmsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProVersionActivity.this);
                    builder.setMessage(tvmsg + "\n\nRestart Application for Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Buys the first offer of the chosen subscription. Missing details mean the price query has
     * not succeeded yet, so it reconnects (which reruns both queries on success) and asks the user
     * to retry instead of launching.
     */
    private void purchaseSub(String skuId, ProductDetails skuDetails) {
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(ProVersionActivity.this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Subscriptions need an offer token. The first offer is used, which is the same offer
        // whose price the card shows.
        String offerToken = skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(skuDetails)
                        .setOfferToken(offerToken)
                        .build()
        );

        // When an owned subscription is known, the flow is launched as a replacement of that token
        // with CHARGE_PRORATED_PRICE. Switching from monthly to yearly, for example, then changes
        // the existing subscription instead of adding a second one.
        if (!previousSubsPurchaseToken.isEmpty()) {
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build();

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);

        } else {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
        }

    }

    /**
     * Receives the results of launched flows. Only an OK result with a non-null list is processed;
     * cancellations and errors produce no message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {

            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else {
        }

    }

    /**
     * Sets the ads-free flag for a purchased entry and leaves pending ones alone. The restart
     * dialog appears only after acknowledging a purchase that was unacknowledged, and it appears
     * whatever the acknowledge result is.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdsFree(ProVersionActivity.this, true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    /**
     * Acknowledges a purchase found by the restore query. Unlike handlePurchase, no dialog follows
     * the response.
     */
    void acknowledgePurchase(Purchase purchase) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.acknowledgePurchase(
                acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


                        }
                    }
                }
        );

    }
}
