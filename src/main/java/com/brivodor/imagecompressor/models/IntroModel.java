package com.brivodor.imagecompressor.models;

/**
 * One intro page: a drawable resource id, a title and a description.
 */
public class IntroModel {
    /**
     * Holds a drawable resource id (for example R.drawable.intro1), not a file name.
     */
    int imageName;
    String introTitle;
    String detail;

    public IntroModel(int imageName, String introTitle, String detail) {
        this.imageName = imageName;
        this.introTitle = introTitle;
        this.detail = detail;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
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
