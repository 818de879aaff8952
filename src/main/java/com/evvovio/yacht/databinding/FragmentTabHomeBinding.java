/*
 * Gives typed access to the tab strip and pager of the fragment_tab_home layout, which declares no
 * binding variables. The static inflate and bind methods create instances through DataBindingUtil,
 * with the default or a supplied DataBindingComponent. The two view fields are set in the
 * constructor and never reassigned.
 */
package com.evvovio.yacht.databinding;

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

import com.evvovio.yacht.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;
    /**
     * localFieldCount goes to ViewDataBinding unchanged; the two views are stored in the given
     * order.
     */
    protected FragmentTabHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tlTab, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil.getDefaultComponent() explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The result's type relies
        // on this layout mapping to this binding type.
        return DataBindingUtil.<FragmentTabHomeBinding>inflate(inflater, R.layout.fragment_tab_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabHomeBinding>inflate(inflater, R.layout.fragment_tab_home, null, false, bindingComponent);
    }
    /**
     * Use on a view already inflated from fragment_tab_home.
     */
    public static FragmentTabHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (FragmentTabHomeBinding)bind(bindingComponent, view, R.layout.fragment_tab_home);
    }
}
