/*
 * Gives typed access to the publish button, tab strip and pager of the fragment_tab_community
 * layout, plus a bindable TabCommunityFragment. The static inflate and bind methods obtain
 * instances through DataBindingUtil, and the concrete subclass implements setUi. The view fields
 * are fixed at construction.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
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
import android.widget.ImageView;

import cn.obdavio.fragment.TabCommunityFragment;

import com.evvovio.yacht.R;

public abstract class FragmentTabCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomePublish;
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;
    /**
     * Assigned only through the subclass's setUi and returned by getUi. It is null until the first
     * setUi call.
     */
    @Bindable
    protected TabCommunityFragment mUi;

    /**
     * The subclass must pass the three views in this order; the parameters have distinct types, so
     * a mix-up fails to compile.
     */
    protected FragmentTabCommunityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivHomePublish, TabLayout tlTab, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivHomePublish = ivHomePublish;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }

    /**
     * The implementation records the fragment and schedules a rebind that attaches its publish
     * handler.
     */
    public abstract void setUi(@Nullable TabCommunityFragment ui);

    @Nullable
    public TabCommunityFragment getUi() {
        return mUi;
    }

    @NonNull
    public static FragmentTabCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The result's type relies
        // on this layout mapping to this binding type.
        return DataBindingUtil.<FragmentTabCommunityBinding>inflate(inflater, R.layout.fragment_tab_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabCommunityBinding>inflate(inflater, R.layout.fragment_tab_community, null, false, bindingComponent);
    }

    /**
     * Use on a view already inflated from fragment_tab_community.
     */
    public static FragmentTabCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on this layout id mapping to this binding type.
        return (FragmentTabCommunityBinding)bind(bindingComponent, view, R.layout.fragment_tab_community);
    }
}
