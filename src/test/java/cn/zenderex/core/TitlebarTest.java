/*
 * Checks how each screen's title bar strategy places its bar in the content. The main screen has
 * no bar; its home tab and the search, publish and collections screens each get theirs. The first
 * test walks from the home tab to each screen and back, logged in through a stored token.
 * CommonScreen is built directly to show that CommonTitlebarStrategy puts the bar first with the
 * app name. byText finds views by their visible text.
 */
package cn.zenderex.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.CollectListActivity;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.SearchNewsActivity;
import cn.obdavio.fragment.TabHomeFragment;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.core.impl.CommonTitlebarStrategy;
import cn.zenderex.core.impl.NoTitlebarStrategy;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityYachtAgreementBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Each screen's title bar strategy puts its bar first in the content; the collections screen's top tabs. */
@RunWith(RobolectricTestRunner.class)
public class TitlebarTest {

    @Test
    public void screensShowTheirTitleBars() {
        // A stored token counts as logged in, so the publish button opens PublishNewsActivity.
        YachtApplication.getPreferencesHelper().putData("token", "token");
        AppHost host = laterStart();
        MainHomeActivity main = host.top();
        // none on the main screen; home on its home tab
        assertTrue(main.getTitlebarStrategy() instanceof NoTitlebarStrategy);
        // With no bar, the first content child is the tab container itself.
        assertEquals(R.id.fl_tab_content, ((ViewGroup) main.getContentBinding().getRoot()).getChildAt(0).getId());
        TabHomeFragment home = (TabHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The home fragment's bar root is the first child of its content.
        assertSame(home.getTitlebarStrategy().getTitlebarBinding().getRoot(), ((ViewGroup) home.getContentBinding().getRoot()).getChildAt(0));

        // search: its cancel goes back
        byText(main.getWindow().getDecorView(), "搜索游艇、资讯").performClick();
        // follow() brings the screen started by the click to the top.
        SearchNewsActivity search = host.follow().top();
        assertTrue(search.findViewById(R.id.et_search_key).isShown());
        byText(search.getWindow().getDecorView(), "取消").performClick();
        assertSame(main, host.follow().top());

        // publish (logged in): cancel, title, publish
        main.findViewById(R.id.iv_home_publish).performClick();
        // host.screen() is both the failure message and the text checked against the expected
        // titles.
        assertTrue(host.follow().screen(), host.screen().startsWith("PublishNewsActivity | 取消 | 发布动态 | 发布"));
        // The type witness is needed because top() is generic and the result is used only as an
        // Activity.
        byText(host.<Activity>top().getWindow().getDecorView(), "取消").performClick();
        assertSame(main, host.follow().top());

        // normal over the top tabs of my collections: the adapter's three titles, not the tabs added before
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(4).performClick();
        host.follow();
        // The collections entry sits on the fifth tab, opened just above.
        main.findViewById(R.id.tv_user_collect).performClick();
        CollectListActivity collect = host.follow().top();
        // Only the adapter's three titles are expected after 我的收藏, as the comment above says.
        assertTrue(host.screen(), host.screen().startsWith("CollectListActivity | 我的收藏 | 游艇 | 视频 | 帖子 | 游艇名称"));
        // The normal bar's back icon returns to main.
        collect.findViewById(R.id.iv_title_back).performClick();
        assertSame(main, host.follow().top());
    }

    /** A screen given the base module's common strategy. */
    public static class CommonScreen extends BaseActivity<ActivityYachtAgreementBinding> {
        @Override
        public int bindContentView() {
            // The layout supplies the content binding that the strategy puts its bar into.
            return R.layout.activity_yacht_agreement;
        }

        @Override
        public void onProcessor() {
            // onProcessor is where the screen picks its strategy; here it is the common one.
            setTitlebarStrategy(new CommonTitlebarStrategy());
        }
    }

    @Test
    public void commonStrategyShowsItsBar() {
        // Built without AppHost, so only the bar layout is checked and no navigation.
        CommonScreen screen = Robolectric.buildActivity(CommonScreen.class).setup().get();
        View bar = ((ViewGroup) screen.getContentBinding().getRoot()).getChildAt(0);
        assertSame(bar, screen.getTitlebarStrategy().getTitlebarBinding().getRoot());
        // The common bar shows the app name as its title.
        assertTrue(byText(bar, screen.getString(R.string.app_name)).isShown());
    }

    private static View byText(View view, String text) {
        // This is the same depth-first text search as in StateLayoutTest.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = byText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
