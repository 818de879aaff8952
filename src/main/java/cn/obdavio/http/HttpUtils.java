package cn.obdavio.http;

import cn.telvirix.HttpOption;
import cn.telvirix.HttpRequester;

/**
 * Requesters for the app's servers: replies of the form {"err","msg","dt"} arrive as
 * HttpResponse, others as raw text; posts are form-encoded.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    public static HttpRequester newRequester() {
        HttpOption option = new HttpOption();
        option.setDeserializer(new ResponseDeserializer());
        option.setMediaType(HttpOption.MEDIA_XWWW);
        return new HttpRequester(option);
    }
}
