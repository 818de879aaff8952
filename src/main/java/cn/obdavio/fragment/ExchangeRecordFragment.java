/*
 * Shows the exchange records through a generic ModelRecyclerAdapter on the item_store_record
 * layout, filled with ten empty MessageModel entries.
 */
package cn.obdavio.fragment;

import cn.zenderex.adapter.ModelRecyclerAdapter;
import cn.zenderex.fragment.BaseListFragment;
import cn.obdavio.model.MessageModel;

import com.achao0721014.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */

public class ExchangeRecordFragment extends BaseListFragment {

    @Override
    public void onProcessor() {
        super.onProcessor();
        ModelRecyclerAdapter<MessageModel> adapter = new ModelRecyclerAdapter<>(getActivity(), R.layout.item_store_record, 2);
        List<MessageModel> msgs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            msgs.add(new MessageModel());
        }
        adapter.setDatas(msgs);
        setAdapter(adapter);
    }

    @Override
    public void requestData(int page) {
        // Both indicators end at once because no data is fetched, which keeps the refresh and
        // paging spinners from staying visible.
        getRecyclerView().onRefreshComplete();
        getRecyclerView().onLoadingComplete();
    }
}
