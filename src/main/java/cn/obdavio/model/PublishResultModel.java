package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * Reply of the post request. Status 1 means the post was made; data is the server's message,
 * shown either way.
 */
public class PublishResultModel extends BaseModel {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
