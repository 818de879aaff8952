/*
 * Declares the widget handles and two bindable inputs, a login flag and a TabMineFragment, for the
 * fragment_tab_mine layout, and offers static factories that inflate or bind that layout through
 * DataBindingUtil. A subclass constructor hands over views it has already located, and they are
 * kept in public final fields so callers can reach each widget directly. The two inputs live in
 * protected fields that the abstract setters fill in, while the getters only read them back. Every
 * factory overload without a component argument uses DataBindingUtil.getDefaultComponent() and
 * delegates to its fuller twin.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenderex.view.CircularImageView;
import cn.obdavio.fragment.TabMineFragment;

import com.evvovio.yacht.R;

public abstract class FragmentTabMineBinding extends ViewDataBinding {
    /**
     * Login state read by the subclass when it binds; null is allowed, and only the subclass
     * setter decides how null is treated.
     */
    @Bindable
    protected java.lang.Boolean mIsLogin;
    /**
     * Fragment whose methods receive the click events of this layout; null is allowed by the
     * setter's annotation.
     */
    @Bindable
    protected TabMineFragment mUi;
  @NonNull
  public final CircularImageView civUserAvatar;
  @NonNull
  public final FrameLayout flUserInfo;
  @NonNull
  public final FrameLayout tvDaySign;
  @NonNull
  public final TextView tvScoreStore;
  @NonNull
  public final TextView tvSignupAnim;
  @NonNull
  public final TextView tvUserAddress;
  @NonNull
  public final TextView tvUserAge;
  @NonNull
  public final TextView tvUserCollect;
  @NonNull
  public final TextView tvUserInfo;
  @NonNull
  public final TextView tvUserMessage;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvUserScore;
  @NonNull
  public final TextView tvUserSettings;
  @NonNull
  public final TextView tvUserShare;
  @NonNull
  public final TextView tvUserSignup;
  @NonNull
  public final TextView tvUsetLevel;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final View viewLayoutDivide;
  @NonNull
  public final View viewLayoutDivide1;
  @NonNull
  public final View viewLine;
  /**
   * Each view argument is stored once in a final field, so the handles cannot change for the life
   * of the binding; _localFieldCount tells the base class how many observable fields it must track
   * for this binding.
   */
  protected FragmentTabMineBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CircularImageView civUserAvatar, FrameLayout flUserInfo, FrameLayout tvDaySign, TextView tvScoreStore, TextView tvSignupAnim
    , TextView tvUserAddress, TextView tvUserAge, TextView tvUserCollect, TextView tvUserInfo, TextView tvUserMessage
    , TextView tvUserName, TextView tvUserScore, TextView tvUserSettings, TextView tvUserShare, TextView tvUserSignup
    , TextView tvUsetLevel, View viewBottom, View viewLayoutDivide, View viewLayoutDivide1, View viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserAvatar = civUserAvatar;
    this.flUserInfo = flUserInfo;
    this.tvDaySign = tvDaySign;
    this.tvScoreStore = tvScoreStore;
    this.tvSignupAnim = tvSignupAnim;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAge = tvUserAge;
    this.tvUserCollect = tvUserCollect;
    this.tvUserInfo = tvUserInfo;
    this.tvUserMessage = tvUserMessage;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvUserSettings = tvUserSettings;
    this.tvUserShare = tvUserShare;
    this.tvUserSignup = tvUserSignup;
    this.tvUsetLevel = tvUsetLevel;
    this.viewBottom = viewBottom;
    this.viewLayoutDivide = viewLayoutDivide;
    this.viewLayoutDivide1 = viewLayoutDivide1;
    this.viewLine = viewLine;
  }
  /**
   * Implementations must store the value in mIsLogin, because getIsLogin returns that field and
   * nothing else.
   */
  public abstract void setIsLogin(@Nullable java.lang.Boolean IsLogin);
  @Nullable
  public java.lang.Boolean getIsLogin() {
    return mIsLogin;
  }
  /**
   * Implementations must store the value in mUi, because getUi returns that field and nothing
   * else.
   */
  public abstract void setUi(@Nullable TabMineFragment Ui);
  @Nullable
  public TabMineFragment getUi() {
    return mUi;
  }
  /**
   * Uses the default binding component; root and attachToRoot are passed on to
   * DataBindingUtil.inflate unchanged.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabMineBinding>inflate(inflater, R.layout.fragment_tab_mine, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent together with attachToRoot false means the layout params of the layout's root
    // are not resolved against any container.
    return DataBindingUtil.<FragmentTabMineBinding>inflate(inflater, R.layout.fragment_tab_mine, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from fragment_tab_mine, using the default binding component.
   */
  public static FragmentTabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes the layout id so the base class can pick the binding class that matches it, and the
    // cast narrows the result to this type.
    return (FragmentTabMineBinding)bind(bindingComponent, view, R.layout.fragment_tab_mine);
  }
}
