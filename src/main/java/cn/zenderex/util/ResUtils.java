package cn.zenderex.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import cn.zenderex.BaseApplication;

/**
 * 功能：读取资源
 * 作用：通过application读取颜色、尺寸、图片
 */
public final class ResUtils {

    private ResUtils() {
    }

    @ColorInt
    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorId);
    }

    /**
     * @return the dimension in whole pixels, rounded as for a view size
     */
    public static int getDimen(@DimenRes int dimenId) {
        return BaseApplication.getInstance().getResources().getDimensionPixelSize(dimenId);
    }

    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), drawableId);
    }
}
