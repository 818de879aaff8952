package cn.zenderex.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zenderex.R;
import cn.zenderex.view.ExRecyclerView;

/**
 * 功能：列表fragment的base类
 * 作用：一个可以下拉刷新、上拉加载的列表
 * Its view is a plain layout holding one ExRecyclerView, so there is no content binding.
 * Subclasses call super.onProcessor() before using getRecyclerView().
 */
public abstract class BaseListFragment extends BaseFragment<ViewDataBinding> {

    /**
     * The page requestData was last asked for; a refresh starts again at 1.
     */
    private int page = 1;

    private ExRecyclerView recyclerView;

    @Override
    public int bindContentView() {
        return NO_LAYOUT_RES;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list_layout, container, false);
    }

    @Override
    public void onProcessor() {
        recyclerView = getView().findViewById(R.id.erv_list);
        // A vertical list unless the subclass sets another layout manager after this.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnRefreshLoadListener(new ExRecyclerView.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData(page);
            }

            @Override
            public void onLoading() {
                page++;
                requestData(page);
            }
        });
    }

    public ExRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * 请求数据, asked for on refresh and on load more. The subclass ends the indicators with
     * getRecyclerView().onRefreshComplete() and onLoadingComplete().
     *
     * @param page 页码, 1 on refresh and one more on each load more
     */
    public abstract void requestData(int page);
}
