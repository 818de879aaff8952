package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * The Weibo user of users/show.json. gender is "m", "f" or "n". Field names keep the response's.
 */
public class WeiboUserModel extends BaseModel {
    private String screen_name;
    private String gender;
    /** 头像地址 */
    private String profile_image_url;

    public String getScreen_name() {
        return screen_name;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
