/*
 * The static instance is set in onCreate, so getContext and getBillingClient only work once the
 * application has been created. The billing client is built on first request with the application
 * as context and then reused; its purchase-update listener is empty. The compressed-image list
 * lives on the instance and is passed between screens by replacing it through setList.
 */
package com.brivodor.imagecompressor.Utiils;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.brivodor.imagecompressor.models.CompressImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: its context for AppPref, one billing client for the app, and the compressed
 * images that the compress screen hands to the result screen.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;
    private List<CompressImageModel> list = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static BillingClient getBillingClient() {
        // Not synchronized: the first call builds the client and later calls return that same
        // object.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(instance)
                    .setListener((billingResult, purchases) -> {
                    })
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        return billingClient;
    }

    public List<CompressImageModel> getList() {
        return list;
    }

    public void setList(List<CompressImageModel> list) {
        this.list = list;
    }
}
