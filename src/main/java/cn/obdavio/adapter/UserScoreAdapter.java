/*
 * Shows a score list whose first row is a header and whose remaining rows use the store item
 * layout. getItemViewType marks position 0 as HEADER, and setLayoutRes maps each type to its
 * layout. After the base binding, onBindViewHolder gives the header binding this adapter as its
 * ui, so the header can reach goStore.
 */
package cn.obdavio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.zenderex.adapter.BaseViewHolder;
import cn.obdavio.activity.ScoreStoreActivity;
import cn.obdavio.model.MessageModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ItemScoreHeaderBinding;

public class UserScoreAdapter extends BaseRecyclerAdapter<MessageModel> {

    public static final int HEADER = 1;
    private static final int CONTENT = 2;

    public UserScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the header row's binding is cast, because content rows are inflated from a
        // different layout.
        if (getItemViewType(position) == HEADER) {
            ((ItemScoreHeaderBinding) holder.getBinding()).setUi(this);
        }
    }

    /**
     * Needs the adapter to be built with a BaseActivity as its context, or the cast throws
     * ClassCastException. The View parameter is not used.
     */
    public void goStore(View view) {
        ((BaseActivity) getContext()).startActivity(new Intent(getContext(), ScoreStoreActivity.class));
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, the types are header, content, content.
        if (position == 0) {
            return HEADER;
        }
        return CONTENT;
    }

    @Override
    protected int getVariableId() {
        return 2;
    }

    @Override
    protected int setLayoutRes(int viewType) {
        int res;
        if (viewType == HEADER) {
            res = R.layout.item_score_header;
        } else {
            res = R.layout.item_store_yacht;
        }
        return res;
    }
}
