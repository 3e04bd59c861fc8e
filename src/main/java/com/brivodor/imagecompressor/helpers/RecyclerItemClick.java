/*
 * Callback interface reporting an item click to its implementer as an int position.
 */
package com.brivodor.imagecompressor.helpers;

public interface RecyclerItemClick {
    void onItemClicked(int pos);
}
