/*
 * Stand-in for the web-bridge library (no registry serves it here): only the members the app calls.
 */
package com.github.lzyzsd.jsbridge;

/** Receives a message that a page sends under the name it was registered with. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
