/*
 * Exposes three methods that JavaScript in a WebView can call through the @JavascriptInterface
 * annotation; the constructor and each of these methods only write a log line.
 */
package cn.obdavio.core;

import android.webkit.JavascriptInterface;

import cn.zenderex.util.LogUtils;

/**
 * Webveiw JS
 * 注解 @JavascriptInterface 要在JS中调用
 */

public class AndroidtoJs {


    public AndroidtoJs(){
        LogUtils.e("---");
    }

    // 定义JS需要调用的方法
    // 被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void syncData() {
        LogUtils.e("---------------------");
    }

    @JavascriptInterface
    public void login(){
        LogUtils.e("登陆");
    }

    // 定义JS需要调用的方法
    // 被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void callAndroid() {
        LogUtils.e("callAndroid");
    }
}
