/*
 * Exposes the single X5WebView of the fragment_tab_video layout and offers static factories that
 * inflate or bind that layout through DataBindingUtil. The layout declares no bindable variables,
 * so the binding only carries the located view in a final field. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent() and delegate to the fuller overload.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

public abstract class FragmentTabVideoBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView xwvContent;
  /**
   * The web view is found by the subclass and stored once, so the handle stays fixed for the life
   * of the binding.
   */
  protected FragmentTabVideoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , X5WebView xwvContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xwvContent = xwvContent;
  }
  /**
   * Uses the default binding component; root and attachToRoot go to DataBindingUtil.inflate
   * unchanged.
   */
  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabVideoBinding>inflate(inflater, R.layout.fragment_tab_video, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabVideoBinding>inflate(inflater, R.layout.fragment_tab_video, null, false, bindingComponent);
  }
  public static FragmentTabVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id lets the base class choose the binding class that matches the view, and the
   * result is then cast to this type.
   */
  public static FragmentTabVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTabVideoBinding)bind(bindingComponent, view, R.layout.fragment_tab_video);
  }
}
