/*
 * Holds errno, errmsg and a dt VideoInfo filled by VideoTokenDeserializer, which leaves dt null
 * when the response's dt is not a JSON object, so callers must null-check getDt before reading the
 * upload fields.
 */
package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

public final class VideoTokenModel extends BaseModel {
    private int errno;
    /** 错误信息 */
    private String errmsg;
    private VideoInfo dt;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public VideoInfo getDt() {
        return dt;
    }

    public void setDt(VideoInfo dt) {
        this.dt = dt;
    }

    @Override
    public String toString() {
        // A null dt prints as dt=null; otherwise VideoInfo's own toString is inlined.
        return "VideoTokenModel{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", dt=" + dt +
                '}';
    }

    /**
     * VideoTokenDeserializer reads VideoId with getAsString but stores UploadAddress and
     * UploadAuth as raw JSON text, so a string value abc arrives with its quote marks as "abc" and
     * an object keeps its braces.
     */
    public static class VideoInfo {
        /** 视频ID */
        public String VideoId;
        /** 上传地址 */
        private String UploadAddress;
        /** 上传凭证 */
        private String UploadAuth;

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }

        @Override
        public String toString() {
            return "VideoInfo{" +
                    "VideoId='" + VideoId + '\'' +
                    ", UploadAddress='" + UploadAddress + '\'' +
                    ", UploadAuth='" + UploadAuth + '\'' +
                    '}';
        }
    }
}
