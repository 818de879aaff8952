/*
 * Logs each OkHttp request's method, URL and headers and passes it down the chain. It then logs
 * the response's code, URL, elapsed milliseconds, headers and at most 64 KiB of body.
 */
package cn.telvirix.interceptor;

import cn.zenderex.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*********************************
 ** 日志拦截器: 打印请求与响应
 *********************************/

public class LogInterceptor implements Interceptor {
    /**
     * Longest part of a response body that is logged.
     */
    private static final long MAX_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.e("请求 = " + request.method() + " " + request.url() + "\n" + request.headers());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The nanosecond difference divided by 1,000,000 gives whole milliseconds, so 2,500,000 ns
        // logs as 2ms.
        long time = (System.nanoTime() - start) / 1000000;
        // peekBody leaves the body unread for the caller.
        LogUtils.e("响应 = " + response.code() + " " + response.request().url() + " (" + time + "ms)\n"
                + response.headers() + response.peekBody(MAX_BODY).string());
        return response;
    }
}
