/*
 * Declares the typed binding for fragment_dialog_share. It exposes six TextViews for the share
 * targets and the cancel button, keeps the ShareDialogFragment they act on, and provides static
 * inflate and bind entry points. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default component to the full versions.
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

import cn.obdavio.fragment.ShareDialogFragment;

import com.evvovio.yacht.R;

public abstract class FragmentDialogShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvShareCancel;
    @NonNull
    public final TextView tvShareQq;
    @NonNull
    public final TextView tvShareQzone;
    @NonNull
    public final TextView tvShareSina;
    @NonNull
    public final TextView tvShareWx;
    @NonNull
    public final TextView tvShareWxcircle;
    @Bindable
    protected ShareDialogFragment mUi;
    protected FragmentDialogShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvShareCancel, TextView tvShareQq, TextView tvShareQzone, TextView tvShareSina, TextView tvShareWx, TextView tvShareWxcircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareCancel = tvShareCancel;
        this.tvShareQq = tvShareQq;
        this.tvShareQzone = tvShareQzone;
        this.tvShareSina = tvShareSina;
        this.tvShareWx = tvShareWx;
        this.tvShareWxcircle = tvShareWxcircle;
    }
    public abstract void setUi(@Nullable ShareDialogFragment Ui);
    @Nullable
    public ShareDialogFragment getUi() {
        return mUi;
    }
    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the binding is returned
        // either way.
        return DataBindingUtil.<FragmentDialogShareBinding>inflate(inflater, R.layout.fragment_dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated without being attached or getting parent
        // layout params.
        return DataBindingUtil.<FragmentDialogShareBinding>inflate(inflater, R.layout.fragment_dialog_share, null, false, bindingComponent);
    }
    public static FragmentDialogShareBinding bind(@NonNull View view) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of fragment_dialog_share.
        return (FragmentDialogShareBinding)bind(bindingComponent, view, R.layout.fragment_dialog_share);
    }
}
