/*
 * Abstract binding for the activity_boot_page layout that exposes its view pager, indicator layout
 * and finish text view as final fields. The inflate overloads without a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * DataBindingUtil.inflate with R.layout.activity_boot_page. The bind overloads wrap an already
 * inflated view instead and cast the result of ViewDataBinding.bind to this type. Concrete
 * subclasses hand the three views to the protected constructor.
 */
package cn.zenderex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityBootPageBinding extends ViewDataBinding {
    /** @param bindingComponent The bindings to bind UI elements to expressions. */
    protected ActivityBootPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llIndicator
        , TextView tvBootFinish
        , ViewPager vpBoot
        ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        // ActivityBootPageBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.llIndicator = llIndicator;
        this.tvBootFinish = tvBootFinish;
        this.vpBoot = vpBoot;
    }
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final TextView tvBootFinish;
    @NonNull
    public final ViewPager vpBoot;

    /** Inflating */
    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBootPageBinding>inflate(inflater, cn.zenderex.R.layout.activity_boot_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBootPageBinding>inflate(inflater, cn.zenderex.R.layout.activity_boot_page, null, false, bindingComponent);
    }
    public static ActivityBootPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id with the view to ViewDataBinding.bind. The view must be the root of an
     * activity_boot_page layout.
     */
    public static ActivityBootPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBootPageBinding)bind(bindingComponent, view, cn.zenderex.R.layout.activity_boot_page);
    }
}
