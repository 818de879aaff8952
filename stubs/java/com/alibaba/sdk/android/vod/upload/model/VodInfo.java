// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
// serves: the media description given with a file.
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {

    private String title;
    private String desc;
    private Integer cateId;
    private Boolean isProcess;
    private String fileName;
    private List<String> tags;
    private String userData;
    /** Nothing sets a cover here, so this stays null. */
    private String coverUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
