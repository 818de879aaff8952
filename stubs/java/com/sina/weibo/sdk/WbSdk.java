// Stand-in for the Weibo SDK's com.sina.weibo.sdk.WbSdk: keeps the app's registration for the
// sign-in and share handlers.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    /** The registration given to install; the handlers cannot work without it. */
    public static AuthInfo getAuthInfo() {
        if (authInfo == null) {
            throw new IllegalStateException("WbSdk.install has not been called");
        }
        return authInfo;
    }
}
