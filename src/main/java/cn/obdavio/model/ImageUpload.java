package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * Reply of the image upload. Status 1 means the image was saved; data then holds its address and
 * the attachment id that a post refers to.
 */
public class ImageUpload extends BaseModel {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 图片地址 */
        private String src;
        /** 附件ID */
        private String attach_id;

        public String getSrc() {
            return src;
        }

        public String getAttach_id() {
            return attach_id;
        }
    }
}
