/*
 * Lists messages of one kind, chosen by the int given to newInstance and passed on to
 * MessageListAdapter. The list holds ten empty MessageModel items, and requestData ends refresh
 * and loading without fetching. Only the letter type gets a click listener, which opens
 * MessageDetailActivity for any row.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.view.View;

import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.zenderex.fragment.BaseListFragment;
import cn.obdavio.activity.MessageDetailActivity;
import cn.obdavio.adapter.MessageListAdapter;
import cn.obdavio.model.MessageModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseListFragment implements BaseRecyclerAdapter.OnItemClickListener {

	private static final String KEY_TYPE = "ktype";
	/**
	 * The MessageType annotation allows only these four values, 161 to 164. With SOURCE retention,
	 * callers of newInstance are checked by lint at build time only.
	 */
	public static final int TYPE_LETTER = 161;
	public static final int TYPE_COMMENT = 162;
	public static final int TYPE_REWARD = 163;
	public static final int TYPE_SYSTEM = 164;
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TYPE_LETTER, TYPE_COMMENT, TYPE_REWARD, TYPE_SYSTEM})
	public @interface MessageType{}
	private MessageListAdapter adapter;
	/**
	 * Overwritten in onProcessor. A missing argument makes getInt return 0, which matches no type,
	 * so no click listener is set.
	 */
	private int type = TYPE_LETTER;


	public static MessageListFragment newInstance(@MessageType int type) {
		MessageListFragment fragment = new MessageListFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onProcessor() {
		super.onProcessor();
		type = getArguments().getInt(KEY_TYPE);
		adapter = new MessageListAdapter(getActivity(),type);
		setAdapter(adapter);
		List<MessageModel> list = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			list.add(new MessageModel());
		}
		adapter.setDatas(list);
		if (type == TYPE_LETTER) {
			adapter.setItemClickListener(this);
		}
	}

	@Override public void requestData(int refreshType) {
		getRecyclerView().onRefreshComplete();
		getRecyclerView().onLoadingComplete();
	}

	@Override public void onItemClickListener(View v, int position) {
		startActivity(new Intent(getActivity(), MessageDetailActivity.class));
	}
}
