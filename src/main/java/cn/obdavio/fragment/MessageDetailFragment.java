/*
 * Shows a thread list filled with ten empty MessageDetailModel items through MessageLetterAdaper.
 * requestData fetches nothing and at once ends the refresh and load-more states.
 */
package cn.obdavio.fragment;

import cn.zenderex.fragment.BaseListFragment;
import cn.obdavio.adapter.MessageLetterAdaper;
import cn.obdavio.model.MessageDetailModel;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailFragment extends BaseListFragment {

	@Override public void onProcessor() {
		super.onProcessor();
		MessageLetterAdaper adapter = new MessageLetterAdaper(getActivity());
		List<MessageDetailModel> list = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			list.add(new MessageDetailModel());
		}
		adapter.setDatas(list);
		setAdapter(adapter);
	}

	@Override public void requestData(int refreshType) {
		getRecyclerView().onRefreshComplete();
		getRecyclerView().onLoadingComplete();
	}
}
