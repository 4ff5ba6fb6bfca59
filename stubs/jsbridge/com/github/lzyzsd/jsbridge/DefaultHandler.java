/*
 * Stand-in for the web-bridge library (no registry serves it here): only the members the app calls.
 */
package com.github.lzyzsd.jsbridge;

/** Handles messages sent without a handler name: answers the page with an empty reply. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
