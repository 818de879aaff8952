package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_user_login: the two fragment containers, the upper one for
 * the login steps and the lower one for the other login ways.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flAuthLogin;

  @NonNull
  public final FrameLayout flUserLogin;

  protected ActivityUserLoginBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout flAuthLogin, FrameLayout flUserLogin) {
    super(bindingComponent, root, localFieldCount);
    this.flAuthLogin = flAuthLogin;
    this.flUserLogin = flUserLogin;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityUserLoginBinding>inflate(inflater, R.layout.activity_user_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityUserLoginBinding>inflate(inflater, R.layout.activity_user_login, null, false, bindingComponent);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_user_login.
    return (ActivityUserLoginBinding)bind(bindingComponent, view, R.layout.activity_user_login);
  }
}
