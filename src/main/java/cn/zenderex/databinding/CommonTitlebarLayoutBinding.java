/*
 * Abstract binding type for common_titlebar_layout. Every static inflate and bind factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and these turn to the
 * module mapper for the concrete Impl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.zenderex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for common_titlebar_layout, the bar of CommonTitlebarStrategy. It names no views.
 */
public abstract class CommonTitlebarLayoutBinding extends ViewDataBinding {
    /** @param bindingComponent The bindings to bind UI elements to expressions. */
    protected CommonTitlebarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields the concrete binding watches; the
        // Impl passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflating */
    @NonNull
    public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The mapper accepts the inflated root only if its tag is
        // "layout/common_titlebar_layout_0", and throws otherwise.
        return DataBindingUtil.<CommonTitlebarLayoutBinding>inflate(inflater, cn.zenderex.R.layout.common_titlebar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater applies no parent layout params to the root, and the
        // caller must attach it.
        return DataBindingUtil.<CommonTitlebarLayoutBinding>inflate(inflater, cn.zenderex.R.layout.common_titlebar_layout, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated common_titlebar_layout layout.
     */
    public static CommonTitlebarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonTitlebarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the mapper returns CommonTitlebarLayoutBindingImpl for this
        // layout id. A view with no tag throws RuntimeException, and one with another tag throws
        // IllegalArgumentException.
        return (CommonTitlebarLayoutBinding)bind(bindingComponent, view, cn.zenderex.R.layout.common_titlebar_layout);
    }
}
