package com.brivodor.imagecompressor.models;

/**
 * One tag of the generated-images filter row: the tag's name and whether it is the chosen one.
 */
public class DisplayData {
    String tagName;
    boolean isSelected;

    public DisplayData(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
