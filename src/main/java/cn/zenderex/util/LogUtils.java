package cn.zenderex.util;

import android.util.Log;

/**
 * 功能：日志输出
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The throwable's stack trace is logged after the message.
     */
    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
