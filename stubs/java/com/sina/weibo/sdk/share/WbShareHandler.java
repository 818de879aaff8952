// Stand-in for the Weibo SDK's com.sina.weibo.sdk.share.WbShareHandler: hands a share over to the
// Weibo app, an Intent carrying the message's text, title, link and picture.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

public class WbShareHandler {

    private static final String TAG = "WbShareHandler";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static final String ACTION_SHARE = "com.sina.weibo.action.SHARE";

    private final Activity activity;
    private AuthInfo authInfo;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /** Takes the app's registration given to WbSdk.install; needed before shareMessage. */
    public boolean registerApp() {
        authInfo = WbSdk.getAuthInfo();
        return true;
    }

    /**
     * Starts ACTION_SHARE for the Weibo app with extras appKey, text, title, link (the text's
     * actionUrl) and image (JPEG bytes), those the message has. clientOnly is not used: there is
     * no other way to share here than the Weibo app. Without a Weibo app the share is only logged.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (authInfo == null) {
            throw new IllegalStateException("registerApp has not been called");
        }
        Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE)
                .putExtra("appKey", authInfo.getAppKey());
        if (message.textObject != null) {
            intent.putExtra("text", message.textObject.text)
                    .putExtra("title", message.textObject.title)
                    .putExtra("link", message.textObject.actionUrl);
        }
        if (message.imageObject != null) {
            intent.putExtra("image", message.imageObject.imageData);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no Weibo app to share to", e);
        }
    }
}
