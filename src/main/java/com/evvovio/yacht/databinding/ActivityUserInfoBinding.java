/*
 * Gives typed access to the X5WebView of the activity_user_info layout and holds one bindable
 * variable, a UserInfoActivity in mUi, whose setter is left abstract for the concrete binding. The
 * static inflate and bind overloads all reach DataBindingUtil or ViewDataBinding.bind with the
 * activity_user_info layout id. They use the default DataBindingComponent when none is passed.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obdavio.activity.UserInfoActivity;
import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

public abstract class ActivityUserInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final X5WebView xwvContent;
    protected ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , X5WebView xwvContent) {
        super(bindingComponent, root, localFieldCount);
        this.xwvContent = xwvContent;
    }
    /**
     * getUi only reads mUi, so an implementation that does not store the activity there leaves
     * getUi returning null.
     */
    public abstract void setUi(@Nullable UserInfoActivity ui);
    @Nullable
    public UserInfoActivity getUi() {
        return mUi;
    }

    /**
     * Bindable, so changes can be announced with notifyPropertyChanged. It starts as null.
     */
    @Bindable
    protected UserInfoActivity mUi;
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root, while false still uses root for layout params.
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with no parent.
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
    }
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
    }
}
