/*
 * Exercises the login screen end to end against the app's test server. It covers agreement gating,
 * phone-code login with its countdown, registration and its password checks, password reset, and
 * WeChat, QQ and Weibo sign-in, which can end in the phone-binding step. loginScreen opens the
 * mine tab and taps its login entry. getCode types a fresh random phone and waits for the
 * sent-code toast, and AppHost.server().lastCode reads back the code sent to that phone so the
 * test can type it. click finds a shown TextView by its exact text, climbs to the nearest
 * clickable ancestor and lets the host follow; type writes straight into an EditText by id.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.YachtAgreementActivity;
import cn.zenderex.util.ValidateData;

import com.achao0721014.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evvovio.yacht.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;
import java.util.Scanner;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login home, phone and code, password, third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The agreement page, register only with the agreement ticked, close. */
    @Test
    public void loginHomeRegistersOnlyWithAgreement() {
        // Each test starts here, with the login activity opened from the mine tab and on top.
        AppHost host = loginScreen();
        click(host, "《海帆注册协议及版权声明》");
        assertTrue(host.top() instanceof YachtAgreementActivity);
        ((Activity) host.top()).finish();
        // follow after finish brings the login screen back on top before the next click.
        click(host.follow(), "手机号注册");
        // While the agreement box is unticked, registration only shows this toast and the screen
        // stays.
        assertEquals("请先同意《海帆注册协议及版权声明》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) ((Activity) host.top()).findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(host, "手机号注册");
        // The check reads host.screen() as visible texts joined by " | ", and the registration
        // form must end with its fields, buttons and the three third-party entries.
        assertTrue(host.screen(), host.screen().endsWith("手机号注册 | +86 | 获取验证码 | 下一步 | 其他方式登录 | 微信 | QQ | 微博"));
        ((Activity) host.top()).onBackPressed();
        click(host.follow(), "关闭");
        assertTrue(host.follow().top() instanceof MainHomeActivity);
    }

    /** Phone checks, the 120 s countdown, a wrong then the right code; the user is saved. */
    @Test
    public void phoneLoginChecksCodeAndSavesUser() {
        AppHost host = loginScreen();
        UserLoginActivity login = host.top();
        click(host, "手机号登录");
        // An empty phone field gives the empty-phone toast; the seven-digit number typed next
        // gives the invalid-number toast.
        click(host, "获取验证码");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(host, R.id.et_login_phone, "1380000");
        click(host, "获取验证码");
        assertEquals("请输入有效手机号码", ShadowToast.getTextOfLatestToast());
        // getCode types an eleven-digit number starting with 139 and waits until the server
        // reports the code sent.
        String phone = getCode(host);
        TextView gain = login.findViewById(R.id.tv_login_gain);
        // Sending starts a 120-second countdown and the button stays disabled while it runs.
        assertEquals("120s后重新获取", gain.getText().toString());
        assertFalse(gain.isEnabled());
        // At 110 s the label still ends with the countdown suffix and the button is off; 15 s more
        // makes 125, past 120, so the button is enabled again with its first label.
        host.after(Duration.ofSeconds(110));
        assertTrue(gain.isEnabled() + " " + gain.getText(), !gain.isEnabled() && gain.getText().toString().endsWith("s后重新获取"));
        host.after(Duration.ofSeconds(15));
        assertTrue(gain.isEnabled() && "获取验证码".contentEquals(gain.getText()));
        // The server judges the wrong code, and its refusal arrives later as a toast, so the test
        // waits with until instead of asserting at once.
        type(host, R.id.et_login_code, "x");
        click(host, "登    录");
        host.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server sent to this phone, so this login must succeed.
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "登    录");
        // A completed login finishes the activity with RESULT_OK for its caller.
        host.until(login::isDestroyed);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(phone, YachtApplication.getPreferencesHelper().getData("uphone", ""));
        // A new user gets a generated name with this prefix, a positive uuid and a 32-character
        // token.
        assertTrue(YachtApplication.getPreferencesHelper().getData("uname", "").startsWith("游艇用户"));
        assertTrue(YachtApplication.getPreferencesHelper().getData("uuid", 0) > 0);
        assertEquals(32, YachtApplication.getPreferencesHelper().getData("token", "").length());
    }

    /** Empty, short and unequal passwords are refused; register saves the user. */
    @Test
    public void registerChecksPasswordsAndSavesUser() {
        AppHost host = loginScreen();
        UserLoginActivity login = host.top();
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(host, "手机号注册");
        String phone = getCode(host);
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "下一步");
        assertTrue(host.screen(), host.screen().contains("设置密码"));
        // Each row holds a password, its repeat and the expected toast. An empty password is
        // reported before the length rule, and a six-character password with an empty repeat is
        // reported as missing, not as a mismatch.
        String[][] refused = {{"", "", "请输入密码"}, {"12345", "12345", "请输入至少6位的密码"},
                {"123456", "", "请输入密码"}, {"123456", "1234567", "两次输入的密码不一致"}};
        for (String[] pair : refused) {
            passwords(host, pair[0], pair[1]);
            assertEquals(pair[2], ShadowToast.getTextOfLatestToast());
        }
        // Two equal passwords of at least six characters finish registration, and the activity
        // closes after the server answers.
        passwords(host, "secret1", "secret1");
        host.until(login::isDestroyed);
        assertEquals(32, YachtApplication.getPreferencesHelper().getData("token", "").length());
        // kept as reset and forget send it: one MD5
        assertEquals(ValidateData.md5("secret1"), AppHost.server().password(phone));
    }

    /** The user leaves the password step before the server answers: the answer still saves them. */
    @Test
    public void registerAnswerAfterLeaving() {
        AppHost host = loginScreen();
        ((CheckBox) ((Activity) host.top()).findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(host, "手机号注册");
        type(host, R.id.et_login_code, AppHost.server().lastCode(getCode(host)));
        click(host, "下一步");
        passwords(host, "secret3", "secret3");
        ((Activity) host.top()).finish();
        // The 32-character token appears only after the server's answer is saved, so the wait
        // shows the answer was handled after the screen closed.
        host.until(() -> YachtApplication.getPreferencesHelper().getData("token", "").length() == 32);
    }

    /** The forgot link: an unknown phone is refused, a known one resets with its code. */
    @Test
    public void forgotPasswordResetsWithCode() throws Exception {
        AppHost host = loginScreen();
        click(host, "手机号登录");
        click(host, "忘记密码？");
        assertTrue(host.screen(), host.screen().contains("忘记密码 | +86"));
        // A freshly generated phone is unknown to the server, so it refuses to send a reset code.
        type(host, R.id.et_login_phone, newPhone());
        click(host, "获取验证码");
        host.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        String phone = newPhone();
        // Sends and checks a login code over HTTP so the server knows this phone before the reset
        // is tried through the screen.
        post("send_verify_code", "type=LOGIN&mob=" + phone);
        post("check_verify_code", "mob=" + phone + "&vcode=" + AppHost.server().lastCode(phone));
        type(host, R.id.et_login_phone, phone);
        click(host, "获取验证码");
        host.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "下一步");
        passwords(host, "secret2", "secret2");
        host.until(() -> "密码已重置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the reset the login screens are gone and the main screen is on top.
        assertTrue(host.top() instanceof MainHomeActivity);
    }

    /** WeChat missing → toast; its code → 406 → the bind step saves the user. */
    @Test
    public void wechatCodeNeedsPhoneBinding() {
        AppHost host = loginScreen();
        UserLoginActivity login = host.top();
        // Robolectric has no WeChat app installed, so the button only shows the install toast.
        click(host, "微信");
        assertEquals("请先安装微信后再重试", ShadowToast.getTextOfLatestToast());
        // The auth response carries a random code, so each run looks like a new WeChat account to
        // the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx" + newPhone();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // WeChat answers as it does on a device: its message opens the app's WXEntryActivity.
        host.open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a("", 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1), -1);
        // The server answers this unknown account with 406, and the app then shows the
        // phone-binding form.
        host.until(() -> host.screen().contains("绑定手机 | +86 | 获取验证码 | 完    成"));
        String phone = getCode(host);
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "完    成");
        host.until(login::isDestroyed);
        // The binding toast is read only after the login activity is destroyed.
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, YachtApplication.getPreferencesHelper().getData("uphone", ""));
    }

    /** QQ cancel → toast; auth → user info → unionid → 406, bound → err 0 closes with RESULT_OK. */
    @Test
    public void qqSignsInOncePhoneIsBound() throws Exception {
        AppHost host = loginScreen();
        click(host, "QQ");
        // answer returns a result to the activity the QQ button started; a cancel gives only the
        // cancel toast.
        host.answer(Activity.RESULT_CANCELED, null);
        assertEquals("取消QQ授权登录", ShadowToast.getTextOfLatestToast());
        String token = "qq" + newPhone();
        // Asks the test server for the openid that belongs to this token and cuts it from the JSON
        // reply with a regex, so the auth intent pairs a matching openid and token.
        String openid = get("/oauth2.0/me?access_token=" + token).replaceAll("(?s).*\"openid\":\"(\\w+)\".*", "$1");
        // The same auth intent is used for both sign-ins, so the second one presents the same QQ
        // account.
        Intent auth = new Intent().putExtra("openid", openid).putExtra("access_token", token).putExtra("expires_in", "7776000");
        click(host, "QQ");
        host.answer(Activity.RESULT_OK, auth);
        host.until(() -> host.screen().contains("绑定手机"));
        String phone = getCode(host);
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "完    成");
        host.until(() -> host.top() instanceof MainHomeActivity);
        // Removing the token logs out on the device, while the account and its bound phone remain
        // on the server.
        YachtApplication.getPreferencesHelper().remove("token");
        UserLoginActivity login = host.open(new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class), -1).top();
        click(host, "QQ");
        host.answer(Activity.RESULT_OK, auth);
        // The account is now bound, so the second sign-in closes with RESULT_OK and saves a token
        // without the bind form.
        host.until(login::isDestroyed);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(32, YachtApplication.getPreferencesHelper().getData("token", "").length());
    }

    /** Weibo auth → user show → signup type 6 → 406: the bind step. */
    @Test
    public void weiboAccountNeedsPhoneBinding() {
        AppHost host = loginScreen();
        click(host, "微博");
        String uid = newPhone();
        // The random uid and its derived token make the server treat this as a new Weibo account
        // that needs a phone.
        host.answer(Activity.RESULT_OK, new Intent().putExtra("uid", uid).putExtra("access_token", "wb" + uid).putExtra("expires_in", "7776000"));
        host.until(() -> host.screen().contains("绑定手机 | +86 | 获取验证码 | 完    成"));
    }

    /** The main screen's mine tab, as the app shows it after the splash. */
    public static AppHost mineTab() {
        // laterStart gives the main screen after the splash, and the bottom bar's tab 4 is the
        // mine tab.
        AppHost host = laterStart();
        ((BottomNavigationBar) ((Activity) host.top()).findViewById(R.id.bnb_tab_container)).selectTab(4);
        return host.follow();
    }

    static AppHost loginScreen() {
        AppHost host = mineTab();
        click(host, "登录 / 注册");
        return host;
    }

    /** Logs in with a new phone through the login screen; returns the phone. */
    public static String phoneLogin(AppHost host) {
        // The phone form comes first; the login button's text must match exactly, inner spaces
        // included.
        click(host, "手机号登录");
        String phone = getCode(host);
        type(host, R.id.et_login_code, AppHost.server().lastCode(phone));
        click(host, "登    录");
        // Returns only once the main screen is back on top.
        host.until(() -> host.top() instanceof MainHomeActivity);
        return phone;
    }

    static String newPhone() {
        // 139 plus eight zero-padded random digits makes eleven digits; for example, nextInt
        // returning 4521 gives 13900004521.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Asks a code for a new phone; returns the phone. */
    static String getCode(AppHost host) {
        String phone = newPhone();
        type(host, R.id.et_login_phone, phone);
        click(host, "获取验证码");
        // The send goes to the server asynchronously, so the helper waits for the success toast.
        host.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return phone;
    }

    public static void passwords(AppHost host, String passwd, String again) {
        type(host, R.id.et_login_passwd, passwd);
        type(host, R.id.et_login_repasswd, again);
        // The password form's button text has no spaces, unlike the bind form's button.
        click(host, "完成");
    }

    static void type(AppHost host, int id, String text) {
        ((EditText) ((Activity) host.top()).findViewById(id)).setText(text);
    }

    public static void click(AppHost host, String text) {
        // Searches the whole window of the activity on top, from its decor view down.
        View view = find(((Activity) host.top()).getWindow().getDecorView(), text);
        // The failure message includes the screen text, so a missing label shows what was on
        // screen instead.
        assertTrue(text + " not on " + host.screen(), view != null);
        // A tap on a text lands on the row that listens, as on a device.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Each click lets the host follow its effects, so callers can read top() right after it.
        host.follow();
    }

    private static View find(View view, String text) {
        // Only a shown view matches, and its text must equal the search text, not just contain it.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop rechecks isShown, so hidden subtrees are skipped, and the first match in child
        // order is returned.
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String get(String path) throws Exception {
        try (InputStream in = new URL(AppHost.server().baseUrl() + path).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static void post(String name, String form) throws Exception {
        // Builds the address of the server's /user/<name>.json endpoint.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new URL(AppHost.server().baseUrl() + "/user/" + name + ".json").openConnection();
        http.setDoOutput(true);
        // setDoOutput plus writing the body sends the form as a POST, and reading the response
        // code completes the request, which must return 200.
        http.getOutputStream().write(form.getBytes("UTF-8"));
        assertEquals(200, http.getResponseCode());
    }
}
