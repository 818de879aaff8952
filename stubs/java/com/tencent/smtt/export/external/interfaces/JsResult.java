// Stand-in for the Tencent X5 SDK's com.tencent.smtt.export.external.interfaces.JsResult:
// the pending answer to a page's alert(), here the platform android.webkit.JsResult.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {

    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }

    /** Answers the dialog as confirmed; the page's script goes on. */
    public void confirm() {
        result.confirm();
    }
}
