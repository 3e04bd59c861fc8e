package com.brivodor.imagecompressor.helpers;

import android.view.View;

/**
 * Item callbacks: a tap on the menu icon (onClick), a long press, and a tap on the item
 * (onFullView).
 */
public interface ImageClickListener {
    void onClick(int pos,View v);

    void onLongPress(int pos,View v);

    void onFullView(int pos);
}
