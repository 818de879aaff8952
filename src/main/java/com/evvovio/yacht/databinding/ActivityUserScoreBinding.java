package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_user_score. It exposes the web view of the points page.
 */
public abstract class ActivityUserScoreBinding extends ViewDataBinding {

  @NonNull
  public final X5WebView xwvContent;

  protected ActivityUserScoreBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, X5WebView xwvContent) {
    super(bindingComponent, root, localFieldCount);
    this.xwvContent = xwvContent;
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityUserScoreBinding>inflate(inflater, R.layout.activity_user_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityUserScoreBinding>inflate(inflater, R.layout.activity_user_score, null, false, bindingComponent);
  }

  public static ActivityUserScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserScoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_user_score.
    return (ActivityUserScoreBinding)bind(bindingComponent, view, R.layout.activity_user_score);
  }
}
