// Stand-in for the Tencent X5 SDK's com.tencent.smtt.export.external.interfaces.SslErrorHandler:
// decides a load that hit a certificate error, here through the platform android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {

    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    /** Stops the load. */
    public void cancel() {
        handler.cancel();
    }
}
