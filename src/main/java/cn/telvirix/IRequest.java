package cn.telvirix;

/**
 * Calls shared by requesters; the cookie-carrying get and post and uploadFile are outside it.
 */
public interface IRequest {

    void get(String url, HttpCallback callback);

    void get(String url, HttpParams params, HttpCallback callback);

    void get(String url, String params, HttpCallback callback);

    void post(String url, HttpCallback callback);

    void post(String url, HttpParams params, HttpCallback callback);

    void post(String url, String params, HttpCallback callback);

}
