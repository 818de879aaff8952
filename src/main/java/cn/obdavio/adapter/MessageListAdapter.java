/*
 * Chooses a single row layout from the message category passed to the constructor: letter,
 * comment, reward or system. All rows in one adapter share that layout, so each category needs its
 * own adapter instance. Item data and binding are handled by the base adapter.
 */
package cn.obdavio.adapter;

import android.content.Context;

import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.obdavio.fragment.MessageListFragment;
import cn.obdavio.model.MessageModel;

import com.achao0721014.R;

public class MessageListAdapter extends BaseRecyclerAdapter<MessageModel> {

    /**
     * Category compared against the MessageListFragment constants; fixed for the adapter's
     * lifetime.
     */
    private int type;

    public MessageListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int setLayoutRes(int viewType) {
        int layoutId;
        // The viewType argument plays no part here. A type outside the four constants gets the
        // letter layout, the same as TYPE_LETTER.
        switch (type) {
            case MessageListFragment.TYPE_LETTER:
                layoutId = R.layout.item_message_letter;
                break;
            case MessageListFragment.TYPE_COMMENT:

                layoutId = R.layout.item_message_comment;
                break;
            case MessageListFragment.TYPE_REWARD:
                layoutId = R.layout.item_message_reward;
                break;
            case MessageListFragment.TYPE_SYSTEM:
                layoutId = R.layout.item_message_system;
                break;
            default:
                layoutId = R.layout.item_message_letter;
        }
        return layoutId;
    }

    @Override
    protected int getVariableId() {
        return 2;
    }


}
