/*
 * Holds the four text views of the third-party login layout and the fragment variable, and offers
 * the standard inflate and bind entry points. The static methods without a DataBindingComponent
 * fetch DataBindingUtil's default and pass it on. All inflation therefore goes through
 * DataBindingUtil.inflate with R.layout.fragment_auth_login. A layout-specific subclass implements
 * setUi.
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

import cn.obdavio.fragment.AuthLoginFragment;

import com.evvovio.yacht.R;

/**
 * Exposes the label and the QQ, WeChat and Weibo login views. The fragment receives their clicks.
 */
public abstract class FragmentAuthLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAuthLabel;

  @NonNull
  public final TextView tvAuthQq;

  @NonNull
  public final TextView tvAuthWechat;

  @NonNull
  public final TextView tvAuthWeibo;

  /**
   * A null fragment leaves the three login views without click listeners.
   */
  @Bindable
  protected AuthLoginFragment mUi;

  /**
   * The subclass passes the four views already cast from its binding array, in this parameter
   * order. Swapping two TextView arguments would still compile but would put views into the wrong
   * fields.
   */
  protected FragmentAuthLoginBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvAuthLabel, TextView tvAuthQq, TextView tvAuthWechat,
      TextView tvAuthWeibo) {
    super(bindingComponent, root, localFieldCount);
    this.tvAuthLabel = tvAuthLabel;
    this.tvAuthQq = tvAuthQq;
    this.tvAuthWechat = tvAuthWechat;
    this.tvAuthWeibo = tvAuthWeibo;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setUi(@Nullable AuthLoginFragment ui);

  @Nullable
  public AuthLoginFragment getUi() {
    // Returns the last fragment stored in mUi, or null before any is set.
    return mUi;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which tree is inflated and which binding class DataBindingUtil creates
    // for it.
    return DataBindingUtil.<FragmentAuthLoginBinding>inflate(inflater, R.layout.fragment_auth_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return DataBindingUtil.<FragmentAuthLoginBinding>inflate(inflater, R.layout.fragment_auth_login, null, false, bindingComponent);
  }

  public static FragmentAuthLoginBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from fragment_auth_login.
    return (FragmentAuthLoginBinding)bind(bindingComponent, view, R.layout.fragment_auth_login);
  }
}
