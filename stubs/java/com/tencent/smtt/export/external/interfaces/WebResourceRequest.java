// Stand-in for the Tencent X5 SDK's com.tencent.smtt.export.external.interfaces.WebResourceRequest:
// the request a page navigates to, as handed to WebViewClient.shouldOverrideUrlLoading.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    /** The address the page asks to load. */
    Uri getUrl();
}
