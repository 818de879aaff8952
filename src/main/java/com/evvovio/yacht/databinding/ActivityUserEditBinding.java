/*
 * Gives typed access to seven views of the activity_user_edit layout: an avatar image, two
 * EditTexts, three Spinners and a TextView. It also holds one bindable variable, the
 * UserEditActivity in mUi. setUi is abstract, so the concrete class records the change and
 * schedules a rebind, while getUi just reads mUi. The static inflate and bind overloads all reach
 * DataBindingUtil with the activity_user_edit layout id, using the default DataBindingComponent
 * when none is given.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.zenderex.view.CircularImageView;
import cn.obdavio.activity.UserEditActivity;

import com.evvovio.yacht.R;

public abstract class ActivityUserEditBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CircularImageView civUserAvatar;
    @NonNull
    public final EditText etUserIntroduce;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final Spinner spUserCity;
    @NonNull
    public final Spinner spUserProvince;
    @NonNull
    public final Spinner spUserSex;
    @NonNull
    public final TextView tvUserBirth;
    protected ActivityUserEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircularImageView civUserAvatar, EditText etUserIntroduce, EditText etUserName, Spinner spUserCity, Spinner spUserProvince, Spinner spUserSex, TextView tvUserBirth) {
        super(bindingComponent, root, localFieldCount);
        this.civUserAvatar = civUserAvatar;
        this.etUserIntroduce = etUserIntroduce;
        this.etUserName = etUserName;
        this.spUserCity = spUserCity;
        this.spUserProvince = spUserProvince;
        this.spUserSex = spUserSex;
        this.tvUserBirth = tvUserBirth;
    }
    /**
     * Implementations must store the value in mUi, because getUi reads only that field.
     * ActivityUserEditBindingImpl also marks itself dirty, notifies observers and requests a
     * rebind.
     */
    public abstract void setUi(@Nullable UserEditActivity ui);
    @Nullable
    public UserEditActivity getUi() {
        // Null until setUi is called.
        return mUi;
    }

    @Bindable
    protected UserEditActivity mUi;
    @NonNull
    public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the concrete binding for it in one call.
        return android.databinding.DataBindingUtil.<ActivityUserEditBinding>inflate(inflater, R.layout.activity_user_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserEditBinding>inflate(inflater, R.layout.activity_user_edit, null, false, bindingComponent);
    }
    public static ActivityUserEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id chooses the concrete class, so the view must come from activity_user_edit
        // for the cast to hold.
        return (ActivityUserEditBinding)bind(bindingComponent, view, R.layout.activity_user_edit);
    }
}
