/*
 * Stand-in for the web-bridge library (no registry serves it here): only the members the app calls.
 */
package com.github.lzyzsd.jsbridge;

/** Answer channel back to the page. */
public interface CallBackFunction {
    void onCallBack(String data);
}
