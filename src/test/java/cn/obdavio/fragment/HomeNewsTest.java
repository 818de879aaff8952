/*
 * Tests how the home tab's portal pages drive the app; each page is an X5WebView inside a
 * HomeNewsFragment reached through HomeTabsTest.newsTab. It covers link routing by scheme, host
 * and query, the JSON messages pages send through the messageToApp interface, and how cookies pass
 * between web views. post acts as a page message by calling that interface reflectively.
 * uploadVideo and call prepare a video on the server over HttpURLConnection, so a message can name
 * it by id.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.view.View;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.ImagePreviewActivity;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.VideoPlayerActivity;
import cn.obdavio.activity.WebViewActivity;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import static cn.obdavio.fragment.HomeTabsTest.link;
import static cn.obdavio.fragment.HomeTabsTest.mainScreen;
import static cn.obdavio.fragment.HomeTabsTest.newsTab;
import static cn.obdavio.fragment.HomeTabsTest.page;
import static cn.obdavio.fragment.HomeTabsTest.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a portal page of the home tab asks of the app (links, messages, cookies). */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest {

    /** The page calls messageToApp.postMessage(json). */
    static void post(X5WebView view, String json) throws Exception {
        // The interface object comes from the shadow web view; postMessage is made accessible
        // since its class need not be public.
        Object bridge = page(view).getJavascriptInterface("messageToApp");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, json);
    }

    @Test
    public void linksRouteByKind() {
        AppHost host = mainScreen("tok1");
        link(newsTab(host, tapTab(host, 0), 0).getContentBinding().xwvContent, "ytw://login");
        assertTrue(host.follow().top() instanceof MainHomeActivity);
        // The second tab does route it, and its page serves every link check that follows.
        X5WebView page = newsTab(host, tapTab(host, 0), 1).getContentBinding().xwvContent;
        link(page, "ytw://login");
        assertTrue(host.follow().top() instanceof UserLoginActivity);
        host.top().finish();
        link(page, "https://www.yacht-portal.example/index.php?app=article&act=details&id=9");
        WebViewActivity details = host.follow().top();
        assertEquals("https://www.yacht-portal.example/index.php?app=article&act=details&id=9", details.getIntent().getStringExtra("kurl"));
        // A details link opens WebViewActivity with the link as kurl and the share button shown.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_title_right).getVisibility());
        details.finish();
        link(page, "https://www.yacht-portal.example/index.php?app=public&mod=Profile&uid=3");
        // A profile link opens the same kind of screen with the share button hidden.
        assertEquals(View.GONE, host.follow().top().findViewById(R.id.tv_title_right).getVisibility());
        host.top().finish();
        link(page, "https://m.yacht-portal.example/index.php?app=article&p=2");
        // A link on the m. host loads in the same view.
        assertEquals("https://m.yacht-portal.example/index.php?app=article&p=2", page(page).getLastLoadedUrl());
        link(page, "https://www.other.example/a");
        // A link to another site leaves the app as an ACTION_VIEW intent, the first entry in
        // host.outside.
        assertEquals(Intent.ACTION_VIEW, host.follow().outside.get(0).intent.getAction());
        // a link no app handles is only logged
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        link(page, "weixin://dl/chat");
        // There is still only one outside intent, and the main screen stays on top.
        assertEquals(1, host.follow().outside.size());
        assertTrue(host.top() instanceof MainHomeActivity);
    }

    @Test
    public void pageMessagesOpenShareImagesAndVideos() throws Exception {
        AppHost host = mainScreen("tok1");
        HomeNewsFragment news = newsTab(host, tapTab(host, 0), 1);
        X5WebView page = news.getContentBinding().xwvContent;
        String share = "{\"type\":\"share\",\"title\":\"T\",\"pic\":\"p.png\",\"stitle\":\"S\",\"url\":\"https://www.yacht-portal.example/a\"}";
        post(page, share);
        host.follow();
        // The share message's raw JSON becomes the content argument of a share fragment in the
        // news fragment's child fragment manager.
        assertEquals(share, news.getChildFragmentManager().findFragmentByTag("share").getArguments().getString("content"));
        post(page, "{\"type\":\"img\",\"imgs\":[\"a.png\",\"b.png\"]}");
        ImagePreviewActivity preview = host.follow().top();
        // The img message's list is passed as the content extra, and the position extra for this
        // message is 1.
        assertEquals(Arrays.asList("a.png", "b.png"), preview.getIntent().getStringArrayListExtra("content"));
        assertEquals(1, preview.getIntent().getIntExtra("position", 0));
        // back from a preview or player the page keeps its token once, later it gets the new one
        YachtApplication.getPreferencesHelper().putData("token", "tok2");
        preview.finish();
        host.follow();
        // On this return the page gets tok1 again, not tok2.
        assertEquals("javascript:mob.syncData(\"tok1\")", page(page).getLastEvaluatedJavascript());
        post(page, "{\"type\":\"video\",\"video_url\":\"http://127.0.0.1:1/v.mp4\"}");
        assertEquals("http://127.0.0.1:1/v.mp4", host.follow().top().getIntent().getStringExtra("kurl"));
        host.top().finish();
        host.follow();
        // a message of null and a video the server has no data for open nothing
        post(page, "null");
        // An unknown video_id opens nothing; a valid one is turned into a player URL in the
        // background, hence the wait.
        post(page, "{\"type\":\"video\",\"video_id\":\"none\"}");
        post(page, "{\"type\":\"video\",\"video_id\":\"" + uploadVideo() + "\"}");
        host.until(() -> host.top() instanceof VideoPlayerActivity);
        // The play URL is the base URL plus /vod/play/, an id of word characters, then /2.mp4.
        assertTrue(host.top().getIntent().getStringExtra("kurl").matches(AppHost.server().baseUrl() + "/vod/play/\\w+/2.mp4"));
        host.top().finish();
        host.follow().top().findViewById(R.id.iv_title_message).performClick();
        host.follow().top().finish();
        host.follow();
        // After a round trip through the title's message icon, the page is synced with tok2.
        assertEquals("javascript:mob.syncData(\"tok2\")", page(page).getLastEvaluatedJavascript());
    }

    @Test
    public void cookiesAreSavedAfterALoadAndSyncedIntoTheNextView() {
        AppHost host = mainScreen("tok1");
        X5WebView page = newsTab(host, tapTab(host, 0), 1).getContentBinding().xwvContent;
        CookieManager.getInstance().setCookie("https://www.yacht-portal.example/", "PHPSESSID=abc");
        // A cookie set for the portal, followed by a finished page load, gives the app a cookie to
        // save.
        page(page).performSuccessfulPageLoadClientCallbacks();
        link(page, "https://www.yacht-portal.example/index.php?app=article&p=2");
        host.follow();
        // The saved form is the cookie string under the cookies preference.
        assertEquals("PHPSESSID=abc", YachtApplication.getPreferencesHelper().getData("cookies", ""));
        // With every cookie removed, the next assertion can only pass if the app writes the saved
        // string back.
        CookieManager.getInstance().removeAllCookie();
        link(page, "https://www.yacht-portal.example/index.php?app=article&act=details&id=9");
        assertTrue(host.follow().top() instanceof WebViewActivity);
        // Opening a details screen restored the saved cookie, readable for portal.example.
        assertEquals("PHPSESSID=abc", CookieManager.getInstance().getCookie("portal.example"));
    }

    /**
     * Opens a connection to the server with the given method; the whole response is read as one
     * token through the \A delimiter.
     */
    private static String call(String method, String path, String auth) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        // When auth is given, it goes in the Authorization header along with a four-byte body.
        if (auth != null) {
            http.setRequestProperty("Authorization", auth);
            http.setDoOutput(true);
            http.getOutputStream().write(new byte[] {0, 0, 0, 24});
        }
        return new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** A user's uploaded video on the server, as the publish screen leaves it: its id. */
    private static String uploadVideo() throws IOException {
        // Logs in over GET, using the code the server last issued for that number.
        call("GET", "/user/send_verify_code.json?type=LOGIN&mob=13900000001", null);
        String token = new JsonParser().parse(call("GET", "/user/check_verify_code.json?mob=13900000001&vcode="
                + AppHost.server().lastCode("13900000001"), null)).getAsJsonObject().getAsJsonObject("dt").get("token").getAsString();
        // Asks the portal for upload details for v.mp4; dt carries VideoId and UploadAuth.
        JsonObject upload = new JsonParser().parse(call("GET", "/index.php?app=public&mod=Mobile&act=GetAliyunVideoUploadInfo&filename=v.mp4&token="
                + token, null)).getAsJsonObject().getAsJsonObject("dt");
        // PUTs to the upload path for that VideoId with UploadAuth as the header, which leaves the
        // server holding the video.
        call("PUT", "/vod/upload/" + upload.get("VideoId").getAsString(), upload.get("UploadAuth").getAsString());
        return upload.get("VideoId").getAsString();
    }
}
