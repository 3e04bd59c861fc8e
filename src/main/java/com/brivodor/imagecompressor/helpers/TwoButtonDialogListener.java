/*
 * Callback interface with two no-argument hooks, onOk and onCancel, for its implementer.
 */
package com.brivodor.imagecompressor.helpers;

public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
