/*
 * Shows the user's points page in the X5 WebView under a standard titlebar, and hands one link
 * over to a native screen. onProcessor builds the titlebar, loads the points page and then
 * installs a WebViewClient. Both shouldOverrideUrlLoading overloads compare the target URL with
 * STORE_URL. On an exact match they start ScoreStoreActivity and return true so the WebView does
 * not load that page. Any other URL falls through to the default handling.
 */
package cn.obdavio.activity;

import android.content.Intent;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evvovio.yacht.databinding.ActivityUserScoreBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

public class UserScoreActivity extends BaseActivity<ActivityUserScoreBinding> {

    /**
     * The match is exact string equality, so a reordered query, an extra parameter or a trailing
     * slash does not match, and that page loads inside the WebView instead.
     */
    private static final String STORE_URL = "https://www.boat-portal.example/index.php?app=public&mod=UserAccount&act=goods&webApp=h5";

    @Override
    public void onProcessor() {
        initTitlebar();
        setStatusbarTextMode(true);
        getContentBinding().xwvContent.loadUrl("https://www.boat-portal.example/index.php?app=public&mod=UserAccount&act=score&webApp=h5");
        getContentBinding().xwvContent.setWebViewClient(new WebViewClient(){
            // The same check sits in both overloads so the redirect works whichever one the
            // WebView calls.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if(STORE_URL.equals(url)){
                    Intent intent = new Intent(UserScoreActivity.this, ScoreStoreActivity.class);
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if(STORE_URL.equals(webResourceRequest.getUrl().toString())){
                    Intent intent = new Intent(UserScoreActivity.this, ScoreStoreActivity.class);
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }
    /**
     * Builds the titlebar with a back arrow that finishes the activity. setFitsSystemWindows
     * followed by requestApplyInsets lets the bar take padding for the status bar.
     */
    private void initTitlebar() {
        NormalTitlebarStrategy titlebarStrategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("我的积分");

        TitlebarNormalLayoutBinding binding = titlebarStrategy.getTitlebarBinding();
        binding.setModel(model);
        binding.getRoot().setFitsSystemWindows(true);
        binding.getRoot().requestApplyInsets();
        binding.ivTitleBack.setOnClickListener(view -> finish());
    }
    @Override
    public int bindContentView() {
        return R.layout.activity_user_score;
    }
}
