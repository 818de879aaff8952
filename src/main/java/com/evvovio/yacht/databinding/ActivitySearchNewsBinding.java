/*
 * Gives typed access to four views of the activity_search_news layout: a ConstraintLayout, a
 * FlowViewLayout, a TextView and an X5WebView, each held in a final public field. The static
 * inflate overloads all end in DataBindingUtil.inflate with the layout id, and the bind overloads
 * end in ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent, which may be null.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

public abstract class ActivitySearchNewsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout clSearchHistory;
    @NonNull
    public final cn.zenderex.view.FlowViewLayout fvlSearchHistory;
    @NonNull
    public final android.widget.TextView tvSearchLabel;
    @NonNull
    public final X5WebView xwvContent;
    protected ActivitySearchNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout clSearchHistory, cn.zenderex.view.FlowViewLayout fvlSearchHistory, android.widget.TextView tvSearchLabel, X5WebView xwvContent) {
        // localFieldCount sizes the base class's tracking of observable fields, and
        // ActivitySearchNewsBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.clSearchHistory = clSearchHistory;
        this.fvlSearchHistory = fvlSearchHistory;
        this.tvSearchLabel = tvSearchLabel;
        this.xwvContent = xwvContent;
    }

    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the view still gets layout params from root
        // but is not added to it.
        return android.databinding.DataBindingUtil.<ActivitySearchNewsBinding>inflate(inflater, R.layout.activity_search_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached variant: no parent is used, not even for layout params.
        return android.databinding.DataBindingUtil.<ActivitySearchNewsBinding>inflate(inflater, R.layout.activity_search_news, null, false, bindingComponent);
    }
    public static ActivitySearchNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is built for the view, so the view must come
        // from activity_search_news for the cast to succeed.
        return (ActivitySearchNewsBinding)bind(bindingComponent, view, R.layout.activity_search_news);
    }
}
