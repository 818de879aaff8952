/*
 * Abstract binding for the activity_top_navigation layout, exposing its TabLayout and content
 * ViewPager as final fields. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_top_navigation. They fill in DataBindingUtil.getDefaultComponent() when the
 * caller gives no component. The bind overloads wrap a view already inflated from that layout and
 * cast the result of ViewDataBinding.bind to this type.
 */
package cn.zenderex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityTopNavigationBinding extends ViewDataBinding {
    /** @param bindingComponent The bindings to bind UI elements to expressions. */
    protected ActivityTopNavigationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tlTab
        , ViewPager vpContent
        ) {
        // localFieldCount sizes the superclass's tracking of observable fields.
        // ActivityTopNavigationBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;

    /** Inflating */
    @NonNull
    public static ActivityTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate paths with a parent end here, and parentless ones end in the overload below.
     */
    @NonNull
    public static ActivityTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopNavigationBinding>inflate(inflater, cn.zenderex.R.layout.activity_top_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ActivityTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopNavigationBinding>inflate(inflater, cn.zenderex.R.layout.activity_top_navigation, null, false, bindingComponent);
    }
    public static ActivityTopNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id with the view to ViewDataBinding.bind. The view must be an
     * activity_top_navigation root.
     */
    public static ActivityTopNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTopNavigationBinding)bind(bindingComponent, view, cn.zenderex.R.layout.activity_top_navigation);
    }
}
