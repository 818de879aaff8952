/*
 * Drives the app under Robolectric from login to the system-settings screen and checks what that
 * screen does: it shows the masked phone and the cache size, clears the cache, logs out and resets
 * the password. The private settings helper reaches the screen through LoginTest's mine-tab and
 * phone-login steps. confirm presses the positive button of whichever AlertDialog was shown last,
 * so each call must come right after the tap that opened a dialog.
 */
package cn.obdavio.activity;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.fragment.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static cn.obdavio.fragment.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings, and the password reset from them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Masked phone, cache size cleared after the confirm, logout ends the server session. */
    @Test
    public void settingsShowPhoneClearCacheAndLogOut() throws Exception {
        // External storage is marked mounted first, so the external cache directory the file goes
        // into counts as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "page.bin"))) {
            // Writes 2048 zero bytes; 2048 / 1024 gives the 2.00KB the screen is expected to show.
            out.write(new byte[2048]);
        }
        AppHost host = settings();
        String phone = YachtApplication.getPreferencesHelper().getData("uphone", "");
        // The masked phone keeps its first three digits and everything from index 7, with four
        // stars in between: 13913130011 becomes 139****0011.
        assertTrue(host.screen(), host.screen().contains("注册手机 : " + phone.substring(0, 3) + "****" + phone.substring(7)));
        assertTrue(host.screen(), host.screen().contains("2.00KB"));
        click(host, "清除缓存");
        confirm();
        // Gives the clearing 2.1 seconds before the size is expected to read 0B.
        host.after(Duration.ofMillis(2100));
        assertTrue(host.screen(), host.screen().contains("0B"));
        // The token is read before logout because logout is expected to empty it in the
        // preferences.
        String token = YachtApplication.getPreferencesHelper().getData("token", "");
        click(host, "退出登录");
        confirm();
        assertTrue(host.follow().top() instanceof MainHomeActivity);
        assertEquals("", YachtApplication.getPreferencesHelper().getData("token", ""));
        assertEquals("none", YachtApplication.getPreferencesHelper().getData("uavatar", "none"));
        // Polls the server until it answers the old token with err 401, which shows the session
        // ended on the server as well as locally.
        host.until(() -> {
            try {
                return LoginTest.get("/user/check_token.json?token=" + token).contains("\"err\":401");
            } catch (Exception e) {
                // A failed request fails the test as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /** Reset from the settings, with the login token. */
    @Test
    public void resetPasswordWhenLoggedIn() {
        AppHost host = settings();
        click(host, "重置密码");
        // The reset opens the login screen's set-password form, not a screen of its own.
        assertTrue(host.screen(), host.screen().startsWith("UserLoginActivity | 设置密码"));
        LoginTest.passwords(host, "secret3", "secret3");
        host.until(() -> "密码已修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the settings screen is on top again.
        assertTrue(host.top() instanceof UserSettingsActivity);
    }

    /**
     * Shared start of both tests: the mine tab, phone login, then the system-settings entry, with
     * the settings screen left on top.
     */
    private static AppHost settings() {
        AppHost host = LoginTest.mineTab();
        click(host, "登录 / 注册");
        LoginTest.phoneLogin(host);
        click(host, "系统设置");
        return host;
    }

    /**
     * Casts the latest dialog to AlertDialog, so it fails if the last dialog shown is of another
     * kind.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
