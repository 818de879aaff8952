// Stand-in for the Tencent QQ Connect SDK's com.tencent.tauth.Tencent: QQ sign-in and sharing.
// Both hand over to the QQ app as the SDK does: an Intent for that app, started for result from the
// caller's activity; the sign-in result Intent comes back through onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String ACTION_LOGIN = "com.tencent.qq.action.AUTH";
    private static final String ACTION_SHARE_TO_QQ = "com.tencent.qq.action.SHARE_TO_QQ";
    private static final String ACTION_SHARE_TO_QZONE = "com.tencent.qq.action.SHARE_TO_QZONE";
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_SHARE_TO_QQ = 10103;
    private static final int REQUEST_SHARE_TO_QZONE = 10104;

    private static Tencent instance;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /** One instance per app id: the session set on it stays for later callers. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.token.getAppId().equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    /**
     * Asks the QQ app to sign the user in: ACTION_LOGIN with extras client_id (the app id) and scope,
     * for result REQUEST_LOGIN. The listener hears only of a failed hand-over; the result goes to
     * the activity's onActivityResult, which passes it to onActivityResultData.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId())
                .putExtra("scope", scope);
        handOver(activity, intent, REQUEST_LOGIN, listener);
    }

    /**
     * Turns the QQ app's sign-in result into the listener's call: RESULT_CANCELED is onCancel; an
     * "error" extra (int code, with "error_description") is onError; otherwise the extras openid,
     * access_token and expires_in are onComplete's JSONObject. Returns false for other requests.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            listener.onError(new UiError(-1, "QQ sign-in gave no result", null));
        } else if (extras.containsKey("error")) {
            listener.onError(new UiError(extras.getInt("error"), "QQ sign-in failed",
                    extras.getString("error_description")));
        } else {
            JSONObject response = new JSONObject();
            try {
                response.put("openid", extras.get("openid"));
                response.put("access_token", extras.get("access_token"));
                response.put("expires_in", extras.get("expires_in"));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, "QQ sign-in result unreadable", e.getMessage()));
                return true;
            }
            listener.onComplete(response);
        }
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * Hands a share to the QQ app: ACTION_SHARE_TO_QQ carrying params (title, summary, targetUrl,
     * imageUrl, appName, req_type) and client_id, for result REQUEST_SHARE_TO_QQ.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE_TO_QQ).setPackage(QQ_PACKAGE)
                .putExtras(params)
                .putExtra("client_id", token.getAppId());
        handOver(activity, intent, REQUEST_SHARE_TO_QQ, listener);
    }

    /** As shareToQQ, to Qzone: ACTION_SHARE_TO_QZONE for result REQUEST_SHARE_TO_QZONE. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE_TO_QZONE).setPackage(QQ_PACKAGE)
                .putExtras(params)
                .putExtra("client_id", token.getAppId());
        handOver(activity, intent, REQUEST_SHARE_TO_QZONE, listener);
    }

    private static void handOver(Activity activity, Intent intent, int requestCode, IUiListener listener) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed", e.getMessage()));
        }
    }
}
