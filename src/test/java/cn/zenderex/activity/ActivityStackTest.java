/*
 * Checks the stack of activities kept by BaseApplication's ActivityLifecycleCallback. Each test
 * first calls settings(), which opens the main screen, switches to the fifth bottom tab and opens
 * user settings, leaving host and main set. The tests then check the position searchActivity
 * reports as screens close, finishing by class, the back press that ends the process from the main
 * screen, and the default handler for an uncaught exception on another thread.
 */
package cn.zenderex.activity;

import android.os.Process;
import android.view.ViewGroup;

import cn.obdavio.AppHost;
import cn.obdavio.activity.MainHomeActivity;
import cn.obdavio.activity.UserSettingsActivity;
import cn.zenderex.BaseApplication;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;


import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The application's stack of activities; exit and an uncaught exception finish them all and end the process. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    /**
     * Both fields are set by settings() and read by the tests afterwards.
     */
    private AppHost host;
    private MainHomeActivity main;

    /** The main screen, then settings from the mine tab. */
    private UserSettingsActivity settings() {
        host = laterStart();
        main = host.top();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(4).performClick();
        // follow() lets the tab switch settle before the settings entry is looked up.
        host.follow();
        main.findViewById(R.id.tv_user_settings).performClick();
        return host.follow().top();
    }

    @Test
    public void backOnMainScreenEndsTheApp() {
        UserSettingsActivity settings = settings();
        ActivityLifecycleCallback stack = BaseApplication.getInstance().getActivityLifecycleCallback();
        // Positions count from the top: settings is 1 and main is 2, so main moves to 1 once
        // settings closes and settings then reports -1.
        assertEquals(2, stack.searchActivity(main));
        settings.onBackPressed();
        host.follow();
        assertEquals(-1, stack.searchActivity(settings));
        assertEquals(1, stack.searchActivity(main));
        main.onBackPressed();
        // Back on the last remaining screen kills the process instead of only finishing the
        // activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(host.follow().top());
    }

    @Test
    public void finishActivityClassClosesThatScreenOnly() {
        UserSettingsActivity settings = settings();
        // Only activities of the given class finish; main stays open.
        BaseApplication.getInstance().getActivityLifecycleCallback().finishActivityClass(UserSettingsActivity.class);
        assertTrue(settings.isFinishing() && !main.isFinishing());
    }

    @Test
    public void uncaughtExceptionIsLoggedAndEndsTheApp() throws InterruptedException {
        UserSettingsActivity settings = settings();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker");
        worker.start();
        // join makes the uncaught-exception handler finish its work before the assertions run.
        worker.join();
        assertTrue(settings.isFinishing() && main.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("GLOBAL_EXCEPTION").get(0);
        // The log message names the thread, and the logged throwable carries the original message
        // "boom".
        assertEquals("Thread's name is worker boom", log.msg + " " + log.throwable.getMessage());
    }
}
