package cn.obdavio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.LogUtils;
import cn.obdavio.fragment.ShareDialogFragment;
import cn.obdavio.utils.LoginUtils;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evvovio.yacht.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public static final String KEY_URL = "kurl";
    /**
     * Share button flag, which defaults to true, so the button shows unless the caller passes
     * false.
     */
    public static final String KEY_SHARE = "kshare";

    private X5WebView xwvContent;

    /**
     * 返回键监听， 以及分享监听
     */
    @Override
    public void onProcessor() {
        setStatusbarTextMode(true);
        getContentBinding().setUi(this);

        xwvContent = getContentBinding().xwvContent;
        // Back first pops the WebView history and finishes only when there is no page left to
        // return to.
        getContentBinding().ivTitleBack.setOnClickListener(view -> {
            if(xwvContent.canGoBack()){
                xwvContent.goBack();
            } else {
                finish();
            }
        });
        getContentBinding().tvTitleRight.setVisibility(getIntent().getBooleanExtra(KEY_SHARE, true) ? View.VISIBLE : View.GONE);
        getContentBinding().tvTitleRight.setOnClickListener(view -> {
            // The string returned by the page script goes to the dialog unchanged, under
            // ShareDialogFragment.CONTENT.
            xwvContent.evaluateJavascript("javascript:shareAcritle.getData()", shareData -> {
                LogUtils.e("待分享内容 = " + shareData);


                ShareDialogFragment shareDialog = new ShareDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(ShareDialogFragment.CONTENT, shareData);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "share");
            });
        });

        String pageUrl = getIntent().getStringExtra(KEY_URL);
        // A missing or empty URL closes the screen without loading anything.
        if(TextUtils.isEmpty(pageUrl)){
            finish();
        } else {
            xwvContent.loadUrl(pageUrl);
            xwvContent.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    LogUtils.e("shouldOverrideUrlLoading s " + url);
                    // Both overloads return true in every case, so the WebView never navigates by
                    // itself. Non-login URLs are loaded explicitly, while the login URL only opens
                    // UserLoginActivity and leaves the current page in place.
                    if("ytw://login".equals(url)){
                        Intent intent = new Intent(WebViewActivity.this, UserLoginActivity.class);
                        intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
                        startActivity(intent);
                    } else {
                        webView.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    LogUtils.e("shouldOverrideUrlLoading" + webResourceRequest.getUrl().toString());
                    if("ytw://login".equals(webResourceRequest.getUrl().toString())){
                        Intent intent = new Intent(WebViewActivity.this, UserLoginActivity.class);
                        intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
                        startActivity(intent);
                    } else {
                        webView.loadUrl(webResourceRequest.getUrl().toString());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 同步 cookie 并写入 token
     */
    @Override
    protected void onResume() {
        // Runs on first display and again when returning, for example from the login screen, so a
        // newly stored token reaches the page.
        super.onResume();
        xwvContent.syncCookie();
        LoginUtils.writeToken(xwvContent);
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_web_view;
    }
}
