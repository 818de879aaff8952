package cn.zenderex.model;

/**
 * Base type of the models the list adapters show, see BaseRecyclerAdapter.
 */
public class BaseModel {
}
