/*
 * Gives typed access to the views of the activity_score_store layout, here one X5WebView, and
 * offers static inflate and bind entry points. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Each bind overload ends in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

public abstract class ActivityScoreStoreBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor from the view found in the layout, and final, so it points at
     * the same web view for the whole life of the binding.
     */
    @NonNull
    public final X5WebView xwvContent;
    protected ActivityScoreStoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , X5WebView xwvContent) {
        super(bindingComponent, root, localFieldCount);
        this.xwvContent = xwvContent;
    }
    @NonNull
    public static ActivityScoreStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root lets the inflater build layout params for that parent, and attachToRoot
        // also adds the view to it.
        return android.databinding.DataBindingUtil.<ActivityScoreStoreBinding>inflate(inflater, R.layout.activity_score_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root view is detached and gets no layout params
        // from a parent.
        return android.databinding.DataBindingUtil.<ActivityScoreStoreBinding>inflate(inflater, R.layout.activity_score_store, null, false, bindingComponent);
    }
    public static ActivityScoreStoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScoreStoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id picks which binding class is built, so the view must be the root of an
        // activity_score_store layout for this cast to hold.
        return (ActivityScoreStoreBinding)bind(bindingComponent, view, R.layout.activity_score_store);
    }
}
