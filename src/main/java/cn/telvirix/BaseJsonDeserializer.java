/*
 * A Gson deserializer that also exposes the class it targets, for registering it as a type
 * adapter.
 */
package cn.telvirix;

import com.google.gson.JsonDeserializer;

public interface BaseJsonDeserializer<T> extends JsonDeserializer<T> {
    Class getTClass();
}
