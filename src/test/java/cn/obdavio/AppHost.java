package cn.obdavio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the tests and the start command: starts the stand-in server and points
 * the app at it, launches the manifest's launcher activity, opens each activity the app starts,
 * closes each one that finishes and hands its result back. Intents for other apps (camera, QQ,
 * share, browser) are kept in {@link #outside} for the test to answer as that app would.
 */
public final class AppHost {

    private static StandInServer server;

    public final List<IntentForResult> outside = new ArrayList<>();

    private final Deque<Screen> stack = new ArrayDeque<>();

    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;
    }

    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("cn.telvirix.server", server.baseUrl());
        return server;
    }

    /** Starts the app as the launcher does. */
    public static AppHost launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        return new AppHost().open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    /** Opens one activity of the app, as Android does for the intent. */
    public AppHost open(Intent intent, int requestCode) {
        try {
            Screen screen = new Screen();
            screen.intent = intent;
            screen.requestCode = requestCode;
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                // The screen below leaves the foreground, as on a device.
                stack.peek().controller.pause().stop();
            }
            stack.push(screen);
            screen.controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return follow();
    }

    @SuppressWarnings("unchecked")
    public <A extends Activity> A top() {
        return stack.isEmpty() ? null : (A) stack.peek().controller.get();
    }

    /** Lets the main thread's clock run on by the given time, then follows what the app did. */
    public AppHost after(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return follow();
    }

    /** Runs what is due, opens what was started and closes what finished, until nothing is left. */
    public AppHost follow() {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Screen top = stack.peek();
            if (top != null && top.controller.get().isFinishing()) {
                close(stack.pop());
                continue;
            }
            IntentForResult next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (next == null) {
                return this;
            }
            if (next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next.intent, next.requestCode);
            } else {
                outside.add(next);
            }
        }
    }

    private void close(Screen screen) {
        Activity finished = screen.controller.get();
        screen.controller.pause().stop().destroy();
        if (screen.requestCode >= 0 && !stack.isEmpty()) {
            shadowOf(stack.peek().controller.get()).receiveResult(screen.intent,
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        if (!stack.isEmpty()) {
            // The screen below comes back to the foreground.
            stack.peek().controller.restart().resume();
        }
    }

    /** Answers the last intent sent to another app, as that app would, and follows. */
    public AppHost answer(int resultCode, Intent data) {
        IntentForResult asked = outside.remove(outside.size() - 1);
        shadowOf((Activity) top()).receiveResult(asked.intent, resultCode, data);
        return follow();
    }

    /** Waits, following the app, until the condition holds (work on other threads, the server). */
    public AppHost until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            follow();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return follow();
    }

    /** The screen shown: the top activity's name and its visible texts. */
    public String screen() {
        Activity activity = top();
        if (activity == null) {
            return "(no screen: the app has ended)";
        }
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
