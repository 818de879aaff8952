/*
 * Checks the main screen's bottom bar. After start only the first tab's fragment is visible, and
 * each tap in the order 3, 1, 2, 4, 0 leaves exactly the tapped tab's fragment visible. In the end
 * five fragments have been added.
 */
package cn.obdavio.activity;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import cn.obdavio.AppHost;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen's bottom bar holds the five tabs; a tap hides the shown tab and shows the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {

    /**
     * Entry i names the tab at child i of the bar container; the fragment's simple class name is
     * the entry plus Fragment.
     */
    private static final String[] TABS = {"TabHome", "TabVideo", "TabYacht", "TabCommunity", "TabMine"};

    @Test
    public void tabTapShowsItsFragmentAndHidesTheLast() {
        AppHost host = laterStart();
        MainHomeActivity main = host.top();
        assertTrue(host.screen(), host.screen().endsWith("| 首页 | 视频 | 游艇 | 社区 | 我的"));
        assertShown(main, 0);
        ViewGroup bar = main.findViewById(R.id.bottom_navigation_bar_item_container);
        // the last tap shows an added fragment again
        for (int tab : new int[]{3, 1, 2, 4, 0}) {
            bar.getChildAt(tab).performClick();
            host.follow();
            assertShown(main, tab);
        }
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
    }

    private static void assertShown(MainHomeActivity main, int tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // For every added fragment, being visible (not hidden and its view shown) must equal
            // being this tab's class, so a second visible fragment fails as well.
            assertEquals(fragment.toString(), fragment.getClass().getSimpleName().equals(TABS[tab] + "Fragment"),
                    !fragment.isHidden() && fragment.getView().isShown());
        }
    }
}
