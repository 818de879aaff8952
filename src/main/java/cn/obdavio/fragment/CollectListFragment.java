/*
 * Shows collected items of one kind (yacht, video or post) in a two-column grid, chosen by the
 * type argument. newInstance stores the type in the arguments, and onProcessor reads it back and
 * hands it to CollectListAdapter. The list is filled with ten empty MessageModel entries, and
 * requestData only ends the refresh and load-more indicators.
 */
package cn.obdavio.fragment;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v7.widget.GridLayoutManager;

import cn.zenderex.fragment.BaseListFragment;
import cn.obdavio.adapter.CollectListAdapter;
import cn.obdavio.model.MessageModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * My collect list
 */

public class CollectListFragment extends BaseListFragment {
    private CollectListAdapter adapter;
    /**
     * Defaults to TYPE_YACHT but is overwritten from the arguments in onProcessor.
     */
    private int type = TYPE_YACHT;
    private static final String KEY_TYPE = "ktype";

    /**
     * The source-retained IntDef lets lint check that callers pass one of the three constants
     * below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_YACHT, TYPE_VIDEO, TYPE_POST})
    public @interface CollectType {

    }

    @CollectType
    public static final int TYPE_YACHT = 161;
    @CollectType
    public static final int TYPE_VIDEO = 162;
    @CollectType
    public static final int TYPE_POST = 163;

    /**
     *
     * @param type
     * @return CollectListFragment
     */
    public static CollectListFragment newInstance(@CollectType int type) {
        CollectListFragment fragment = new CollectListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onProcessor() {
        super.onProcessor();
        // This relies on the arguments set by newInstance; if the key is missing, getInt gives 0,
        // which is none of the three types.
        type = getArguments().getInt(KEY_TYPE);
        getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new CollectListAdapter(getActivity(), type);
        setAdapter(adapter);

        List<MessageModel> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new MessageModel());
        }
        adapter.setDatas(list);
    }

    @Override
    public void requestData(int page) {
        getRecyclerView().onRefreshComplete();
        getRecyclerView().onLoadingComplete();
    }

}
