package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * The user in the dt of the login, sign-up and avatar replies. On err 406 only uid is set: the
 * user that still has to bind a phone.
 */
public class UserRegist extends BaseModel {
    private int uid;
    /** 头像地址 */
    private String himg;
    private String nickname;
    private String token;

    public int getUid() {
        return uid;
    }

    public String getHimg() {
        return himg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }
}
