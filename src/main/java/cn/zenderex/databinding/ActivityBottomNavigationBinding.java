/*
 * Abstract binding for the activity_bottom_navigation layout, exposing a BottomNavigationBar and a
 * tab-content FrameLayout as final fields. Two inflate overloads take an explicit
 * DataBindingComponent and call DataBindingUtil.inflate with R.layout.activity_bottom_navigation.
 * The other two supply DataBindingUtil.getDefaultComponent() and forward to them. The bind
 * overloads attach this binding to an existing root view of that layout and cast what
 * ViewDataBinding.bind returns.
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
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
    /** @param bindingComponent The bindings to bind UI elements to expressions. */
    protected ActivityBottomNavigationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BottomNavigationBar bnbTabContainer
        , FrameLayout flTabContent
        ) {
        // ActivityBottomNavigationBindingImpl passes a localFieldCount of 0, since it observes no
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.bnbTabContainer = bnbTabContainer;
        this.flTabContent = flTabContent;
    }
    @NonNull
    public final BottomNavigationBar bnbTabContainer;
    @NonNull
    public final FrameLayout flTabContent;

    /** Inflating */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root. root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBottomNavigationBinding>inflate(inflater, cn.zenderex.R.layout.activity_bottom_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the result is unattached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBottomNavigationBinding>inflate(inflater, cn.zenderex.R.layout.activity_bottom_navigation, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_bottom_navigation layout.
     */
    public static ActivityBottomNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBottomNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBottomNavigationBinding)bind(bindingComponent, view, cn.zenderex.R.layout.activity_bottom_navigation);
    }
}
