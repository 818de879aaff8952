/*
 * Static helpers for a window's status bar: making it transparent with content laid out behind it,
 * switching on dark status bar icons, and setting its color.
 */
package cn.zenderex.core.impl;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 作用：设置状态栏
 */

public final class StatusbarTintManager {

    /**=============================================沉浸式状态栏与状态栏文字模式=============================================*/
    public static void setImmerserTint(@NonNull Window window){
        // Below API 21 nothing happens. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect.
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT){
            View decorView = window.getDecorView();
            int flag =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(flag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * Only turns dark text on, and only from API 23. Passing false leaves an existing
     * light-status-bar flag in place.
     */
    public static void setStatusbarTextMode(@NonNull Window window, boolean isDarkText){
        if (isDarkText){
            if (Build.VERSION_CODES.M <=Build.VERSION.SDK_INT) {
                // Reads the current flags and ORs in the new one, so the layout flags set by
                // setImmerserTint survive.
                int flag = window.getDecorView().getSystemUiVisibility();
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flag);
            }
        }
    }




    /**=============================================状态栏背景色=============================================*/
    public static void setStatusbarColor(@NonNull Window window, @ColorInt int color){
        window.setStatusBarColor(color);
    }

}
