/*
 * Gives typed access to the message-detail layout through static factories that all end in
 * DataBindingUtil with R.layout.activity_message_detail. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its full form, so both
 * paths yield the same binding. The class declares no view fields, so callers get only the root
 * and the base binding's methods.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_message_detail. The fragment container fl_message_detail is
 * reached through its id, so only the root is held.
 */
public abstract class ActivityMessageDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * ActivityMessageDetailBindingImpl passes 0 because it observes nothing.
     */
    protected ActivityMessageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies the layout params, and with attachToRoot true the inflated view is also
        // added to root.
        return android.databinding.DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, null, false, bindingComponent);
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from activity_message_detail, because bind
        // builds the binding that matches the layout id it is given.
        return (ActivityMessageDetailBinding)bind(bindingComponent, view, R.layout.activity_message_detail);
    }
}
