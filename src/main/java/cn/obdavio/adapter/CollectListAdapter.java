/*
 * Chooses one row layout for the whole list from the collection category fixed in the constructor.
 * Every row in a given adapter inflates that same layout whatever its view type. Item binding and
 * data storage stay with the base adapter.
 */
package cn.obdavio.adapter;

import android.content.Context;

import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.obdavio.fragment.CollectListFragment;
import cn.obdavio.model.MessageModel;

import com.achao0721014.R;

public class CollectListAdapter extends BaseRecyclerAdapter<MessageModel> {

    /**
     * Category compared against the CollectListFragment constants; set once in the constructor and
     * never changed.
     */
    private int type;

    public CollectListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int setLayoutRes(int viewType) {
        int layoutId;
        // The viewType argument is ignored. A value matching none of the three constants, such as
        // an unknown category, falls back to the yacht layout.
        switch (type) {
            case CollectListFragment.TYPE_YACHT:

                layoutId = R.layout.item_collect_yacht;
                break;
            case CollectListFragment.TYPE_VIDEO:
                layoutId = R.layout.item_collect_video;
                break;
            case CollectListFragment.TYPE_POST:
                layoutId = R.layout.item_collect_post;
                break;
            default:
                layoutId = R.layout.item_collect_yacht;
        }
        return layoutId;
    }

    @Override
    protected int getVariableId() {
        // The base adapter receives this value unchanged; MessageListAdapter returns the same one.
        return 2;
    }


}
