package cn.zenderex.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.zenderex.core.LifecycleProcessor;
import cn.zenderex.core.impl.StateLayoutManager;

/**
 * 功能：fragment的生命周期监听
 * 作用：为fragment初始化布局，与ActivityLifecycleCallback为activity做的一样
 */
public class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        // Only BaseFragment and BaseDialogFragment are set up; other fragments are left alone.
        if (f instanceof LifecycleProcessor) {
            initLayout((LifecycleProcessor) f, f, v);
        }
    }

    /**
     * 初始化布局. Runs each time the fragment's view is made, e.g. again after a back stack pop.
     *
     * @param processor 别的fragment
     * @param view      the view the fragment made in onCreateView
     */
    private void initLayout(LifecycleProcessor processor, Fragment fragment, View view) {
        // 0 (BaseFragment.NO_LAYOUT_RES) skips binding and state layout, but onProcessor still
        // runs.
        if (processor.bindContentView() != BaseFragment.NO_LAYOUT_RES) {
            ViewDataBinding binding = DataBindingUtil.bind(view);
            // The binding goes in before the state layout because bindContentBinding adds the
            // title bar to the binding root.
            processor.bindContentBinding(binding);
            // The view already sits in its container, so the state layout is laid over it there.
            // A dialog's view has no container yet; BaseDialogFragment attaches its state layout later.
            processor.bindStateLayout(StateLayoutManager.newBuilder(fragment.getActivity())
                    .setContentView(view)
                    .build());
        }

        processor.onProcessor();
    }
}
