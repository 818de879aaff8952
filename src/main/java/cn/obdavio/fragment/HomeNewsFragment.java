/*
 * Hosts one tab of the portal's mobile pages in an X5 web view, choosing the start page from the
 * tab name given to newInstance. Link taps are routed in shouldOverrideUrlLoading: a login link
 * opens the login screen, post, feed and profile links open WebViewActivity, portal-host links
 * load in place, and anything else goes to an outside ACTION_VIEW handler. Page scripts call back
 * through the "messageToApp" bridge to share, preview images or play videos, and a video without a
 * direct URL is first looked up over HTTP. The isPlayVideo flag ties these paths to onResume:
 * launching a preview or player sets it, so the next resume skips LoginUtils.writeToken once and
 * clears it.
 */
package cn.obdavio.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.telvirix.GsonParser;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.ImagePreviewActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.VideoPlayerActivity;
import cn.obdavio.activity.WebViewActivity;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.H5Message;
import cn.obdavio.model.VideoInfo;
import cn.obdavio.utils.LoginUtils;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evvovio.yacht.databinding.FragmentHomeNewsBinding;

import java.util.List;

public class HomeNewsFragment extends BaseFragment<FragmentHomeNewsBinding> {

	/**
	 * Argument key holding the tab name; it is read in onProcessor and again inside the login
	 * branch of the link handler.
	 */
	private static final String KEY_TYPE = "ktype";
	/**
	 * Host matched by isPortalUrl; any subdomain of it matches as well.
	 */
	private static final String PORTAL_HOST = "yacht-portal.example";
	private X5WebView xwvContent;//H5视图
	private String tab;
	/**
	 * Set when an image preview or video player is started, so that returning from it skips
	 * writeToken on the next onResume.
	 */
	private boolean isPlayVideo = false;//记录是否播放过视频

