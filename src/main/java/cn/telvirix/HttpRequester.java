package cn.telvirix;

import android.os.Handler;
import android.os.Looper;

import cn.telvirix.interceptor.LogInterceptor;
import cn.zenderex.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*********************************
 ** 请求器
 *********************************/

public final class HttpRequester implements IRequest{
    private HttpOption option; // 设置
    /**
     * Shared across every call: interceptors added in request() stay for all later requests made
     * by this instance. When the system property cn.telvirix.server is set (e.g.
     * http://127.0.0.1:8765), every request goes to that server: scheme, host and port replaced,
     * path, query, cookies and body kept.
     */
    private OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder().addInterceptor(chain -> {
        String server = System.getProperty("cn.telvirix.server");
        if(server == null){
            return chain.proceed(chain.request());
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    });

    public HttpRequester(){
    }

    public HttpRequester(HttpOption option){
        this.option = option;
    }

    public void setOption(HttpOption option){
        this.option = option;
    }

    /**
     * get 请求
     * @param url 链接
     * @param callback 回调
     */
    public void get(String url, HttpCallback callback){
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder
                .url(url)
                .get()
                .build();
        // 请求
        request(request, callback, null);
    }

    /**
     * get 请求
     * @param url 链接
     * @param params 参数
     * @param callback 回调
     */
    public void get(String url, HttpParams params, HttpCallback callback){
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder
                .url(url.concat("?").concat(params.toGetString()))
                .get()
                .build();
        // 请求
        request(request, callback, null);
    }

    /**
     * get 请求
     * @param url 链接
     * @param params 参数
     * @param callback 回调
     */
    public void get(String url, String params, HttpCallback callback){
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        // params is appended verbatim after '?', so it must already be URL-encoded and url must
        // carry no query.
        Request request = requestBuilder
                .url(url.concat("?").concat(params))
                .get()
                .build();
        // 请求
        request(request, callback, null);
    }

    /**
     * get 请求 carrying cookies
     * @param url 链接
     * @param callback 回调
     * @param cookies cookie name → value, sent to the url's host
     */
    public void get(String url, HttpCallback callback, HttpParams cookies){
        HttpUrl httpUrl = HttpUrl.get(url);
        List<Cookie> list = new ArrayList<>();
        for(Map.Entry<String, String> entry : cookies.getUrlParams().entrySet()){
            list.add(new Cookie.Builder().domain(httpUrl.host()).name(entry.getKey()).value(entry.getValue()).build());
        }
        // 请求
        request(new Request.Builder().url(httpUrl).get().build(), callback, list);
    }

    /**
     * post 请求
     * @param url 链接
     * @param callback 回调
     */
    public void post(String url, HttpCallback callback){
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        // Empty form body because OkHttp rejects a POST without a request body.
        requestBuilder.post(new FormBody.Builder().build());
        Request request = requestBuilder
                .url(url)
                .build();
        // 请求
        request(request, callback, null);
    }

    /**
     * post 请求
     * @param url 链接
     * @param params 参数
     * @param callback 回调
     */
    public void post(String url, HttpParams params, HttpCallback callback){
        // Lazily creates a default (JSON) option so posting works without setOption.
        if(option == null){
            option = new HttpOption();
        }
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);

        // JSON sends params.toJsonString() as the body; XWWW encodes getUrlParams() as form
        // fields, FORM as multipart form parts.
        if(option.getMediaType() == HttpOption.MEDIA_JSON){
            requestBuilder.post(RequestBody.create(option.getContentType(), params.toJsonString()));
        }else if(option.getMediaType() == HttpOption.MEDIA_XWWW){
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            for(Map.Entry<String, String> entry : params.getUrlParams().entrySet()){
                bodyBuilder.add(entry.getKey(), entry.getValue());
            }
            requestBuilder.post(bodyBuilder.build());
        }else if(option.getMediaType() == HttpOption.MEDIA_FORM){
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(Map.Entry<String, String> entry : params.getUrlParams().entrySet()){
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            // Empty form body because OkHttp rejects a multipart body without parts.
            requestBuilder.post(params.getUrlParams().isEmpty() ? new FormBody.Builder().build() : bodyBuilder.build());
        }
        // 生成请求
        Request request = requestBuilder.build();
        // 请求
        request(request, callback, null);
    }

    /**
     * post 请求
     * @param url 链接
     * @param params 参数
     * @param callback 回调
     */
    public void post(String url, HttpParams params, HttpCallback callback, List<Cookie> list){
        // The cookie list is sent with this request only; response cookies are never stored.
        if(option == null){
            option = new HttpOption();
        }
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);

        if(option.getMediaType() == HttpOption.MEDIA_JSON){
            requestBuilder.post(RequestBody.create(option.getContentType(), params.toJsonString()));
        }else if(option.getMediaType() == HttpOption.MEDIA_XWWW){
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            for(Map.Entry<String, String> entry : params.getUrlParams().entrySet()){
                bodyBuilder.add(entry.getKey(), entry.getValue());
            }
            requestBuilder.post(bodyBuilder.build());
        }else if(option.getMediaType() == HttpOption.MEDIA_FORM){
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for(Map.Entry<String, String> entry : params.getUrlParams().entrySet()){
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            // Empty form body because OkHttp rejects a multipart body without parts.
            requestBuilder.post(params.getUrlParams().isEmpty() ? new FormBody.Builder().build() : bodyBuilder.build());
        }
        // 生成请求
        Request request = requestBuilder.build();
        // 请求
        request(request, callback, list);
    }

    /**
     * post 请求
     * @param url 链接
     * @param params 参数
     * @param callback 回调
     */
    public void post(String url, String params, HttpCallback callback){
        if(option == null){
            option = new HttpOption();
        }
        // 初始化请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);

        // The text is sent as it is, with the option's content type.
        requestBuilder.post(RequestBody.create(option.getContentType(), params));
        // 生成请求
        Request request = requestBuilder.build();
        // 请求
        request(request, callback, null);
    }

    /**
     * 文件上传
     * @param url 接口地址
     * @param file 文件地址
     * @param callback 回调
     */
    public void uploadFile(String url, String file, HttpCallback callback){

        File f = new File(file);
        String fileName = f.getName();
        // Names over 15 chars keep only their last 10, e.g. "holiday_photo_2.jpg" (19) becomes
        // "hoto_2.jpg".
        if(fileName.length() > 15){
            fileName = fileName.substring(fileName.length()-10);
        }
        try (InputStream inputStream = new FileInputStream(f)) {
            // 转换
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is read into memory in 10 KB chunks before the multipart body is
            // built.
            byte[] buffer = new byte[10 * 1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            byte[] data = out.toByteArray();
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), data);
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("Filedata", fileName, imageBody)
                    .build();

            LogUtils.e("文件名称 = " + fileName);

            // 请求
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            // 请求
            request(request, callback, null);


        } catch (FileNotFoundException e) {
            // On a read failure only onError runs, on the main thread.
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(url, e));
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(url, e));
        }
    }

    /**
     * 请求 -- 核心代码
     * @param request Request
     * @param callback 回调
     * @param list cookieList
     */
    private void request(Request request, HttpCallback callback, List<Cookie> list){
        // Handle
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        // 开始
        uiHandler.post(callback::onStart);

        // Each debug request adds another LogInterceptor to the shared builder, so they accumulate
        // across calls.
        if(option == null){
            option = new HttpOption();
        }
        if(option.isDebug()){
            // debug 模式，打印Log
            clientBuilder.addNetworkInterceptor(new LogInterceptor());
        }
        // The jar is set anew on every call, so a list goes only with the request it was given for.
        clientBuilder.cookieJar(CookieJar.NO_COOKIES);
        if(list != null){
            // 缓存cookie
            clientBuilder.cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    return list;
                }
            });
        }

        // 生成客户端
        OkHttpClient client = clientBuilder.build();

        // 请求
        client.newCall(request).enqueue(new Callback() {
            // Network failure or cancellation: onFinish, then onError, both on the main thread.
            @Override
            public void onFailure(Call call, IOException e) {
                // 错误
                final String url = call.request().url().toString();
                // onFinish is queued before the result callback, so loading UI is dismissed before
                // the result is handled.
                uiHandler.post(callback::onFinish);
                uiHandler.post(() -> callback.onError(url, e));
            }

            // Non-2xx responses reach onFailure with the status code as the message, e.g. "404".
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // code
                final String url = call.request().url().toString();
                // Read on the OkHttp worker thread; string() consumes the body, and a null body
                // becomes "".
                final String body = response.body() != null ? response.body().string() : "";
                LogUtils.e(body);
                // 完成
                uiHandler.post(callback::onFinish);
                // 成功
                if(response.isSuccessful()){
                    // 解析
                    final BaseJsonDeserializer deserializer = option.getDeserializer();
                    // Without a target type, the raw text goes to onSuccess(String, String).
                    if(deserializer == null || deserializer.getTClass() == null){
                        uiHandler.post(() -> callback.onSuccess(url, body));
                        return;
                    }
                    // 注册
                    final Gson gson = new GsonBuilder()
                            .registerTypeAdapter(deserializer.getTClass(), deserializer)
                            .create();
                    // Parsing runs on the main thread, inside the posted task.
                    uiHandler.post(() -> {
                        // Only a parse failure lands in the catch, so one overload runs per response.
                        Object o;
                        try{
                            // 正常解析
                            o = gson.fromJson(body, deserializer.getTClass());
                        }catch (Exception e){
                            // 返回原文本
                            uiHandler.post(() -> callback.onSuccess(url, body));
                            return;
                        }
                        callback.onSuccess(url, o);
                    });
                }else {
                    // 失败
                    uiHandler.post(() -> callback.onFailure(url, String.valueOf(response.code())));
                }
            }
        });
    }
}
