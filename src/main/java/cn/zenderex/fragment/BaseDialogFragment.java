package cn.zenderex.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zenderex.core.LifecycleProcessor;
import cn.zenderex.core.impl.StateLayoutManager;

/**
 * 功能：DialogFragment的base类
 * 作用：与BaseFragment相同的约定，用show显示，dismiss关闭
 * FragmentLifecycleCallback binds the view made here and then runs onProcessor.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment implements LifecycleProcessor<T> {

    @LayoutRes
    public static final int NO_LAYOUT_RES = 0;

    private T contentBinding;

    private StateLayoutManager stateLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bindContentView() == NO_LAYOUT_RES) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // The dialog takes this view as its content.
        return inflater.inflate(bindContentView(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog has just taken the view as its content, so the state layout, which found no
        // container when it was built, is laid over the view there now.
        if (stateLayoutManager != null && stateLayoutManager.getRootLayout().getParent() == null
                && getView() != null && getView().getParent() != null) {
            stateLayoutManager.setContentView(getView());
        }
    }

    @Override
    public final void bindContentBinding(@NonNull T binding) {
        this.contentBinding = binding;
    }

    public T getContentBinding() {
        return contentBinding;
    }

    @Override
    public final void bindStateLayout(StateLayoutManager stateLayout) {
        this.stateLayoutManager = stateLayout;
    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (stateLayoutManager != null && activity != null) {
            // Posted to the UI thread, so it can be called from any thread.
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
}
