/*
 * Adds nothing to BaseModel, so it behaves exactly as its parent.
 */
package cn.obdavio.model;

import cn.zenderex.model.BaseModel;

public class MessageModel extends BaseModel {
}
