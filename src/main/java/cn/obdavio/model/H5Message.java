package cn.obdavio.model;

import java.util.ArrayList;

/**
 * A message a web page posts through messageToApp.postMessage, parsed from its JSON. type tells
 * what it asks for: "share" (title, pic, stitle, url), "img" (imgs), "video" (video_url, or
 * video_id to look the play address up) or "redirect". Keys the page leaves out stay null.
 */
public class H5Message {
    private String type;
    /** 分享标题 */
    private String title;
    /** 分享图片 */
    private String pic;
    /** 分享描述 */
    private String stitle;
    /** 分享链接 */
    private String url;
    /** 预览图片地址 */
    private ArrayList<String> imgs;
    /** 视频播放地址 */
    private String video_url;
    /** 视频ID */
    private String video_id;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getStitle() {
        return stitle;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_id() {
        return video_id;
    }

    @Override
    public String toString() {
        return "H5Message{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", stitle='" + stitle + '\'' +
                ", url='" + url + '\'' +
                ", imgs=" + imgs +
                ", video_url='" + video_url + '\'' +
                ", video_id='" + video_id + '\'' +
                '}';
    }
}
