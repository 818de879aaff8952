/*
 * Checks that the share dialog turns a chosen platform into an intent for that platform's app, for
 * three sources: the app itself shared from the mine tab, a share message posted by a news page's
 * script, and the share data a WebViewActivity page returns. start opens the mine tab and keeps
 * the main activity and the tab fragment's child manager, where the mine tab adds its dialog under
 * the tag "share". click taps a platform in the dialog, checks that the dialog fragment is gone
 * and returns the intent of the newest entry in host.outside. Each share handed to a platform adds
 * one entry there, as the counts assert.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import cn.obdavio.AppHost;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.WebViewActivity;

import com.achao0721014.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static cn.obdavio.fragment.LoginTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share dialog hands the app, a page message or a page's share data to a platform's app. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * The image that QQ and QZone shares of the app carry.
     */
    private static final String LOGO = "https://static.harbor.example/resources/theme/stv1/_static/image/logo.jpg";

    private AppHost host;
    private MainHomeActivity main;
    private FragmentManager mine;

    @Before
    public void start() {
        host = mineTab();
        main = host.top();
        // fl_tab_content holds the tab fragment, and its child manager is where the mine tab adds
        // the share dialog.
        mine = main.getSupportFragmentManager().findFragmentById(R.id.fl_tab_content).getChildFragmentManager();
    }

    @Test
    public void sharesTheAppToEachPlatform() {
        Intent wx = shareApp(R.id.tv_share_wx);
        // WeChat gets a plain ACTION_SEND aimed at its package, with the app name as subject and
        // the home address as text.
        assertEquals(Intent.ACTION_SEND + " com.tencent.mm 帆影 http://www.harbor.example/", wx.getAction() + " "
                + wx.getPackage() + " " + wx.getStringExtra(Intent.EXTRA_SUBJECT) + " " + wx.getStringExtra(Intent.EXTRA_TEXT));
        // A share handed out shows the success toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The moments choice is marked by the platform extra.
        assertEquals("WEIXIN_CIRCLE", shareApp(R.id.tv_share_wxcircle).getStringExtra("platform"));
        Intent weibo = shareApp(R.id.tv_share_sina);
        assertEquals("com.sina.weibo.action.SHARE 帆影", weibo.getAction() + " " + weibo.getStringExtra("title"));
        Intent qq = shareApp(R.id.tv_share_qq);
        // QQ carries one image URL as a string, while QZone below carries it as a string list.
        assertEquals("com.tencent.qq.action.SHARE_TO_QQ 帆影 " + LOGO, qq.getAction() + " " + qq.getStringExtra("title") + " " + qq.getStringExtra("imageUrl"));
        Intent qzone = shareApp(R.id.tv_share_qzone);
        assertEquals("com.tencent.qq.action.SHARE_TO_QZONE [" + LOGO + "]", qzone.getAction() + " " + qzone.getStringArrayListExtra("imageUrl"));
        // One entry for each of the five platforms.
        assertEquals(5, host.outside.size());
    }

    @Test
    public void sharesWhatThePageMessageCarries() {
        // The main manager's first fragment is the home tab, and its first child is the first news
        // page.
        HomeNewsFragment news = (HomeNewsFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        WebView page = (WebView) news.getContentBinding().xwvContent.getView();
        ((HomeNewsFragment.Share) shadowOf(page).getJavascriptInterface("messageToApp")).postMessage(
                "{\"type\":\"share\",\"title\":\"%E5%B8%86%E5%BD%B1+news\",\"pic\":\"https://img.example/a.jpg\","
                        + "\"stitle\":\"sub\",\"url\":\"https://www.harbor-news.example/n/1\"}");
        // The script's message is JSON with a URL-encoded title; follow lets the dialog appear.
        host.follow();
        Intent wx = click(news.getChildFragmentManager(), R.id.tv_share_wx);
        // The title arrives decoded, and url, stitle and pic become link, description and thumb.
        assertEquals("帆影 news|https://www.harbor-news.example/n/1|sub|https://img.example/a.jpg", wx.getStringExtra("title") + "|"
                + wx.getStringExtra("link") + "|" + wx.getStringExtra("description") + "|" + wx.getStringExtra("thumb"));
    }

    @Test
    public void sharesThePageShareDataOrCancels() {
        WebViewActivity web = host.open(new Intent(main, WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://www.harbor-news.example/n/2"), -1).top();
        // A page's share data uses the fields title, imgUrl, message and returnUrl.
        askPageShareData(web, "{\"title\":\"%E5%B8%86\",\"imgUrl\":\"https://img.example/b.jpg\","
                + "\"message\":\"m\",\"returnUrl\":\"https://www.harbor-news.example/n/2\"}");
        Intent qzone = click(web.getSupportFragmentManager(), R.id.tv_share_qzone);
        // For QZone, returnUrl becomes targetUrl and the image goes in a one-item list.
        assertEquals("帆 https://www.harbor-news.example/n/2 [https://img.example/b.jpg]", qzone.getStringExtra("title") + " "
                + qzone.getStringExtra("targetUrl") + " " + qzone.getStringArrayListExtra("imageUrl"));

        // A page answering null still gets a dialog, which is then cancelled.
        askPageShareData(web, "null");
        ((ShareDialogFragment) web.getSupportFragmentManager().findFragmentByTag("share")).getDialog()
                .findViewById(R.id.tv_share_cancel).performClick();
        host.follow();
        // Cancel removes the dialog fragment and hands nothing out, so the count stays at the
        // single QZone share.
        assertNull(web.getSupportFragmentManager().findFragmentByTag("share"));
        assertEquals(1, host.outside.size());
        // share data without an image or a message still opens the dialog and shares
        askPageShareData(web, "{\"title\":\"%E5%B8%86\",\"returnUrl\":\"https://www.harbor-news.example/n/3\"}");
        assertEquals("帆", click(web.getSupportFragmentManager(), R.id.tv_share_qq).getStringExtra("title"));
    }

    @Test
    public void noWeChatAppMeansFailure() {
        // With activity checking on, an intent that no installed app can handle fails to start, as
        // when WeChat is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.tv_user_share).performClick();
        host.follow();
        ((ShareDialogFragment) mine.findFragmentByTag("share")).getDialog().findViewById(R.id.tv_share_wx).performClick();
        host.follow();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // A failed share adds nothing to host.outside.
        assertTrue(host.outside.isEmpty());
    }

    private void askPageShareData(WebViewActivity web, String data) {
        // The title bar's right button asks the page for its share data by script.
        web.findViewById(R.id.tv_title_right).performClick();
        WebView page = (WebView) web.getContentBinding().xwvContent.getView();
        assertEquals("javascript:shareAcritle.getData()", shadowOf(page).getLastEvaluatedJavascript());
        // Passes the given value to the callback the app supplied, as the page's script would
        // return it.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(data);
        host.follow();
    }

    private Intent shareApp(int platform) {
        main.findViewById(R.id.tv_user_share).performClick();
        host.follow();
        return click(mine, platform);
    }

    private Intent click(FragmentManager fm, int platform) {
        ((ShareDialogFragment) fm.findFragmentByTag("share")).getDialog().findViewById(platform).performClick();
        host.follow();
        assertNull(fm.findFragmentByTag("share"));
        // The newest entry belongs to this click.
        return host.outside.get(host.outside.size() - 1).intent;
    }
}
