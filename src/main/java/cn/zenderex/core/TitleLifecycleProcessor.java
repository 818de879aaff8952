/*
 * Extends that contract with a title layout id and a title-binding hook.
 */
package cn.zenderex.core;

import android.databinding.ViewDataBinding;

public interface TitleLifecycleProcessor<T extends ViewDataBinding> extends LifecycleProcessor<T> {

    int getTitleLayoutRes();

    void bindModel(ViewDataBinding binding);
}
