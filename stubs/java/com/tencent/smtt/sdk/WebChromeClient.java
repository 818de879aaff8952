// Stand-in for the Tencent X5 SDK's com.tencent.smtt.sdk.WebChromeClient: the app's hooks for a
// page's dialogs and file inputs. com.tencent.smtt.sdk.WebView calls them from the platform
// android.webkit.WebChromeClient callbacks of the view that renders.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** The page's file input, here the platform android.webkit.WebChromeClient.FileChooserParams. */
    public static class FileChooserParams {

        private final android.webkit.WebChromeClient.FileChooserParams params;

        public FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }
    }

    /** Return true when the app shows the alert itself; false lets the view handle it. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /**
     * Return true when the app will answer filePathCallback with the chosen files (or null);
     * false leaves the file input unanswered by the app.
     */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /** The single-file form of a file input; by default no file is chosen. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}
