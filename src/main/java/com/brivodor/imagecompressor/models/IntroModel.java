/*
 * Plain holder for one intro page: a drawable id, a title and a detail text, all set by the
 * constructor and each replaceable through its setter.
 */
package com.brivodor.imagecompressor.models;

public class IntroModel {
    /**
     * A drawable resource id, for example R.drawable.intro1.
     */
    int imageResId;
    String introTitle;
    String detail;

    /**
     * Stores the three values as given with no checks, so null strings pass straight through.
     */
    public IntroModel(int imageResId, String introTitle, String detail) {
        this.imageResId = imageResId;
        this.introTitle = introTitle;
        this.detail = detail;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
