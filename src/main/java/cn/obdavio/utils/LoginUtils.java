/*
 * Derives login state from the stored "token" preference: refreshToken sends that token to a check
 * endpoint and only logs the reply, and writeToken either clears the web view's cookies or passes
 * the token to the page's script.
 */
package cn.obdavio.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.x5.X5WebView;

public final class LoginUtils {

    /**
     * 是否登录
     */
    public static boolean isLogin(Activity context) {
        // Only presence is tested; the token is not checked against the server.
        return !TextUtils.isEmpty(YachtApplication.getPreferencesHelper().getData("token", ""));
    }

    /**
     * token续时
     */
    public static void refreshToken(BaseActivity context) {
        String token = YachtApplication.getPreferencesHelper().getData("token", "");
        // No stored token means no request is sent.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String refreshUrl = "https://passport.harbor.example/user/check_token.json?token=" + token;
        HttpUtils.newRequester().get(refreshUrl, new YachtHttpCallback(context) {
            @Override
            public void onSuccess(String url, HttpResponse httpResponse) {
                // The reply is only logged; the stored token is left unchanged whatever it says.
                LogUtils.e("请求结果 = " + httpResponse);
            }
        });
    }

    /**
     * Same request as the activity overload, with the callback built from a fragment instead.
     */
    public static void refreshToken(BaseFragment context) {
        String token = YachtApplication.getPreferencesHelper().getData("token", "");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String refreshUrl = "https://passport.harbor.example/user/check_token.json?token=" + token;
        HttpUtils.newRequester().get(refreshUrl, new YachtHttpCallback(context) {
            @Override
            public void onSuccess(String url, HttpResponse httpResponse) {
                LogUtils.e("请求结果 = " + httpResponse);
            }
        });
    }

    /**
     * 写cookie
     */
    public static void writeToken(X5WebView webView) {
        String token = YachtApplication.getPreferencesHelper().getData("token", "");
        if (TextUtils.isEmpty(token)) {
            // An empty token clears cookies instead of syncing anything to the page.
            webView.removeCookie();
        } else {
            // For token abc this evaluates javascript:mob.syncData("abc"), which needs the loaded
            // page to define mob.syncData; the returned value is ignored.
            String js = "javascript:mob.syncData(" + "\"" + token + "\"" + ")";
            webView.evaluateJavascript(js, value -> {
            });
        }
    }
}
