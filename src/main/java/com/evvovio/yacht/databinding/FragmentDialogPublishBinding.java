/*
 * Declares the typed binding for the fragment_dialog_publish layout. It exposes tvDialogTips and
 * holds the PublishDialogFragment that a subclass wires to click handlers. It also offers static
 * ways to inflate the layout or bind an existing view. Overloads without a DataBindingComponent
 * delegate to the full versions, passing DataBindingUtil's default component.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obdavio.fragment.PublishDialogFragment;

import com.evvovio.yacht.R;

public abstract class FragmentDialogPublishBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDialogTips;
    @Bindable
    protected PublishDialogFragment mUi;
    protected FragmentDialogPublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvDialogTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is supplied by the subclass from its bindings array, and the field never
        // changes afterwards.
        this.tvDialogTips = tvDialogTips;
    }
    public abstract void setUi(@Nullable PublishDialogFragment Ui);
    @Nullable
    public PublishDialogFragment getUi() {
        return mUi;
    }
    @NonNull
    public static FragmentDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the view is returned unattached, though root can still supply
        // layout params.
        return DataBindingUtil.<FragmentDialogPublishBinding>inflate(inflater, R.layout.fragment_dialog_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view is inflated on its own without parent layout
        // params.
        return DataBindingUtil.<FragmentDialogPublishBinding>inflate(inflater, R.layout.fragment_dialog_publish, null, false, bindingComponent);
    }
    public static FragmentDialogPublishBinding bind(@NonNull View view) {
        // The default component stays null unless the app has set one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of fragment_dialog_publish.
        return (FragmentDialogPublishBinding)bind(bindingComponent, view, R.layout.fragment_dialog_publish);
    }
}
