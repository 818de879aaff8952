// Stand-in for the Tencent X5 SDK's com.tencent.smtt.sdk.CookieManager: the web view's cookie
// store, kept by the platform android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static final CookieManager INSTANCE = new CookieManager();

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    /** The platform store is looked up on each call, as it may be replaced (e.g. between tests). */
    private static android.webkit.CookieManager store() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        store().setAcceptCookie(accept);
    }

    /** Sets one cookie ("name=value[; attributes]") for the given address. */
    public void setCookie(String url, String value) {
        store().setCookie(url, value);
    }

    /** The cookies sent to the given address, "name=value; name2=value2", or null if none. */
    public String getCookie(String url) {
        return store().getCookie(url);
    }

    public void removeAllCookie() {
        store().removeAllCookie();
    }

    public void removeSessionCookie() {
        store().removeSessionCookie();
    }
}
