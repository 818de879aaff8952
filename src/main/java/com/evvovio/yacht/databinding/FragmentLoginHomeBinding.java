/*
 * Holds the agreement check box and the fragment variable for fragment_login_home, and provides
 * the inflate and bind factories. Each shorter overload supplies DataBindingUtil's default
 * component and forwards. All of them reach DataBindingUtil.inflate, or the inherited bind, with
 * this layout's id. The subclass for this layout implements setUi.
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
import android.widget.CheckBox;

import cn.obdavio.fragment.LoginHomeFragment;

import com.evvovio.yacht.R;

/**
 * Exposes the agreement check box. The fragment receives the clicks on close, phone login, phone
 * register and the agreement link.
 */
public abstract class FragmentLoginHomeBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbLoginAgreement;

  /**
   * A null fragment leaves the four clickable views without listeners.
   */
  @Bindable
  protected LoginHomeFragment mUi;

  /**
   * The check box arrives already cast by the subclass, and localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentLoginHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CheckBox cbLoginAgreement) {
    super(bindingComponent, root, localFieldCount);
    this.cbLoginAgreement = cbLoginAgreement;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setUi(@Nullable LoginHomeFragment ui);

  @Nullable
  public LoginHomeFragment getUi() {
    // Returns the stored fragment, or null if none was set.
    return mUi;
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes both the inflated tree and the binding class that DataBindingUtil
    // returns.
    return DataBindingUtil.<FragmentLoginHomeBinding>inflate(inflater, R.layout.fragment_login_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return DataBindingUtil.<FragmentLoginHomeBinding>inflate(inflater, R.layout.fragment_login_home, null, false, bindingComponent);
  }

  public static FragmentLoginHomeBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from fragment_login_home.
    return (FragmentLoginHomeBinding)bind(bindingComponent, view, R.layout.fragment_login_home);
  }
}
