package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

/**
 * One message of a private-letter conversation. Declares nothing of its own beyond extending
 * BaseModel.
 */
public class MessageDetailModel extends BaseModel {
}
