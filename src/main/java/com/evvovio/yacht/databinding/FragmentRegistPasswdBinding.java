/*
 * Holds the two password fields and the fragment variable for fragment_regist_passwd, plus the
 * static inflate and bind factories. Shorter overloads fill in DataBindingUtil's default component
 * and forward. Every path reaches DataBindingUtil.inflate, or the inherited bind, with this
 * layout. FragmentRegistPasswdBindingImpl implements setUi: it stores the fragment in mUi, sets
 * dirty flag 0x1 and requests a rebind that wires the complete button.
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
import android.widget.EditText;

import cn.obdavio.fragment.RegistPasswdFragment;

import com.evvovio.yacht.R;

/**
 * Exposes the password and repeated password fields. The fragment receives the click on complete.
 */
public abstract class FragmentRegistPasswdBinding extends ViewDataBinding {

  @NonNull
  public final EditText etLoginPasswd;

  @NonNull
  public final EditText etLoginRepasswd;

  /**
   * A null fragment leaves the complete button without a listener.
   */
  @Bindable
  protected RegistPasswdFragment mUi;

  /**
   * The subclass passes slots 2 and 3 of its binding array, already cast to EditText, in this
   * order.
   */
  protected FragmentRegistPasswdBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etLoginPasswd, EditText etLoginRepasswd) {
    super(bindingComponent, root, localFieldCount);
    this.etLoginPasswd = etLoginPasswd;
    this.etLoginRepasswd = etLoginRepasswd;
  }

  /**
   * The annotation allows null, and passing null clears the button's listener on the next pass.
   */
  public abstract void setUi(@Nullable RegistPasswdFragment ui);

  @Nullable
  public RegistPasswdFragment getUi() {
    // Returns the fragment last passed to setUi, or null.
    return mUi;
  }

  @NonNull
  public static FragmentRegistPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, only root's layout parameters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRegistPasswdBinding>inflate(inflater, R.layout.fragment_regist_passwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRegistPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the caller must attach the returned root.
    return DataBindingUtil.<FragmentRegistPasswdBinding>inflate(inflater, R.layout.fragment_regist_passwd, null, false, bindingComponent);
  }

  public static FragmentRegistPasswdBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistPasswdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from fragment_regist_passwd.
    return (FragmentRegistPasswdBinding)bind(bindingComponent, view, R.layout.fragment_regist_passwd);
  }
}
