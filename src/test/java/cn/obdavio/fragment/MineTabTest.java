/*
 * Checks the mine tab logged in and logged out. Logged in, it checks the header after a phone
 * login, the push alias set to the user id and the daily check-in run twice in a day; logged out,
 * it checks which entries open which screens and which only show a toast. opens clicks an entry by
 * text, checks the activity on top, finishes it and follows so the tab is on top again for the
 * next entry. It relies on LoginTest's click, which follows after each tap.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.content.Context;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.CollectListActivity;
import cn.obdavio.activity.MessageListActivity;
import cn.obdavio.activity.ScoreStoreActivity;
import cn.obdavio.activity.UserEditActivity;
import cn.obdavio.activity.UserInfoActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.UserScoreActivity;
import cn.obdavio.activity.UserSettingsActivity;
import cn.zenderex.helper.SharedPreferencesHelper;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.obdavio.fragment.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** Login from the tab fills the header and the push alias; the check-in counts once a day. */
    @Test
    public void loginFillsHeaderAndSignsInOnceADay() throws Exception {
        AppHost host = LoginTest.mineTab();
        click(host, "登录 / 注册");
        // Logging in from the tab itself means the tab has to refresh its header when the login
        // screen returns.
        LoginTest.phoneLogin(host);
        SharedPreferencesHelper prefs = YachtApplication.getPreferencesHelper();
        String name = prefs.getData("uname", "");
        // The header row shows the saved name followed by the first level.
        host.until(() -> host.screen().contains(" | " + name + " | Lv.1"));
        // The alias in the push library's preferences is the uuid written as a decimal string.
        assertEquals(String.valueOf(prefs.getData("uuid", 0)), RuntimeEnvironment.getApplication()
                .getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE).getString("alias", ""));
        // Another client without cookies has checked in today; the page's cookies say who this is.
        LoginTest.get("/index.php?app=widget&mod=CheckIn&act=check_in");
        // These stored cookies go with the app's check-in request, and the token cookie tells the
        // server which user is checking in.
        prefs.putData("cookies", "PHPSESSID=s1; yacht_token=" + prefs.getData("token", ""));
        // Resetting here lets the count below see only the first check-in's toasts.
        ShadowToast.reset();
        click(host, "每日签到");
        host.until(() -> host.screen().contains("已签到1天"));
        // The first check-in changes the label and shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        // A second tap the same day only reports success, and the count stays at one.
        click(host, "已签到1天");
        host.until(() -> "本日已签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.screen(), host.screen().contains("已签到1天"));
        // a cookie with an empty value goes as it is
        prefs.putData("cookies", "PHPSESSID=; yacht_token=" + prefs.getData("token", ""));
        // The reset makes the toast awaited next come from this tap alone.
        ShadowToast.reset();
        click(host, "已签到1天");
        host.until(() -> "本日已签到成功".equals(ShadowToast.getTextOfLatestToast()));
        opens(host, "个人主页", UserInfoActivity.class);
        opens(host, "我的积分", UserScoreActivity.class);
        ((Activity) host.top()).findViewById(R.id.civ_user_avatar).performClick();
        assertTrue(host.follow().top() instanceof UserEditActivity);
    }

    /** Logged out: profile, personal page and points toast; the check-in opens the login screen. */
    @Test
    public void entriesWithoutLogin() {
        AppHost host = LoginTest.mineTab();
        click(host, "个人主页");
        assertEquals("请先登录，才能进入个人主页", ShadowToast.getTextOfLatestToast());
        click(host, "我的积分");
        assertEquals("请先登录，才能进入我的积分", ShadowToast.getTextOfLatestToast());
        ((Activity) host.top()).findViewById(R.id.civ_user_avatar).performClick();
        // Logged out, the avatar shows only a toast.
        assertEquals("请先登录，才能进行该操作", ShadowToast.getTextOfLatestToast());
        opens(host, "游艇商城", ScoreStoreActivity.class);
        opens(host, "消息中心", MessageListActivity.class);
        opens(host, "我的收藏", CollectListActivity.class);
        opens(host, "系统设置", UserSettingsActivity.class);
        // Logged out, the check-in entry leads to the login screen instead of checking in.
        opens(host, "每日签到", UserLoginActivity.class);
        click(host, "分享给好友");
        // Sharing opens a dialog, not a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void opens(AppHost host, String entry, Class<? extends Activity> screen) {
        click(host, entry);
        assertTrue(host.screen(), screen.isInstance(host.top()));
        ((Activity) host.top()).finish();
        // follow after finish puts the mine tab back on top before the next entry is clicked.
        host.follow();
    }
}
