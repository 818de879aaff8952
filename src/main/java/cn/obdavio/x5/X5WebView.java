/*
 * Embeds a Tencent X5 web view that sets up JavaScript, zoom and storage, keeps login links and
 * video requests in the native app, and carries the session cookie between page loads and app
 * preferences. Only the attribute-set constructor installs the clients, the settings and the
 * messageToApp bridge. onPageFinished saves each page's cookie string under "cookies". syncCookie
 * replays that string into the cookie manager. removeCookie wipes both.
 */
package cn.obdavio.x5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import cn.telvirix.GsonParser;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.LogUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.VideoPlayerActivity;
import cn.obdavio.model.H5Message;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

	public X5WebView(Context context) {
		super(context);
		setBackgroundColor(85621);
	}

	/**
	 * Installs the page client, the settings and the JavaScript bridge; views inflated from a
	 * layout come through here.
	 */
	public X5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWebChromeClient(new WebChromeClient());
		setWebViewClient(client);
		initWebViewSettings();
		this.getView().setClickable(true);
		// Replaces the plain chrome client set above: each alert is logged and confirmed at once,
		// so no dialog shows and the script goes on.
		setWebChromeClient(new WebChromeClient() {

			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				LogUtils.e("message = " + message);
				result.confirm();
				return true;
			}
		});
		// Page scripts reach Share by calling messageToApp.postMessage with a JSON string; only
		// methods marked JavascriptInterface are exposed.
		this.addJavascriptInterface(new Share(), "messageToApp");
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebViewSettings() {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);

		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// 支持缩放
		settings.setSupportZoom(true);
		// 启用内置缩放装置
		settings.setBuiltInZoomControls(true);
		// Wide viewport follows the page's viewport meta tag; with overview mode off, pages are
		// not zoomed out to fit the screen.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(false);

		settings.setSupportMultipleWindows(true);
		settings.setAppCacheEnabled(false);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setAppCacheMaxSize(Long.MAX_VALUE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		// Every load goes to the network instead of the cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	private WebViewClient client = new WebViewClient() {
		/**
		 * 防止加载网页时调起系统浏览器
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogUtils.e("加载url = " + url);
			if ("ytw://login".equals(url) || url.contains("act=login")) {
				Intent it = new Intent(getContext(), UserLoginActivity.class);
				it.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
				getContext().startActivity(it);
			} else {
				view.loadUrl(url);
			}
			// Returning true in both branches means this view handles every link itself, so other
			// URLs load here and not in an external browser.
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			LogUtils.e("= " + description + errorCode + failingUrl);
		}

		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			super.onReceivedSslError(view, handler, error);
			LogUtils.e("" + error.toString());
		};

		// After each page load, the cookie string for that URL overwrites the stored "cookies"
		// value.
		public void onPageFinished(WebView view, String url) {
			CookieManager instance = CookieManager.getInstance();
			String cookie = instance.getCookie(url);
			instance.setAcceptCookie(true);
			YachtApplication.getPreferencesHelper().putData("cookies", cookie);
			LogUtils.e("获取COOKIE url = " + url + "    Cookies = " + cookie);
			super.onPageFinished(view, url);
		};

	};

	// 设置cookie
	public boolean syncCookie() {
		// Both a stored token and a stored cookie string are needed; if either is empty, all
		// cookies are cleared and false is returned.
		String token = YachtApplication.getPreferencesHelper().getData("token",
				"");
		String cookies = YachtApplication.getPreferencesHelper().getData(
				"cookies", "");
		LogUtils.e("【设置cookie】" + cookies);
		CookieManager cookieManager = CookieManager.getInstance();
		if (TextUtils.isEmpty(cookies) || TextUtils.isEmpty(token)) {
			removeCookie();
			return false;
		}
		// The stored string is split on semicolons and each pair is set alone, e.g. "a=1; b=2"
		// gives "a=1" and "b=2"; the result is true only if the manager then holds a cookie.
		String[] keys = cookies.split(";");
		for (String key : keys) {
			cookieManager.setCookie("portal.example", key.trim());
		}
		return !TextUtils.isEmpty(cookieManager.getCookie("portal.example"));
	}

	// 清除cookie
	public void removeCookie() {
		LogUtils.e("【清除cookie】");
		// Emptying the stored string makes later syncCookie calls return false until a page load
		// saves cookies again.
		YachtApplication.getPreferencesHelper().putData("cookies", "");
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.removeSessionCookie();
	}

	class Share {
		@JavascriptInterface
		public void postMessage(String msg) {
			LogUtils.e("==msg = " + msg);
			if (!TextUtils.isEmpty(msg)) {
				// Only a parsed message of type video with a non-empty video URL starts the
				// player; any other message is ignored.
				H5Message hmsg = GsonParser.getInstance().parse(msg,
						H5Message.class);
				LogUtils.e("==hmsg = " + hmsg);
				if (hmsg != null && "video".equals(hmsg.getType())
						&& !TextUtils.isEmpty(hmsg.getVideo_url())) {
					Intent intent = new Intent(getContext(),
							VideoPlayerActivity.class);
					intent.putExtra(VideoPlayerActivity.KEY_URL, hmsg.getVideo_url());
					((BaseActivity) getContext()).startActivity(intent);
				}

			}
		}
	}

}
