package com.brivodor.imagecompressor.models;

/**
 * One preset resolution, shown as "width x height", with the flag that drives its radio icon.
 */
public class Quality {
    int width;
    int height;
    boolean isSelect;

    public Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
