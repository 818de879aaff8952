/*
 * Checks the state layout that StateLayoutManager places over a screen's content. Showing and
 * hiding it is driven four ways: through the clear-cache flow in settings, through showLoading and
 * dismissLoading called from background threads on both an activity and a fragment, and through a
 * manager built directly whose retry, empty and error views are checked one at a time. shownTip
 * and byText are view-tree helpers shared by these tests.
 */
package cn.zenderex.core;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.UserSettingsActivity;
import cn.zenderex.core.impl.StateLayoutManager;
import cn.zenderex.fragment.BaseFragment;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The state layout over a screen's content: loading, net error, empty, error, content. */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {

    /**
     * Set by mainScreen() and used for navigation and time control.
     */
    private AppHost host;

    private MainHomeActivity mainScreen() {
        host = laterStart();
        return host.top();
    }

    /** Clearing the cache from settings shows loading for 2 s; back returns to the content, after it back leaves. */
    @Test
    public void loadingWhileCacheClearsAndBackReturnsToContent() {
        MainHomeActivity main = mainScreen();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(4).performClick();
        // Switches to the fifth tab before its settings entry can be clicked.
        host.follow();
        main.findViewById(R.id.tv_user_settings).performClick();
        UserSettingsActivity settings = host.follow().top();
        View state = settings.getStateLayoutManager().getRootLayout();
        // The state layout starts hidden, so the content is what shows.
        assertFalse(state.isShown());
        ((View) byText(settings.getWindow().getDecorView(), "清除缓存").getParent()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's confirm button, which shows loading.
        host.follow();
        assertTrue(state.isShown());
        // The first back press while loading only hides the state layout and leaves the screen
        // open.
        settings.onBackPressed();
        assertFalse(state.isShown());
        assertSame(settings, host.follow().top());
        // Advances the clock past the clear-cache loading time; only after that does a back press
        // return to main.
        host.after(Duration.ofSeconds(2));
        settings.onBackPressed();
        assertSame(main, host.follow().top());
    }

    @Test
    public void loadingShowsAndEndsFromAnyThread() throws InterruptedException {
        MainHomeActivity main = mainScreen();
        // Fragment 0 is the home tab, which has its own state manager.
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The first pass shows loading and the second hides it; each pass checks that visibility
        // matches show.
        for (boolean show : new boolean[]{true, false}) {
            // Each call comes from a new thread; join and follow then let work posted to the main
            // thread apply before the check.
            Thread thread = new Thread(() -> {
                if (show) {
                    main.showLoading();
                    home.showLoading();
                } else {
                    main.dismissLoading();
                    home.dismissLoading();
                }
            });
            thread.start();
            thread.join();
            host.follow();
            assertEquals(show, main.getStateLayoutManager().getRootLayout().isShown());
            assertEquals(show, home.getStateLayoutManager().getRootLayout().isShown());
        }
    }

    /** Each state shows alone with its tip; retry reaches the listener; content hides them all. */
    @Test
    public void stateViewsShowOneAtATime() {
        MainHomeActivity main = mainScreen();
        // A one-element array, because the lambda cannot assign to a local variable.
        int[] retries = {0};
        // All three state views use the same layout, and its text1 serves as retry view and tip,
        // so shownTip finds the tip in whichever state is shown.
        StateLayoutManager manager = StateLayoutManager.newBuilder(main)
                .setContentView(main.getContentBinding().getRoot())
                .netWorkErrorView(android.R.layout.simple_list_item_1)
                .emptyDataView(android.R.layout.simple_list_item_1)
                .errorView(android.R.layout.simple_list_item_1)
                .retryViewId(android.R.id.text1)
                .emptyDataTextTipId(android.R.id.text1)
                .errorTextTipId(android.R.id.text1)
                .onRetryListener(() -> retries[0]++)
                .build();
        ViewGroup state = (ViewGroup) manager.getRootLayout();
        manager.showNetWorkError();
        // Clicking the retry view inside the net error view calls the listener once.
        shownTip(state).performClick();
        assertEquals(1, retries[0]);
        // INVALID_ID is passed in place of an image id; only the tip text is checked.
        manager.showEmptyData(StateLayoutManager.INVALID_ID, "暂无数据");
        assertEquals("暂无数据", shownTip(state).getText().toString());
        manager.showLayoutError("加载失败");
        assertEquals("加载失败", shownTip(state).getText().toString());
        // showContent hides the whole state root, not just one child.
        manager.showContent();
        assertFalse(state.isShown());
    }

    /** The tip of the one state view shown. */
    private static TextView shownTip(ViewGroup state) {
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < state.getChildCount(); i++) {
            // isShown also requires every ancestor to be visible, so only the active state view
            // counts.
            if (state.getChildAt(i).isShown()) {
                shown.add(state.getChildAt(i));
            }
        }
        // Fails unless exactly one state view is visible.
        assertEquals(1, shown.size());
        return shown.get(0).findViewById(android.R.id.text1);
    }

    private static View byText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        // Searches depth-first and stops at the first match; it returns null when no TextView has
        // the text.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = byText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
