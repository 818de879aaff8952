/*
 * Alternates two message-bubble layouts by row index. getItemViewType derives a type from parity,
 * and setLayoutRes maps that type to a left or right layout, so a bubble's side depends only on
 * position, not on the message.
 */
package cn.obdavio.adapter;

import android.content.Context;

import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.obdavio.model.MessageDetailModel;

import com.achao0721014.R;

public class MessageLetterAdaper extends BaseRecyclerAdapter<MessageDetailModel> {

    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;

    public MessageLetterAdaper(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Odd positions go left and even go right: 0 gives right, 1 gives left, 2 gives right.
        return position % 2 == 1 ? TYPE_LEFT : TYPE_RIGHT;
    }

    @Override
    protected int getVariableId() {
        return 2;
    }

    @Override
    protected int setLayoutRes(int viewType) {
        int res;
        // Any view type other than TYPE_LEFT gets the right layout.
        if (viewType == TYPE_LEFT) {
            res = R.layout.item_letter_left;
        } else {
            res = R.layout.item_letter_right;
        }
        return res;
    }
}
