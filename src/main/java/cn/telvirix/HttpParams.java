/*
 * Collects request parameters in insertion order and renders them as text form fields, a
 * URL-encoded query string or a JSON object. Every put changes the one shared map and returns this
 * for chaining. getUrlParams turns each value into text with String.valueOf, toGetString builds on
 * that result, and toJsonString hands the raw values to Gson.
 */
package cn.telvirix;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/*********************************
 ** 请求参数
 *********************************/

public class HttpParams {
    /**
     * LinkedHashMap keeps insertion order, and a key put again keeps its first position.
     */
    private Map<String, Object> params = new LinkedHashMap<>(); // 参数，按加入顺序

    public HttpParams(){
    }

    public HttpParams(String key, Object value){
        put(key, value);
    }

    /**
     * 添加参数; a key put again replaces its value.
     */
    public HttpParams put(String key, Object value){
        params.put(key, value);
        return this;
    }

    /**
     * Values as text, for form fields.
     */
    public Map<String, String> getUrlParams(){
        Map<String, String> urlParams = new LinkedHashMap<>();
        for(Map.Entry<String, Object> entry : params.entrySet()){
            // String.valueOf turns a null value into the text "null", not an empty field.
            urlParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return urlParams;
    }

    /**
     * get 参数: key=value pairs, URL-encoded (UTF-8), joined by '&'.
     */
    public String toGetString(){
        StringBuilder builder = new StringBuilder();
        try {
            for(Map.Entry<String, String> entry : getUrlParams().entrySet()){
                // '&' goes before every pair but the first, so {a:1, b:2} gives "a=1&b=2" and no
                // parameters give "".
                if(builder.length() > 0){
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this exception is not expected here.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    /**
     * JSON 参数: one object, values keeping their JSON types.
     */
    public String toJsonString(){
        // Unlike getUrlParams, numbers and booleans stay unquoted, so {n:1} gives {"n":1}.
        return new Gson().toJson(params);
    }
}
