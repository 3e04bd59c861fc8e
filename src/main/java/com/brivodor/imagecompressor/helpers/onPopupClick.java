/*
 * Callback interface handing its implementer an int position together with an ImageView.
 */
package com.brivodor.imagecompressor.helpers;

import android.widget.ImageView;

public interface onPopupClick {
    void setonPopupClick(int pos, ImageView imageView);
}
