/*
 * Takes uncaught throwables, logs each under the tag GLOBAL_EXCEPTION with the thread name and
 * stack trace, then calls onTerminate on the BaseApplication instance.
 */
package cn.zenderex.core.impl;

import android.util.Log;

import cn.zenderex.BaseApplication;

/**
 * 自定义全局异常捕获器
 * 作用：App运行过程中崩溃抓取异步任务与UIThread崩溃
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("GLOBAL_EXCEPTION", "Thread's name is "+t.getName(), e);
        BaseApplication.getInstance().onTerminate();
    }
}
