package cn.telvirix;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import cn.zenderex.BaseApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/*********************************
 ** 图片加载器
 *********************************/

public final class ImageLoader {

    /**
     * 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     */
    public static void load(ImageView imageView, String url){
        // Bound to the application context, so the load is not tied to the lifecycle of the view's
        // Activity and continues after it stops.
        Glide.with(BaseApplication.getInstance()).load(url).into(imageView);
    }

    /**
     * 加载图片
     * @param url 图片地址
     * @param imageView ImageView
     * @param id 占位图
     */
    public static void load(ImageView imageView, String url, @DrawableRes int id){
        // The drawable id is shown while the image loads.
        RequestOptions options = new RequestOptions().placeholder(id);
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(imageView);
    }
}
