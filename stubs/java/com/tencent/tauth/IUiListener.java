// Stand-in for the Tencent QQ Connect SDK's com.tencent.tauth.IUiListener: the outcome of a QQ
// request (sign-in, user info, share).
package com.tencent.tauth;

public interface IUiListener {

    /** The request succeeded; response is a org.json.JSONObject. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
