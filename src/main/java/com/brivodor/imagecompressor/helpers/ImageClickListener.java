package com.brivodor.imagecompressor.helpers;

import android.view.View;

/**
 * Callback for image taps, long presses and full-view requests.
 */
public interface ImageClickListener {
    void onClick(int pos,View v);

    void onLongPress(int pos,View v);

    void onFullView(int pos);
}
