/*
 * Holds one purchasable product for a plan list: its product id, billing ProductDetails attached
 * later through setSkuDetails, display strings and an image id, plus purchase, subscription and
 * enabled flags. Equality depends only on the product id, so two models with the same id match
 * whatever their other fields hold. The three color helpers each pick between two fixed colors on
 * the purchase flag.
 */
package com.brivodor.imagecompressor.models;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {
    private ProductDetails skuDetails;
    private String SkuId;
    private int ImageId;
    private String PlaneType;
    private String PlaneDesc;
    private String PayType;
    private boolean isPurchase;
    private String Amount;
    private boolean isSub;
    /**
     * Starts true for every instance; neither constructor changes it, only setEnable does.
     */
    private boolean isEnable = true;

    /**
     * Leaves every other field at its default: null strings and details, zero image id and false
     * flags.
     */
    public PremiumModel(String skuId) {
        SkuId = skuId;
    }

    /**
     * Fills everything except skuDetails, which stays null until setSkuDetails is called.
     */
    public PremiumModel(String skuId, boolean sub, int ImageId, String PlaneType, String PlaneDesc, String PayType, boolean isPurchase, String Amount) {
        SkuId = skuId;
        this.ImageId = ImageId;
        this.PlaneType = PlaneType;
        this.PlaneDesc = PlaneDesc;
        this.PayType = PayType;
        this.isPurchase = isPurchase;
        this.Amount = Amount;
        this.isSub = sub;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Uses Objects.equals, so two models whose ids are both null also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel model = (PremiumModel) o;
        return Objects.equals(SkuId, model.SkuId);
    }

    /**
     * Parses a fixed hex string on each call and returns a packed ARGB int: one value when
     * isPurchase is true, another when it is false.
     */
    public int selectedColor() {
        return Color.parseColor((isPurchase ? "#3f3edf" : "#ECF1FF"));
    }

    public int selectedTextColor() {
        return Color.parseColor(isPurchase ? "#FFFFFF" : "#000000");
    }

    public int selectedCardColor() {
        return Color.parseColor(isPurchase ? "#3f3edf" : "#F0E050");
    }
}
