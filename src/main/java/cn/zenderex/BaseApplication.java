package cn.zenderex;

import android.app.Application;

import cn.zenderex.activity.ActivityLifecycleCallback;
import cn.zenderex.core.impl.GlobalExceptionHandler;
import cn.zenderex.util.AppExitUtils;

/**
 * 功能：应用的base类
 * 作用：监听所有activity的生命周期，捕获全局异常
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Holds every activity of the app, see ActivityLifecycleCallback.
     */
    private ActivityLifecycleCallback activityLifecycleCallback;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //activity生命周期监听
        activityLifecycleCallback = new ActivityLifecycleCallback();
        registerActivityLifecycleCallbacks(activityLifecycleCallback);

        //全局异常捕获
        Thread.setDefaultUncaughtExceptionHandler(new GlobalExceptionHandler());
    }

    public ActivityLifecycleCallback getActivityLifecycleCallback() {
        return activityLifecycleCallback;
    }

    /**
     * Ends the app: every activity is finished and the process ends.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        AppExitUtils.exit();
    }
}
