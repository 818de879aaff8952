/*
 * Shows the yacht tab as a web page under a plain title bar named 游艇, reusing the video tab's
 * layout and binding. Its web view client routes navigations: the login link opens the native
 * login screen, detail and product pages open in a WebViewActivity, and any other URL loads in
 * place. onHiddenChanged changes the title bar's inset fitting as the tab is shown or hidden.
 */
package cn.obdavio.fragment;

import android.content.Intent;

import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.WebViewActivity;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.utils.LoginUtils;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evvovio.yacht.databinding.FragmentTabVideoBinding;

/**
 * 游艇界面
 */
public class TabYachtFragment extends BaseFragment<FragmentTabVideoBinding> {


    @Override
    public void onProcessor() {
        // 初始化标题栏
        initTitlebar();

        X5WebView xwvContent = getContentBinding().xwvContent;
        xwvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading s " + url);
                if ("ytw://login".equals(url)) {
                    // 跳转到登录界面
                    Intent intent = new Intent(getContext(), UserLoginActivity.class);
                    intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
                    getContext().startActivity(intent);
                } else if (url.contains("act=details") || url.contains("act=product")) {
                    // A URL containing either act=details or act=product, anywhere in it, goes to
                    // WebViewActivity instead of loading here.
                    Intent toWeb = new Intent(getActivity(), WebViewActivity.class);
                    LogUtils.e("详情页 = " + url);
                    toWeb.putExtra(WebViewActivity.KEY_URL, url);
                    startActivity(toWeb);
                } else {
                    // 加载url
                    view.loadUrl(url);
                }
                // Returning true for every URL means the page never navigates on its own; the
                // branches above decide each case.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Sends the request-based callback through the string overload so both take the
                // same route.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        xwvContent.loadUrl("https://www.harbor-news.example/index.php?app=gallery&mod=Index&act=yacht&webApp=h5");
        LoginUtils.writeToken(xwvContent);
    }

    /**
     * 初始化标题栏
     */
    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setTitleName("游艇");
        strategy.getTitlebarBinding().setModel(model);
        // Applies the shown-state inset layout once during setup.
        onHiddenChanged(false);
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_tab_video;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // The title bar fits system windows only while the tab is visible; requestApplyInsets
            // makes the change take effect.
            getTitlebarStrategy().getTitlebarBinding().getRoot().setFitsSystemWindows(false);
        } else {
            getTitlebarStrategy().getTitlebarBinding().getRoot().setFitsSystemWindows(true);
        }
        getTitlebarStrategy().getTitlebarBinding().getRoot().requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

}
