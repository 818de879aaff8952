package cn.obdavio.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VideoTokenDeserializer implements JsonDeserializer<VideoTokenModel> {

    @Override
    public VideoTokenModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // errno and errmsg are required. A refusal carries no dt object and leaves dt null;
        // otherwise VideoId, UploadAddress and UploadAuth inside dt are required. A missing one
        // throws.
        JsonObject jsonObject = json.getAsJsonObject();

        VideoTokenModel videoTokenModel = new VideoTokenModel();
        videoTokenModel.setErrno(jsonObject.get("errno").getAsInt());
        videoTokenModel.setErrmsg(jsonObject.get("errmsg").getAsString());

        if (!jsonObject.get("dt").isJsonObject()) {
            return videoTokenModel;
        }
        JsonObject object = jsonObject.get("dt").getAsJsonObject();

        VideoTokenModel.VideoInfo videoInfo = new VideoTokenModel.VideoInfo();
        videoInfo.setVideoId(object.get("VideoId").getAsString());
        // 用toString保留原始JSON文本
        videoInfo.setUploadAddress(object.get("UploadAddress").toString());
        // Stored through toString like UploadAddress, so a JSON string keeps its quotes, unlike
        // VideoId.
        videoInfo.setUploadAuth(object.get("UploadAuth").toString());

        videoTokenModel.setDt(videoInfo);
        return videoTokenModel;
    }
}
