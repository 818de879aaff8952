package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * One tile of the publish grid. type 0 is the "add" tile, 1 an image, 2 the video. path is the
 * local file; thumbnail, the uploaded cover address, is only set for the video.
 */
public class PublishCircleModel extends BaseModel {
    private int type;
    private String path;
    private String thumbnail;

    public PublishCircleModel(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public PublishCircleModel(int type, String path, String thumbnail) {
        this.type = type;
        this.path = path;
        this.thumbnail = thumbnail;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        return "PublishCircleModel{" +
                "type=" + type +
                ", path='" + path + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }
}
