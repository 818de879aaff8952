package cn.zenderex.util;

import android.widget.Toast;

import cn.zenderex.BaseApplication;

/**
 * 功能：吐司提示
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows a short toast through the application context, so it needs no activity.
     */
    public static void toastShort(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
