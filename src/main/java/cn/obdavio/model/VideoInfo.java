/*
 * Mirrors a nested video response: a play URL is reached through getDt(), getPlayInfoList(),
 * getPlayInfo() and then an element's getPlayURL(), and each level is null until set.
 */
package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

import java.util.List;

public class VideoInfo extends BaseModel {
    private int errno;
    /** 视频数据 */
    private Data dt;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public Data getDt() {
        return dt;
    }

    public void setDt(Data dt) {
        this.dt = dt;
    }

    public static class Data {
        /**
         * This field holds a single PlayInfo; the list itself sits one level deeper.
         */
        private PlayInfo PlayInfoList;

        public PlayInfo getPlayInfoList() {
            return PlayInfoList;
        }

        public void setPlayInfoList(PlayInfo playInfoList) {
            this.PlayInfoList = playInfoList;
        }
    }

    public static class PlayInfo {
        /**
         * Each Info in this list carries one play URL; the list is null until set.
         */
        private List<Info> PlayInfo;

        public List<Info> getPlayInfo() {
            return PlayInfo;
        }

        public void setPlayInfo(List<Info> playInfo) {
            this.PlayInfo = playInfo;
        }
    }

    public static class Info {
        /** 播放地址 */
        private String PlayURL;

        public String getPlayURL() {
            return PlayURL;
        }

        public void setPlayURL(String playURL) {
            this.PlayURL = playURL;
        }
    }
}
