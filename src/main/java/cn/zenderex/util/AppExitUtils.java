/*
 * Closes every activity through the application's lifecycle callback, then ends this process.
 */
package cn.zenderex.util;

import android.os.Process;

import cn.zenderex.BaseApplication;

/**
 * 功能：退出应用
 */
public final class AppExitUtils {

    private AppExitUtils() {
    }

    /**
     * 关闭所有的activity并结束进程
     */
    public static void exit() {
        BaseApplication.getInstance().getActivityLifecycleCallback().finishAllActivity();
        // Runs last, so the activities are finished before the process dies.
        Process.killProcess(Process.myPid());
    }
}
