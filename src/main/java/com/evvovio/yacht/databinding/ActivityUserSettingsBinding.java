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

import cn.obdavio.activity.UserSettingsActivity;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_user_settings. It exposes the phone text; the cacheSize
 * variable fills the cache row, and the ui activity supplies the click handlers of the reset,
 * clear cache and logout rows.
 */
public abstract class ActivityUserSettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvSettingsPhone;

  /**
   * Shown as is in the cache row; null shows nothing.
   */
  @Bindable
  protected String mCacheSize;

  /**
   * While null, none of the three rows gets a listener.
   */
  @Bindable
  protected UserSettingsActivity mUi;

  protected ActivityUserSettingsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvSettingsPhone) {
    super(bindingComponent, root, localFieldCount);
    this.tvSettingsPhone = tvSettingsPhone;
  }

  public abstract void setCacheSize(@Nullable String cacheSize);

  @Nullable
  public String getCacheSize() {
    return mCacheSize;
  }

  public abstract void setUi(@Nullable UserSettingsActivity ui);

  @Nullable
  public UserSettingsActivity getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityUserSettingsBinding>inflate(inflater, R.layout.activity_user_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityUserSettingsBinding>inflate(inflater, R.layout.activity_user_settings, null, false, bindingComponent);
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_user_settings.
    return (ActivityUserSettingsBinding)bind(bindingComponent, view, R.layout.activity_user_settings);
  }
}
