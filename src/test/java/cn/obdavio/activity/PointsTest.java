/*
 * Starts from the main screen of the mine tab and follows web-backed screens. The points page
 * keeps ordinary links in its web view and hands the goods link to the points store, whose title
 * button opens the exchange records. The personal page builds its address from the saved uid, and
 * the agreement opens from the login screen. The store and the personal page both receive the
 * saved token through an evaluated JavaScript call.
 */
package cn.obdavio.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;

import com.achao0721014.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static cn.obdavio.fragment.LoginTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My points page, its goods link to the points store, the store's exchange records.
 * The personal page (uid from prefs) and the agreement page.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Shared prefix of the page addresses; each check appends the act value and its parameters.
     */
    private static final String PAGES = "https://www.boat-portal.example/index.php?app=public&mod=UserAccount&act=";

    private AppHost host;
    private MainHomeActivity main;

    @Before
    public void start() {
        host = mineTab();
        main = host.top();
    }

    @Test
    public void pointsPageOpensStoreAndItsRecords() {
        // Saved before the click so the store page can read it when it loads.
        YachtApplication.getPreferencesHelper().putData("token", "tok-19");
        main.findViewById(R.id.tv_user_score).performClick();
        UserScoreActivity score = host.follow().top();
        assertTrue(host.screen(), host.screen().contains("我的积分"));
        WebView page = page(score);
        assertEquals(PAGES + "score&webApp=h5", shadowOf(page).getLastLoadedUrl());
        // other links stay in the page
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, PAGES + "goods&webApp=h5&id=3"));
        // The bare goods link returns true: the app takes it over by starting the store screen,
        // which follow then opens.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, PAGES + "goods&webApp=h5"));

        ScoreStoreActivity store = host.follow().top();
        assertEquals("https://www.yachtapp.example/index.php?app=public&mod=UserAccount&act=goods&webApp=h5",
                shadowOf(page(store)).getLastLoadedUrl());
        // The token reaches the page as a quoted string argument of the page's sync function.
        assertEquals("javascript:mob.syncData(\"tok-19\")", shadowOf(page(store)).getLastEvaluatedJavascript());
        store.findViewById(R.id.tv_title_right).performClick();

        ExchangeRecordActivity records = host.follow().top();
        assertTrue(host.screen(), host.screen().startsWith("ExchangeRecordActivity | 兑换记录 | 商品名称 | 500积分 | 兑换数量：1"));
        assertEquals(10, ((RecyclerView) records.findViewById(R.id.erv_list)).getAdapter().getItemCount());
        records.findViewById(R.id.iv_title_back).performClick();
        assertSame(store, host.follow().top());
    }

    @Test
    public void personalPageShowsTheSavedUser() {
        YachtApplication.getPreferencesHelper().putData("token", "tok-19");
        // The uid saved here, 42, appears as uid=42 in the personal page address.
        YachtApplication.getPreferencesHelper().putData("uuid", 42);
        main.findViewById(R.id.tv_user_info).performClick();
        UserInfoActivity info = host.follow().top();
        assertTrue(host.screen(), host.screen().contains("个人中心"));
        assertEquals("https://www.yachtportal.example/index.php?app=public&mod=Profile&act=index&uid=42&webApp=h5",
                shadowOf(page(info)).getLastLoadedUrl());
        assertEquals("javascript:mob.syncData(\"tok-19\")", shadowOf(page(info)).getLastEvaluatedJavascript());
        info.findViewById(R.id.iv_title_back).performClick();
        assertSame(main, host.follow().top());
    }

    @Test
    public void agreementOpensFromLogin() {
        // Finds the login button by its string resource text rather than by id.
        click(main, main.getString(R.string.frag_mine_login));
        UserLoginActivity login = host.follow().top();
        click(login, main.getString(R.string.frag_agreement_link));
        YachtAgreementActivity agreement = host.follow().top();
        assertTrue(host.screen(), host.screen().startsWith("YachtAgreementActivity | 船友汇服务协议 | 船友汇服务协议\n"));
        TextView content = agreement.findViewById(R.id.tv_agreement_content);
        assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
        agreement.findViewById(R.id.iv_title_back).performClick();
        assertSame(login, host.follow().top());
    }

    private static WebView page(Activity activity) {
        // The layout holds the SDK's web view; its getView gives the platform WebView, whose
        // shadow records the loads and the evaluated scripts.
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.xwv_content)).getView();
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the string, ignoring case. If no view matches,
        // get(0) throws.
        views.get(0).performClick();
    }
}
