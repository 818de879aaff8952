/*
 * Drives the main screen's bottom-bar tabs under Robolectric and checks what their web views load
 * and where their links go. mainScreen stores a token and then starts the app. tapTab clicks a
 * bottom-bar item and returns the view of the fragment left visible. newsTab moves a tab's inner
 * pager and returns that page's fragment. link and tap feed an address to a web view's client
 * through the string overload and the WebResourceRequest overload. Each test calls mainScreen
 * first because the token must be in preferences before the screen starts, and each click is
 * followed by host.follow() so the next screen or page state can be read.
 */
package cn.obdavio.fragment;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.MessageListActivity;
import cn.obdavio.activity.PublishNewsActivity;
import cn.obdavio.activity.SearchNewsActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.WebViewActivity;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home, community, video and yacht tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** The main screen on a later start, with the user's token ("" when logged out). */
    public static AppHost mainScreen(String token) {
        // The token is written before laterStart so the screen finds it while starting; an empty
        // string means logged out, as the title-bar test shows.
        YachtApplication.getPreferencesHelper().putData("token", token);
        return laterStart();
    }

    /** Taps the bottom bar's tab and returns the view of the fragment shown. */
    public static View tapTab(AppHost host, int position) {
        // The container holds one child per tab, so the position indexes it directly: the tests
        // use 0 for home, 1 for video, 2 for yacht and 3 for community.
        ViewGroup bar = host.top().findViewById(R.id.bottom_navigation_bar_item_container);
        bar.getChildAt(position).performClick();
        // Lets the click's fragment switch take effect before the fragment list is read.
        host.follow();
        // Tab fragments stay in the manager and are shown or hidden, so the first one not hidden
        // is the one on screen; null comes back if every one is hidden.
        for (Fragment tab : ((MainHomeActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return tab.getView();
            }
        }
        return null;
    }

    /** Shows the pager's tab (a HomeNewsFragment) and returns it. */
    public static HomeNewsFragment newsTab(AppHost host, View tabs, int position) {
        // vpContent is the pager inside the home or community tab view; setCurrentItem followed by
        // follow makes that page load its address.
        ViewPager pager = tabs.findViewById(R.id.vpContent);
        pager.setCurrentItem(position);
        host.follow();
        // The cast expects a FragmentPagerAdapter whose items are HomeNewsFragment, and the same
        // position is passed to getItem.
        return (HomeNewsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /**
     * X5WebView exposes a platform WebView through getView(), and its Robolectric shadow records
     * the last loaded URL, the last evaluated script and the web-view client.
     */
    public static ShadowWebView page(X5WebView view) {
        return shadowOf((android.webkit.WebView) view.getView());
    }

    /** The page asks to open url, as a tapped link does. */
    public static void link(X5WebView view, String url) {
        // Uses the client's string-URL overload and requires true, so the web view does not
        // navigate by itself and the client loads the address in place or opens another screen.
        assertTrue(page(view).getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) view.getView(), url));
    }

    /** The same tap as a current OS reports it: with the request, not the address alone. */
    static void tap(X5WebView view, String url) {
        // The dynamic proxy answers every method call with Uri.parse(url), so only getUrl, which
        // returns a Uri, is meant to be called on it.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(HomeTabsTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // The same true-return check as link, made through the request overload.
        assertTrue(page(view).getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) view.getView(), request));
    }

    @Test
    public void homeTabLoadsSixPortalPagesWithTheToken() {
        // A non-empty token is pushed into each page by script after it loads.
        AppHost host = mainScreen("tok1");
        View home = tapTab(host, 0);
        TabLayout tabs = home.findViewById(R.id.tlTab);
        // The expected app parameter for each of the six pager positions, in the same order as the
        // tab titles checked below.
        String[] apps = {"public&mod=Mobile&act=feed", "article", "dealer", "yacht", "model", "gallery"};
        for (int i = 0; i < 6; i++) {
            ShadowWebView page = page(newsTab(host, home, i).getContentBinding().xwvContent);
            assertEquals("推荐 资讯 经销商 俱乐部 模特 图库".split(" ")[i], tabs.getTabAt(i).getText());
            // contains rather than equals, so other query parameters may follow app=; the URL
            // itself is the failure message.
            assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("yacht-portal.example/index.php?app=" + apps[i]));
            // The token reaches the page as a quoted JavaScript string argument.
            assertEquals("javascript:mob.syncData(\"tok1\")", page.getLastEvaluatedJavascript());
        }
        // Going to the video tab and back must not add tabs to the strip, so the count stays at
        // six.
        tapTab(host, 1);
        assertEquals(6, ((TabLayout) tapTab(host, 0).findViewById(R.id.tlTab)).getTabCount());
        // With a token, the message and publish icons open their screens directly instead of the
        // login screen.
        home.findViewById(R.id.iv_title_message).performClick();
        assertTrue(host.follow().top() instanceof MessageListActivity);
        // Finishing the message list puts the home tab back on top so its publish icon can be
        // tapped.
        host.top().finish();
        home.findViewById(R.id.iv_home_publish).performClick();
        assertTrue(host.follow().top() instanceof PublishNewsActivity);
    }

    @Test
    public void titleBarSearchesFreelyButMessagesAndPublishNeedLogin() {
        // Cookies are saved before the start so the test can check that a logged-out start clears
        // them.
        YachtApplication.getPreferencesHelper().putData("cookies", "PHPSESSID=abc");
        AppHost host = mainScreen("");
        View home = tapTab(host, 0);
        // logged out: no token goes into the page and the saved cookies are dropped
        assertEquals(null, page(newsTab(host, home, 0).getContentBinding().xwvContent).getLastEvaluatedJavascript());
        assertEquals("", YachtApplication.getPreferencesHelper().getData("cookies", ""));
        home.findViewById(R.id.iv_title_message).performClick();
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        home.findViewById(R.id.iv_home_publish).performClick();
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        ((ViewGroup) home.findViewById(R.id.iv_title_message).getParent()).getChildAt(1).performClick();
        assertTrue(host.follow().top() instanceof SearchNewsActivity);
    }

    @Test
    public void communityTabShowsThreeFeedsAndPublishNeedsLogin() {
        AppHost host = mainScreen("");
        // Position 3 of the bottom bar is the community tab.
        View community = tapTab(host, 3);
        // The type value for each pager position; endsWith pins the exact end of the query string.
        String[] types = {"all", "following", "weiba"};
        for (int i = 0; i < 3; i++) {
            ShadowWebView page = page(newsTab(host, community, i).getContentBinding().xwvContent);
            assertEquals("动态 关注 精选".split(" ")[i], ((TabLayout) community.findViewById(R.id.tlTab)).getTabAt(i).getText());
            assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().endsWith("act=index&type=" + types[i] + "&webApp=h5"));
        }
        // The community tab uses the same publish icon id, and when logged out it leads to login.
        community.findViewById(R.id.iv_home_publish).performClick();
        assertTrue(host.follow().top() instanceof UserLoginActivity);
    }

    @Test
    public void videoAndYachtTabsRouteTheirLinks() {
        AppHost host = mainScreen("tok1");
        // The video and yacht tabs hold a single web view with id xwv_content instead of a pager.
        X5WebView video = tapTab(host, 1).findViewById(R.id.xwv_content);
        assertEquals("https://www.harbor-news.example/index.php?app=video&mod=Index&act=index&webApp=h5", page(video).getLastLoadedUrl());
        assertEquals("javascript:mob.syncData(\"tok1\")", page(video).getLastEvaluatedJavascript());
        // A link within the video list loads in the same web view, which then shows the second
        // page.
        link(video, "https://www.harbor-news.example/index.php?app=video&mod=Index&act=list&p=2");
        assertTrue(page(video).getLastLoadedUrl().endsWith("act=list&p=2"));
        // The ytw login address is handled by opening UserLoginActivity.
        link(video, "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        // A details link leaves the tab for a new screen that carries the address under KEY_URL.
        link(video, "https://www.harbor-news.example/index.php?app=video&act=details&id=7");
        assertEquals("https://www.harbor-news.example/index.php?app=video&act=details&id=7",
                host.follow().top().getIntent().getStringExtra(WebViewActivity.KEY_URL));
        host.top().finish();
        // follow runs before the tap so the finished screen is gone and the main screen is on top
        // again.
        X5WebView yacht = tapTab(host.follow(), 2).findViewById(R.id.xwv_content);
        assertEquals("https://www.harbor-news.example/index.php?app=gallery&mod=Index&act=yacht&webApp=h5", page(yacht).getLastLoadedUrl());
        // In the yacht tab a product link also opens WebViewActivity.
        link(yacht, "https://www.harbor-news.example/index.php?app=gallery&act=product&id=3");
        assertTrue(host.follow().top() instanceof WebViewActivity);
        host.top().finish();
        link(yacht, "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        // on a current OS: the login scheme opens login, another link loads in place
        tap(yacht, "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        // An ordinary address given through the request overload loads in the same view.
        tap(yacht, "https://www.harbor-news.example/index.php?app=gallery&p=2");
        assertTrue(page(yacht).getLastLoadedUrl().endsWith("p=2"));
        // The video tab's client handles the request overload too and reaches login the same way.
        tap(video, "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
    }
}
