/*
 * Gives typed access to the splash countdown view and offers static factories that inflate
 * R.layout.activity_yacht_splash or bind a view already built from it. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to its counterpart. Each
 * counterpart ends in DataBindingUtil.inflate or the inherited bind, and the result is cast to
 * this type.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_yacht_splash. It exposes the countdown text.
 */
public abstract class ActivityYachtSplashBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this. ActivityYachtSplashBindingImpl passes 0 for localFieldCount because
   * it observes no fields, and passes the view from its slot 1 as tvTime.
   */
  protected ActivityYachtSplashBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvTime) {
    super(bindingComponent, root, localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityYachtSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument form accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYachtSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityYachtSplashBinding>inflate(inflater, R.layout.activity_yacht_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYachtSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so this matches the two-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYachtSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityYachtSplashBinding>inflate(inflater, R.layout.activity_yacht_splash, null, false, bindingComponent);
  }

  public static ActivityYachtSplashBinding bind(@NonNull View view) {
    // Reads the default component on every call rather than caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYachtSplashBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_yacht_splash.
    return (ActivityYachtSplashBinding)bind(bindingComponent, view, R.layout.activity_yacht_splash);
  }
}
