package cn.telvirix;

import android.support.annotation.Nullable;

/*********************************
 **
 *  接口请求返回
 *********************************/

public interface HttpCallback {

    /**
     * 开始
     */
    void onStart();

    /**
     * 结束
     */
    void onFinish();

    /**
     * 发生错误
     * @param url
     * @param e
     */
    void onError(String url, Exception e);

    /**
     * 请求失败
     * @param url
     * @param message
     */
    void onFailure(String url, String message);

    /**
     * 请求成功
     * @param url
     * @param response
     */
    void onSuccess(String url, String response);

    /**
     * 请求成功
     * @param url
     * @param response
     */
    void onSuccess(String url, @Nullable Object response);
}
