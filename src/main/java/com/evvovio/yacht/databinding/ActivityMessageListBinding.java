/*
 * Gives typed access to the message-list screen's tab strip and pager, which are filled once by
 * the constructor and never reassigned. The inflate and bind factories all end in DataBindingUtil
 * with R.layout.activity_message_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the full forms, and a subclass supplies the concrete
 * views through the protected constructor.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_message_list: the tab strip and the pager of the four message
 * lists.
 */
public abstract class ActivityMessageListBinding extends android.databinding.ViewDataBinding {
    /**
     * Final and set only by the constructor, so it points at the same TabLayout for the binding's
     * life.
     */
    @NonNull
    public final TabLayout tlMessageTab;
    /**
     * Final like the tab strip, holding the ViewPager whose pages the tab strip can be paired
     * with.
     */
    @NonNull
    public final ViewPager vpMessageContent;
    /**
     * A subclass passes the views it mapped, in this order: tab strip first, then pager.
     */
    protected ActivityMessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tlMessageTab
        , ViewPager vpMessageContent) {
        super(bindingComponent, root, localFieldCount);
        this.tlMessageTab = tlMessageTab;
        this.vpMessageContent = vpMessageContent;
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root the parent's layout params apply, and attachToRoot true also adds
        // the view to it.
        return android.databinding.DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With null parent and attachToRoot false the root is detached, and the caller adds it.
        return android.databinding.DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, R.layout.activity_message_list, null, false, bindingComponent);
    }
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from activity_message_list.
        return (ActivityMessageListBinding)bind(bindingComponent, view, R.layout.activity_message_list);
    }
}
