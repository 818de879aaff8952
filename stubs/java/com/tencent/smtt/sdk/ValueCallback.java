// Stand-in for the Tencent X5 SDK's com.tencent.smtt.sdk.ValueCallback: receives a value the web
// view hands back later (a script's result, the files chosen for a page's file input).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
