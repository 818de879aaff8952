package cn.zenderex.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zenderex.core.ITitlebarStrategy;
import cn.zenderex.core.LifecycleProcessor;
import cn.zenderex.core.impl.NoTitlebarStrategy;
import cn.zenderex.core.impl.StateLayoutManager;
import cn.zenderex.core.impl.StatusbarTintManager;

/**
 * 功能：Fragment的base类
 * 作用：封装一些常用的通识方法
 * The fragment twin of BaseActivity: FragmentLifecycleCallback binds the view made here, hands
 * over the state layout and then runs onProcessor.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements LifecycleProcessor<T> {

    /**
     * Return this from bindContentView to skip the layout and data binding; the fragment then
     * makes its view in onCreateView itself.
     */
    @LayoutRes
    public static final int NO_LAYOUT_RES = 0;

    private T contentBinding;

    private StateLayoutManager stateLayoutManager;

    private ITitlebarStrategy titlebarStrategy = new NoTitlebarStrategy();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bindContentView() == NO_LAYOUT_RES) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Only inflated here; the binding is made once the view is created, as
        // DataBindingUtil.setContentView does for an activity.
        return inflater.inflate(bindContentView(), container, false);
    }

    @Override
    public final void bindContentBinding(@NonNull T binding) {
        // The title bar can only be attached once the binding root exists, so it is bound here.
        this.contentBinding = binding;
        bindTitlebarStrategy(titlebarStrategy);
    }

    public T getContentBinding() {
        return contentBinding;
    }

    /**
     * 状态栏字体颜色切换
     *
     * @param isDarkText true = 黑色; needs the fragment attached to its activity
     */
    protected void setStatusbarTextMode(boolean isDarkText) {
        StatusbarTintManager.setStatusbarTextMode(getActivity().getWindow(), isDarkText);
    }

    /**
     * @param titlebarStrategy 标题栏策略
     */
    public void setTitlebarStrategy(ITitlebarStrategy titlebarStrategy) {
        this.titlebarStrategy = titlebarStrategy;
        // Adds the title bar right away, so the content binding must already be set unless the
        // strategy is a NoTitlebarStrategy.
        bindTitlebarStrategy(this.titlebarStrategy);
    }

    public ITitlebarStrategy getTitlebarStrategy() {
        return titlebarStrategy;
    }

    private void bindTitlebarStrategy(ITitlebarStrategy strategy) {
        // NoTitlebarStrategy adds nothing.
        if (!(strategy instanceof NoTitlebarStrategy)) {
            View titlebarView = LayoutInflater.from(getContext()).inflate(strategy.getTitleLayoutRes(), null);
            ((ViewGroup) getContentBinding().getRoot()).addView(titlebarView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            strategy.setTitlebarBinding(DataBindingUtil.bind(titlebarView));
        }
    }

    @Override
    public final void bindStateLayout(StateLayoutManager stateLayout) {
        this.stateLayoutManager = stateLayout;
    }

    public StateLayoutManager getStateLayoutManager() {
        return stateLayoutManager;
    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (stateLayoutManager != null && activity != null) {
            // Posted to the UI thread, so it can be called from any thread. It does nothing before
            // a state layout is bound or once the fragment has left its activity.
            activity.runOnUiThread(() -> stateLayoutManager.showLoading());
        }
    }

    /**
     * 取消正在加载
     */
    public void dismissLoading() {
        FragmentActivity activity = getActivity();
        if (stateLayoutManager != null && activity != null) {
            activity.runOnUiThread(() -> stateLayoutManager.dismissLoading());
        }
    }

    /**
     * 跳转到下一个fragment
     * The fragment replaces what is in the container; back (or finishFragment) brings that back.
     *
     * @param containerId 容器id, in the layout that holds this fragment
     * @param fragment    下一个fragment
     */
    public void nextFragment(@IdRes int containerId, Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 关闭当前fragment, returning to the one nextFragment replaced
     */
    public void finishFragment() {
        getFragmentManager().popBackStack();
    }
}
