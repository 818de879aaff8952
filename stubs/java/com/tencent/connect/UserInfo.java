// Stand-in for the Tencent QQ Connect SDK's com.tencent.connect.UserInfo: reads the signed-in QQ
// user's profile (nickname, gender, figureurl_1, ...) from the QQ graph service,
// GET <server>/user/get_simple_userinfo, where server is the system property cn.telvirix.server
// (the local stand-in server) or else https://graph.qq.com.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserInfo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Asks for the token's user. On the main thread the listener gets onComplete(JSONObject) for a
     * reply with ret 0, or onError for a failed request, an HTTP error, a reply that is not JSON or
     * a non-zero ret (errorCode is the HTTP status or ret, errorDetail the reply).
     */
    public void getUserInfo(IUiListener listener) {
        HttpUrl url = HttpUrl.get(System.getProperty("cn.telvirix.server", "https://graph.qq.com")).newBuilder()
                .addPathSegments("user/get_simple_userinfo")
                .addQueryParameter("access_token", token.getAccessToken())
                .addQueryParameter("oauth_consumer_key", token.getAppId())
                .addQueryParameter("openid", token.getOpenId())
                .build();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new UiError(-1, "QQ user info request failed", e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int status = response.code();
                response.close();
                mainHandler.post(() -> answer(listener, status, body));
            }
        });
    }

    private static void answer(IUiListener listener, int status, String body) {
        if (status < 200 || status >= 300) {
            listener.onError(new UiError(status, "QQ user info HTTP " + status, body));
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, "QQ user info is not JSON", body));
            return;
        }
        int ret = json.optInt("ret", 0);
        if (ret != 0) {
            listener.onError(new UiError(ret, json.optString("msg"), body));
        } else {
            listener.onComplete(json);
        }
    }
}
