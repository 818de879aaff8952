/*
 * Concrete BaseRecyclerAdapter for lists with a single row layout: the layout resource and binding
 * variable id fixed at construction serve every row.
 */
package cn.zenderex.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import cn.zenderex.model.BaseModel;

public class ModelRecyclerAdapter<D extends BaseModel> extends BaseRecyclerAdapter<D> {

    private int layoutRes;
    private int variableId;

    public ModelRecyclerAdapter(Context context, @LayoutRes int layoutRes, int variableId) {
        super(context);
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    @Override
    protected int setLayoutRes(int viewType) {
        return layoutRes;
    }

    @Override
    protected int getVariableId() {
        return variableId;
    }
}
