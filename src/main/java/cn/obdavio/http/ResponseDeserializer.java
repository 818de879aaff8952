/*
 * Builds an HttpResponse from a JSON object, flattening dt to a string whatever its JSON shape;
 * getTClass names HttpResponse as the produced type.
 */
package cn.obdavio.http;

import cn.telvirix.BaseJsonDeserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ResponseDeserializer implements BaseJsonDeserializer<HttpResponse> {

    @Override
    public Class getTClass() {
        return HttpResponse.class;
    }

    @Override
    public HttpResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        HttpResponse response = new HttpResponse();
        // err and msg must be present: a missing one makes get return null and the chained getAs
        // call throw.
        response.setErr(jsonObject.get("err").getAsInt());
        response.setMsg(jsonObject.get("msg").getAsString());

        JsonElement element = jsonObject.get("dt");
        // An absent or JSON null dt yields an empty string, never null.
        if (element == null || element.isJsonNull()) {
            response.setDt("");
        } else if (element.isJsonObject()) {
            // Objects and arrays are stored as their JSON text, e.g. {"a":1} stays {"a":1}.
            response.setDt(jsonObject.get("dt").toString());
        } else if (element.isJsonArray()) {
            response.setDt(jsonObject.get("dt").toString());
        } else {
            // String values lose their quotes and numbers become text, so 5 is stored as "5".
            response.setDt(jsonObject.get("dt").getAsString());
        }

        return response;
    }
}
