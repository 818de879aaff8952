/*
 * Holds the settings for a requester: the body encoding code, a debug flag, header and body maps,
 * and an optional Gson deserializer. HttpRequester reads the encoding code to pick how POST bodies
 * are built and which content type they carry. It adds a logging interceptor when debug is set,
 * and it registers the deserializer to parse responses that succeed.
 */
package cn.telvirix;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class HttpOption {
    public static final int MEDIA_XWWW = 1;
    public static final int MEDIA_FORM = 2;
    public static final int MEDIA_JSON = 3;

    @IntDef({MEDIA_XWWW, MEDIA_FORM, MEDIA_JSON})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ContentType{
    }

    /**
     * When this is null, or its getTClass returns null, HttpRequester passes the raw response text
     * to onSuccess instead of a parsed object.
     */
    private BaseJsonDeserializer deserializer;//数据解析

    /**
     * JSON by default, so a fresh option sends POST params as a JSON body.
     */
    private int mediaType = HttpOption.MEDIA_JSON;
    private boolean isDebug = false; // 默认不调试
    private Map<String, String> headers = new HashMap<>(); // 头部数据
    private Map<String, String> bodys = new HashMap<>(); // 部分类型的需要

    /**
     * Falls back to the form-urlencoded type when mediaType holds none of the three codes; for
     * example, setMediaType(7) yields application/x-www-form-urlencoded.
     */
    public MediaType getContentType(){
        MediaType contentType = MediaType.get("application/x-www-form-urlencoded");
        if(mediaType == MEDIA_XWWW){
            // application/x-www-form-urlencoded
            contentType = MediaType.get("application/x-www-form-urlencoded");
        }else if(mediaType == MEDIA_FORM){
            // multipart/form-data
            contentType = MediaType.get("multipart/form-data");
        }else if(mediaType == MEDIA_JSON){
            // application/json; charset=utf-8
            contentType = MediaType.get("application/json; charset=utf-8");
        }
        return contentType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getBodys() {
        return bodys;
    }

    public void setBodys(Map<String, String> bodys) {
        this.bodys = bodys;
    }

    public BaseJsonDeserializer getDeserializer() {
        return deserializer;
    }

    public void setDeserializer(BaseJsonDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }
}
