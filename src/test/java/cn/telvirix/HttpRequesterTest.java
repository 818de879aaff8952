/*
 * Exercises HttpRequester, both from HttpUtils.newRequester and built from an explicit HttpOption,
 * across GET with query parameters, JSON, multipart and form posts, file upload, per-request
 * cookies, and the failure paths of an HTTP 404, a refused connection and a missing file. Every
 * request except the missing-file upload goes through run, which hands a fresh Calls recorder to
 * the request, pumps AppHost until an outcome callback arrives, and checks the order start,
 * finish, outcome. login chains two of these requests and reads the verification code from
 * AppHost.server().lastCode between them. The system property cn.telvirix.server is shared by all
 * tests; failureStatusAndUnreachableServer repoints it and restores it in a finally block.
 */
package cn.telvirix;

import android.os.Looper;

import cn.obdavio.AppHost;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Requests reach the stand-in server through cn.telvirix.server; callbacks: start, finish, reply, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {

    /**
     * Prefixes that tests extend with a path or an app value; for example, PORTAL +
     * "widget&mod=Upload..." yields index.php?app=widget&mod=Upload....
     */
    private static final String PASSPORT = "https://passport.yacht.example/user/";
    private static final String PORTAL = "https://www.yachtapp.example/index.php?app=";

    /**
     * Records every callback name in order in events, but keeps the url and reply of the latest
     * callback only.
     */
    private static final class Calls implements HttpCallback {
        final List<String> events = new ArrayList<>();
        String url;
        Object reply;

        private void on(String event, String url, Object reply) {
            // Fails the test if any callback is delivered off the main looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            events.add(event);
            this.url = url;
            this.reply = reply;
        }

        /**
         * start and finish reset url to null, so url is non-null only after an outcome callback
         * that came after them.
         */
        public void onStart() { on("start", null, null); }
        public void onFinish() { on("finish", null, null); }
        public void onError(String url, Exception e) { on("error", url, e); }
        public void onFailure(String url, String message) { on("failure", url, message); }
        /**
         * The raw String overload is logged as "raw" and the typed overload as "typed", so a test
         * can assert which one the requester chose.
         */
        public void onSuccess(String url, String response) { on("raw", url, response); }
        public void onSuccess(String url, Object response) { on("typed", url, response); }

        /**
         * Typed replies are parsed from the HttpResponse's getDt text and raw replies from the
         * string itself; an exception reply would fail the String cast.
         */
        JsonObject json() {
            return new JsonParser().parse(reply instanceof HttpResponse ? ((HttpResponse) reply).getDt() : (String) reply).getAsJsonObject();
        }
    }

    /**
     * reply is the expected name of the outcome event, one of "typed", "raw", "failure" or
     * "error".
     */
    private static Calls run(String reply, Consumer<HttpCallback> request) {
        Calls calls = new Calls();
        request.accept(calls);
        // Waits until an outcome callback sets url; because finish clears it, url stays non-null
        // only if finish came before the outcome.
        new AppHost().until(() -> calls.url != null);
        // Equality of the full list also rejects any duplicated or extra callback received before
        // the wait ended.
        assertEquals(Arrays.asList("start", "finish", reply), calls.events);
        return calls;
    }

    /** Logs a phone in by SMS code (form posts, typed replies); gives its token. */
    private static String login(String phone) {
        // The first request makes the server record a code for the phone; the second reads it back
        // through lastCode, so the order is required.
        run("typed", cb -> HttpUtils.newRequester().post(PASSPORT + "send_verify_code.json", new HttpParams("mob", phone).put("type", "LOGIN"), cb));
        // The token is read from the JSON in the typed reply's dt text.
        return run("typed", cb -> HttpUtils.newRequester().post(PASSPORT + "check_verify_code.json",
                new HttpParams("mob", phone).put("vcode", AppHost.server().lastCode(phone)), cb)).json().get("token").getAsString();
    }

    @Test
    public void getUploadAndCookiePost() throws IOException {
        AppHost.server();
        String token = login("13570000001");
        // A GET carries its HttpParams as a query string, which the url handed to the callback
        // shows below.
        Calls got = run("typed", cb -> HttpUtils.newRequester().get(PASSPORT + "check_token.json", new HttpParams("token", token), cb));
        // An err of 0 means the server accepted the token from login.
        assertEquals(0, ((HttpResponse) got.reply).getErr());
        assertEquals(PASSPORT + "check_token.json?token=" + token, got.url);

        File image = File.createTempFile("photo", ".jpg");
        // A three-byte temporary file is enough content for the upload.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The upload reply is raw JSON, and the attachment id sits under data.attach_id.
        String attach = run("raw", cb -> HttpUtils.newRequester().uploadFile(PORTAL + "widget&mod=Upload&act=save&token=" + token,
                image.getPath(), cb)).json().getAsJsonObject("data").get("attach_id").getAsString();
        // the poster is known by the cookie only
        HttpParams post = new HttpParams("body", "hi").put("type", "postimage").put("attach_id", "|" + attach + "|");
        Cookie cookie = new Cookie.Builder().domain("yachtapp.example").name("token").value(token).build();
        // One requester serves both posts, so the second post shows that the cookie list is not
        // kept on the requester.
        HttpRequester requester = HttpUtils.newRequester();
        // The four-argument post takes the cookie list for this request only.
        assertEquals("{\"status\":1,\"data\":\"发布成功\"}", run("raw", cb -> requester.post(PORTAL + "public&mod=Feed&act=PostFeed",
                post, cb, Collections.singletonList(cookie))).reply);
        // the cookie stays with the request it was given for, not the next one to another host
        assertEquals("{\"status\":0,\"data\":\"请先登录\"}", run("raw", cb -> requester.post("https://www.harbor-news.example/index.php?app=public&mod=Feed&act=PostFeed", post, cb)).reply);

        // a file that is not there reaches onError
        Calls missing = new Calls();
        // The ".gone" suffix names a path that does not exist; this call skips run, so only the
        // error type is checked, not the event order.
        HttpUtils.newRequester().uploadFile(PORTAL + "widget&mod=Upload&act=save&token=" + token, image.getPath() + ".gone", missing);
        // onError sets url, which ends the wait.
        new AppHost().until(() -> missing.url != null);
        assertTrue(missing.reply instanceof FileNotFoundException);
    }

    @Test
    public void failureStatusAndUnreachableServer() throws IOException {
        // Saved so the finally block can restore the server address for later tests.
        String server = AppHost.server().baseUrl();
        // A 404 status reaches onFailure with the status code text as its message.
        assertEquals("404", run("failure", cb -> HttpUtils.newRequester().get("https://www.yachtapp.example/missing.html", cb)).reply);
        int closed;
        // Port 0 lets the OS pick a free port; closing the socket leaves that port without a
        // listener, so connecting there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Reroutes the PASSPORT host to the closed port.
        System.setProperty("cn.telvirix.server", "http://127.0.0.1:" + closed);
        try {
            assertTrue(run("error", cb -> HttpUtils.newRequester().get(PASSPORT + "check_token.json", cb)).reply instanceof IOException);
        } finally {
            // Restored even if the assertion fails, since other tests still need the working
            // server.
            System.setProperty("cn.telvirix.server", server);
        }
    }

    /** Default option: JSON bodies, raw replies. */
    @Test
    public void jsonAndStringPostsWithDebugLog() throws IOException {
        String server = AppHost.server().baseUrl();
        HttpOption option = new HttpOption();
        option.setDebug(true);
        // The default option posts JSON bodies and delivers raw replies; setDebug turns on request
        // logging.
        HttpRequester requester = new HttpRequester(option);
        String code = PASSPORT + "send_verify_code.json";
        // HttpParams are serialised into the JSON body.
        assertEquals(0, run("raw", cb -> requester.post(code, new HttpParams("mob", "13570000002").put("type", "LOGIN"), cb)).json().get("err").getAsInt());
        // A String body is posted as given.
        assertEquals(0, run("raw", cb -> requester.post(code, "{\"mob\":\"13570000003\",\"type\":\"LOGIN\"}", cb)).json().get("err").getAsInt());
        // The debug log under tag LogUtils shows that the passport URL was rewritten to the
        // server's base URL plus /user/send_verify_code.json.
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.msg.startsWith("请求 = POST " + server + "/user/send_verify_code.json")));

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseInterceptor()).build();
        // BaseInterceptor on a plain OkHttpClient passes a 404 through to a synchronous call
        // unchanged.
        assertEquals(404, client.newCall(new Request.Builder().url(server + "/missing").build()).execute().code());
    }

    /** Multipart option: params (with or without cookies) as parts; form-encoded text as it is. */
    @Test
    public void multipartAndFormTextPosts() {
        AppHost.server();
        HttpOption option = new HttpOption();
        // MEDIA_FORM sends the params as multipart parts.
        option.setMediaType(HttpOption.MEDIA_FORM);
        HttpRequester requester = new HttpRequester(option);
        String code = PASSPORT + "send_verify_code.json";
        assertEquals(0, run("raw", cb -> requester.post(code, new HttpParams("mob", "13570000004").put("type", "LOGIN"), cb)).json().get("err").getAsInt());
        // With an empty cookie list, the cookie overload still posts the parts.
        assertEquals(0, run("raw", cb -> requester.post(code, new HttpParams("mob", "13570000005").put("type", "LOGIN"), cb, Collections.emptyList())).json().get("err").getAsInt());
        // The option object is changed after the requester was built, and the next text post is
        // expected to succeed as form-encoded text.
        option.setMediaType(HttpOption.MEDIA_XWWW);
        assertEquals(0, run("raw", cb -> requester.post(code, "mob=13570000006&type=LOGIN", cb)).json().get("err").getAsInt());
    }
}
