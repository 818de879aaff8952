// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler: Weibo sign-in. It hands over
// to the Weibo app as the SDK does: an Intent for that app, started for result from the activity;
// the result Intent comes back through authorizeCallBack.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static final String ACTION_AUTH = "com.sina.weibo.action.AUTH";
    private static final int REQUEST_AUTH = 32973;

    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the Weibo app to sign the user in: ACTION_AUTH with extras appKey, redirectUri and scope
     * (from WbSdk.install), for result REQUEST_AUTH. The listener hears the outcome from
     * authorizeCallBack, or onFailure at once if no Weibo app takes the Intent.
     */
    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        AuthInfo info = WbSdk.getAuthInfo();
        Intent intent = new Intent(ACTION_AUTH).setPackage(WEIBO_PACKAGE)
                .putExtra("appKey", info.getAppKey())
                .putExtra("redirectUri", info.getRedirectUrl())
                .putExtra("scope", info.getScope());
        try {
            activity.startActivityForResult(intent, REQUEST_AUTH);
        } catch (ActivityNotFoundException e) {
            listener.onFailure(new WbConnectErrorMessage("-1", "Weibo is not installed"));
        }
    }

    /**
     * Turns the Weibo app's result into the listener's call: RESULT_CANCELED is cancel(); an "error"
     * extra (with "error_description") or a result without access_token is onFailure; otherwise
     * onSuccess with the token from the extras uid, access_token and expires_in (seconds).
     * Results of other requests, or before authorize, are ignored.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUTH || listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.cancel();
            return;
        }
        Bundle extras = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
        String accessToken = string(extras, "access_token");
        if (extras.containsKey("error")) {
            listener.onFailure(new WbConnectErrorMessage(string(extras, "error"), string(extras, "error_description")));
        } else if (TextUtils.isEmpty(accessToken)) {
            listener.onFailure(new WbConnectErrorMessage("-1", "Weibo sign-in gave no access token"));
        } else {
            String expiresIn = string(extras, "expires_in");
            listener.onSuccess(new Oauth2AccessToken(string(extras, "uid"), accessToken,
                    TextUtils.isEmpty(expiresIn) ? 0L : Long.parseLong(expiresIn)));
        }
    }

    /** An extra as text, whether the Weibo app put it as a string or a number. */
    private static String string(Bundle extras, String key) {
        Object value = extras.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
