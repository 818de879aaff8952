/*
 * Launches the app through AppHost and moves its clock forward to check the start flow. On a first
 * start the splash counts down into the boot pager, whose finish button appears on the last page.
 * When first_boot is already set, the app goes straight to the main screen. laterStart sets that
 * flag and then waits out the splash, so other tests can begin on the main screen.
 */
package cn.obdavio.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash counts down, then the boot pages on a first start, the main screen later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsBootPagesThenMainScreen() {
        AppHost host = AppHost.launch();
        assertTrue(host.screen(), host.screen().contains("3s"));
        // After one second the countdown reads 2s.
        host.after(Duration.ofSeconds(1));
        assertTrue(host.screen(), host.screen().contains("2s"));
        // Two more seconds complete the three the countdown started from, and the boot screen is
        // then on top.
        host.after(Duration.ofSeconds(2));
        YachtBootActivity boot = host.top();
        View next = boot.findViewById(R.id.tv_boot_finish);
        View dots = boot.findViewById(R.id.ll_indicator);
        // On the first page the finish button is hidden.
        assertEquals(View.GONE, next.getVisibility());
        ((ViewPager) boot.findViewById(R.id.vp_boot)).setCurrentItem(2);
        // On the third page (index 2) the finish button shows and the indicator dots are hidden.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, dots.getVisibility());
        next.performClick();
        host.follow();
        assertTrue(host.top() instanceof MainHomeActivity);
        // The finish tap records the version string under first_boot in the yacht_settings
        // preferences.
        assertEquals("1.0.2", YachtApplication.getPreferencesHelper("yacht_settings").getData("first_boot", ""));
    }

    /** A later start (the boot pages seen before): the splash's clock runs out on the main screen. */
    public static AppHost laterStart() {
        // Setting first_boot before launch makes the splash go to the main screen; the three
        // seconds cover the countdown.
        YachtApplication.getPreferencesHelper().putData("first_boot", "1.0.2");
        return AppHost.launch().after(Duration.ofSeconds(3));
    }

    @Test
    public void laterStartSkipsBootPages() {
        AppHost host = laterStart();
        assertTrue(host.screen(), host.top() instanceof MainHomeActivity);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        AppHost host = AppHost.launch();
        // The first back press only shows the hint toast.
        host.top().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        host.top().onBackPressed();
        // A second press right after leaves no activity on top.
        assertNull(host.follow().top());
    }
}
