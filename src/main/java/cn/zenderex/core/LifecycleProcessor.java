/*
 * Contract for a screen: it supplies its content layout id, receives the typed binding and a
 * StateLayoutManager, and gets a processing hook.
 */
package cn.zenderex.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import cn.zenderex.core.impl.StateLayoutManager;

public interface LifecycleProcessor<T extends ViewDataBinding> {

    @LayoutRes int bindContentView();

    void bindContentBinding(@NonNull T binding);


    void bindStateLayout(StateLayoutManager manager);

    void onProcessor();
}
