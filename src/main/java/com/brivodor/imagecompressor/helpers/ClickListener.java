/*
 * Callback interface handing its implementer the int position of a clicked image.
 */
package com.brivodor.imagecompressor.helpers;

public interface ClickListener {
    void onImageClicked(int pos);
}
