package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * The profile in the dt of get_user_info. sex is a position of the sex spinner (0 unset); bday
 * is the birthday text as entered.
 */
public class UserInfo extends BaseModel {
    private String nickname;
    private int sex;
    /** 生日 */
    private String bday;
    /** 个人简介 */
    private String intro;

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getBday() {
        return bday;
    }

    public String getIntro() {
        return intro;
    }
}
