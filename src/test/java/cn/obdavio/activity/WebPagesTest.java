/*
 * Checks the search screen and the standalone web page screen, both built on X5WebView, through
 * the ShadowWebView that HomeTabsTest.page returns. Links go in through HomeTabsTest.link, and
 * page messages through the messageToApp interface, found by reflection. Each step then checks
 * what loaded, what script ran or which activity is on top. Both tests start from
 * HomeTabsTest.mainScreen with the token tok1.
 */
package cn.obdavio.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;

import cn.obdavio.AppHost;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static cn.obdavio.fragment.HomeTabsTest.link;
import static cn.obdavio.fragment.HomeTabsTest.mainScreen;
import static cn.obdavio.fragment.HomeTabsTest.newsTab;
import static cn.obdavio.fragment.HomeTabsTest.page;
import static cn.obdavio.fragment.HomeTabsTest.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The search screen and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void searchLoadsResultsForTheKeyword() throws Exception {
        AppHost host = mainScreen("tok1");
        ((ViewGroup) tapTab(host, 0).findViewById(R.id.iv_title_message).getParent()).getChildAt(1).performClick();
        SearchNewsActivity search = host.follow().top();
        EditText box = search.findViewById(R.id.et_search_key);
        X5WebView results = search.findViewById(R.id.xwv_content);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty box only shows a toast and loads nothing.
        assertEquals("请输入关键字后进行搜索", ShadowToast.getTextOfLatestToast());
        assertNull(page(results).getLastLoadedUrl());
        ((ViewGroup) search.findViewById(R.id.fvl_search_history)).getChildAt(1).performClick();
        assertEquals("单体帆船", box.getText().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is percent-encoded as UTF-8 and appended after &kw= in the loaded URL.
        assertTrue(page(results).getLastLoadedUrl(), page(results).getLastLoadedUrl().endsWith("&kw=" + Uri.encode("单体帆船")));
        System.out.println("SCREEN " + host.screen());
        // the results page is an X5WebView with the view's own link and message handling
        link(results, "https://www.yachtportal.example/index.php?app=gallery&p=2");
        // A link inside the results loads in the same view.
        assertTrue(page(results).getLastLoadedUrl().endsWith("p=2"));
        Object bridge = page(results).getJavascriptInterface("messageToApp");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        // The bridge's class need not be public, so its postMessage is made accessible before the
        // reflective call.
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, "{\"type\":\"video\",\"video_url\":\"http://127.0.0.1:1/v.mp4\"}");
        // A video message carrying video_url opens a screen that gets the address as the kurl
        // extra.
        assertEquals("http://127.0.0.1:1/v.mp4", host.follow().top().getIntent().getStringExtra("kurl"));
        host.top().finish();
        // a message without a type, or of null, opens nothing; a page's alert is answered
        postMessage.invoke(bridge, "{\"video_url\":\"http://127.0.0.1:1/v.mp4\"}");
        postMessage.invoke(bridge, "null");
        // Neither the untyped message nor null opens a screen.
        assertTrue(host.follow().top() instanceof SearchNewsActivity);
        // The array lets the lambda record the answer passed back through JsResult.
        boolean[] confirmed = {false};
        page(results).getWebChromeClient().onJsAlert((WebView) results.getView(), "https://www.yachtportal.example/", "hi",
                new JsResult(result -> confirmed[0] = result.getResult()));
        // The receiver got true, so the client confirmed the alert.
        assertTrue(confirmed[0]);
        link(results, "https://www.yachtportal.example/index.php?app=public&act=login");
        // The portal's login link opens the login screen instead of loading.
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        ((ViewGroup) box.getParent()).getChildAt(1).performClick();
        // The second child beside the search box closes the search and returns to the main screen.
        assertTrue(host.follow().top() instanceof MainHomeActivity);
    }

    @Test
    public void webPageWalksBackSharesAndAsksForLogin() {
        AppHost host = mainScreen("tok1");
        String url = "https://www.yacht-portal.example/index.php?app=article&act=details&id=9";
        // A details link in the second news tab opens WebViewActivity for that URL.
        link(newsTab(host, tapTab(host, 0), 1).getContentBinding().xwvContent, url);
        WebViewActivity web = host.follow().top();
        ShadowWebView page = page(web.findViewById(R.id.xwv_content));
        assertEquals(url, page.getLastLoadedUrl());
        // On load, the page is given the current token through mob.syncData.
        assertEquals("javascript:mob.syncData(\"tok1\")", page.getLastEvaluatedJavascript());
        web.findViewById(R.id.tv_title_right).performClick();
        // The title's right button asks the page for its share data.
        assertEquals("javascript:shareAcritle.getData()", page.getLastEvaluatedJavascript());
        String share = "{\"imgUrl\":\"p.png\",\"message\":\"M\",\"returnUrl\":\"https%3A%2F%2Fa.example%2F\",\"title\":\"T\"}";
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(share);
        host.follow();
        // Answering the script callback with a JSON string opens a share fragment whose content
        // argument is that exact string.
        assertEquals(share, web.getSupportFragmentManager().findFragmentByTag("share").getArguments().getString("content"));
        link(web.findViewById(R.id.xwv_content), "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        link(web.findViewById(R.id.xwv_content), "https://www.yacht-portal.example/index.php?app=article&act=details&id=10");
        // Another details link loads inside this screen, not in a new one.
        assertTrue(page.getLastLoadedUrl().endsWith("id=10"));
        page.pushEntryToHistory(url);
        // Two history entries let the back button call goBack once instead of closing.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        web.findViewById(R.id.iv_title_back).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(host.follow().top() == web);
        web.findViewById(R.id.iv_title_back).performClick();
        // The second back press ends on the main screen.
        assertTrue(host.follow().top() instanceof MainHomeActivity);
        // without an address the screen closes
        host.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class), -1);
        assertTrue(host.top() instanceof MainHomeActivity);
    }
}