	/**
	 * The type must equal one of the tab names tested in onProcessor, or no page is loaded and the
	 * view stays empty.
	 */
	public static HomeNewsFragment newInstance(String type) {
		HomeNewsFragment fragment = new HomeNewsFragment();
		Bundle args = new Bundle();
		args.putString(KEY_TYPE, type);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The client and the JavaScript bridge are attached before loadUrl, so the first page's links
	 * and messages already go through them.
	 */
	@SuppressLint("SetJavaScriptEnabled") @Override public void onProcessor() {
		xwvContent = getContentBinding().xwvContent;

		xwvContent.setWebViewClient(new WebViewClient() {

			// Every branch returns true, so the view never follows a link on its own, and only the
			// portal branch loads it with view.loadUrl. The checks run in order: a portal URL
			// containing act=details opens WebViewActivity instead of loading in place.
			@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
				LogUtils.e("推荐   H5跳转 = " + url);
				//登录
				if ("ytw://login".equals(url)) {
					if (!"推荐".equals(getArguments().getString(KEY_TYPE))) {//推荐页面不跳转
						Intent intent = new Intent(getContext(), UserLoginActivity.class);
						intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
						getContext().startActivity(intent);
					}
				//跳转帖子详情和动态页
				} else if (url.contains("act=details") || url.contains("&act=feed&feed_id")) {
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra(WebViewActivity.KEY_URL, url);
					startActivity(intent);
				} else if (url.contains("&cname=") || url.contains("mod=Profile")) {
					// Profile and cname links open the same screen as posts, but with KEY_SHARE
					// set to false.
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra(WebViewActivity.KEY_URL, url);
					intent.putExtra(WebViewActivity.KEY_SHARE, false);
					startActivity(intent);
				}  else if (isPortalUrl(url)) {
					view.loadUrl(url);
				} else {
					// Other schemes and hosts go to whatever app handles ACTION_VIEW; when none
					// does, the tap is only logged.
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						LogUtils.e("推荐   无法打开 = " + url);
					}
				}
				return true;
			}

			// Each finished page overwrites the saved "cookies" value with the cookie string for
			// that page's URL.
			@Override public void onPageFinished(WebView view, String url) {
				LogUtils.e("推荐   H5加载完成 " + url);
				CookieManager cookieManager = CookieManager.getInstance();
				String cookie = cookieManager.getCookie(url);
				cookieManager.setAcceptCookie(true);//允许使用Cookies
				YachtApplication.getPreferencesHelper().putData("cookies", cookie);//保存cookies
				super.onPageFinished(view, url);
			}
		});
		// Page scripts reach the Share object as messageToApp and send it JSON through
		// messageToApp.postMessage.
		xwvContent.addJavascriptInterface(new Share(), "messageToApp");
		xwvContent.syncCookie();
		tab =  getArguments().getString(KEY_TYPE);
		if ("动态".equals(tab)){//动态
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=public&mod=Index&act=index&type=all&webApp=h5");
		} else if ("关注".equals(tab)){//关注
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=public&mod=Index&act=index&type=following&webApp=h5");
		} else if ("精选".equals(tab)){//精选
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=public&mod=Index&act=index&type=weiba&webApp=h5");
		} else if ("推荐".equals(tab)){//推荐
			LogUtils.e("推荐   显示推荐页面");
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=public&mod=Mobile&act=feed&webApp=h5");
		} else if ("资讯".equals(tab)){//资讯
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=article&mod=Index&act=index&webApp=h5");
		} else if ("经销商".equals(tab)){//经销商
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=dealer&mod=Index&act=dealer&webApp=h5");
		} else if ("俱乐部".equals(tab)){//俱乐部
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=yacht&mod=Index&act=index&webApp=h5");
		} else if ("模特".equals(tab)){//模特
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=model&mod=Index&act=index&webApp=h5");
		} else if ("图库".equals(tab)){//图库
			xwvContent.loadUrl("https://www.yacht-portal.example/index.php?app=gallery&mod=Index&act=index&webApp=h5");
		}
	}

	private static boolean isPortalUrl(String url) {
		if (url == null) {
			return false;
		}
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		if (scheme == null || host == null) {
			return false;
		}
		if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
			return false;
		}
		host = host.toLowerCase();
		return host.equals(PORTAL_HOST) || host.endsWith("." + PORTAL_HOST);
	}

	/**
	 * After any other resume the token is written into the web view again with
	 * LoginUtils.writeToken.
	 */
	@Override public void onResume() {
		super.onResume();
		if (isPlayVideo) {
			isPlayVideo = false;
		}else {
			LoginUtils.writeToken(xwvContent);
		}
	}

	/**
	 * Asks the portal for the play info of a video id, sending the saved token, or an empty string
	 * when none is stored. It then plays the URL from the reply.
	 */
	private void getVideoAddress(String videoId) {
		//获取视频信息
		String token = YachtApplication.getPreferencesHelper().getData("token", "");
		String url = "https://www.yacht-portal.example/index.php?app=public&mod=Mobile&act=GetAliyunPlayInfo&token=" + token + "&video_id=" + videoId;
		HttpUtils.newRequester().get(url, new YachtHttpCallback(this) {
			// Left empty; the playback work happens in the String-body overload below.
			@Override public void onSuccess(String url, HttpResponse response) {
			}

			@Override public void onSuccess(String url, String body) {
				super.onSuccess(url, body);
				VideoInfo videoInfo = GsonParser.getInstance().parse(body, VideoInfo.class);
				// A reply without data (no such video), or one that lands after the tab has gone, plays
				// nothing.
				if (videoInfo.getDt() == null || !isAdded()) {
					return;
				}
				// Plays the second entry of the play info list, or the first when it is the only one.
				List<VideoInfo.Info> playInfo = videoInfo.getDt().getPlayInfoList().getPlayInfo();
				// Worked example: with three entries, min(1, 2) = 1 picks the second; with one
				// entry, min(1, 0) = 0 picks the first.
				String videoUrl = playInfo.get(Math.min(1, playInfo.size() - 1)).getPlayURL();
				playVideoByUrl(videoUrl);
			}
		});
	}

	/**
	 * The flag is set after starting the player, so the return to this tab skips writeToken once.
	 */
	private void playVideoByUrl(@NonNull String url) {
		Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
		intent.putExtra(VideoPlayerActivity.KEY_URL, url);
		startActivity(intent);
		isPlayVideo = true;
	}

	/**
	 * The X5 view's children are removed and the view destroyed before the fragment's own teardown
	 * runs.
	 */
	@Override public void onDestroy() {
		xwvContent.removeAllViews();
		xwvContent.destroy();
		super.onDestroy();
	}

	@Override public int bindContentView() {
		return R.layout.fragment_home_news;
	}


	/**
	 * An inner class, so the bridge can use the fragment's getActivity, getChildFragmentManager
	 * and isPlayVideo.
	 */
	class Share {
		/**
		 * Empty or null JSON and unknown message types are ignored. A "share" message passes the whole
		 * raw JSON to the dialog.
		 */
		@JavascriptInterface public void postMessage(String json) {
			LogUtils.e("推荐   跳转信息 = " + json);
			LogUtils.e("postMessage = " + json);
			if (!TextUtils.isEmpty(json)) {
				// If parsing gives no object, nothing happens.
				H5Message message = GsonParser.getInstance().parse(json, H5Message.class);
				if (message == null) {
					return;
				}
				if ("share".equals(message.getType())) {
					ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putString(ShareDialogFragment.CONTENT, json);
					shareDialogFragment.setArguments(bundle);
					shareDialogFragment.show(getChildFragmentManager(), "share");
				} else if ("img".equals(message.getType())) {//图片预览
					// Set before launching so that the return from the preview skips writeToken.
					isPlayVideo = true;
					Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
					intent.putStringArrayListExtra(ImagePreviewActivity.KEY_CONTENT, message.getImgs());
					// The start position is always 1, whatever image was tapped.
					intent.putExtra(ImagePreviewActivity.KEY_POSITION, 1);
					getActivity().startActivity(intent);
				} else if ("video".equals(message.getType())) {//视频播放
					// With no direct URL, the video is looked up by its id through the server
					// first.
					if (TextUtils.isEmpty(message.getVideo_url())) {
						getVideoAddress(message.getVideo_id());
					} else {
						playVideoByUrl(message.getVideo_url());
					}
				}
			}
		}
	}
}
