package com.brivodor.imagecompressor.helpers;

/**
 * Callback run when the user is sent back a screen.
 */
public interface adBackScreenListener {
    void BackScreen();
}
