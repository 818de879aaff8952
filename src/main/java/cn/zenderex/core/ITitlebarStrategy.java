/*
 * Holds a typed title-bar binding set from outside, while each subclass supplies the layout
 * resource that binding is inflated from.
 */
package cn.zenderex.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

public abstract class ITitlebarStrategy<T extends ViewDataBinding> {
    private T titlebarBinding;

    public void setTitlebarBinding(T titlebarBinding) {
        this.titlebarBinding = titlebarBinding;
    }

    public T getTitlebarBinding() {
        return titlebarBinding;
    }

    @LayoutRes
    public abstract int getTitleLayoutRes();
}
