/*
 * Gives typed access to the news tab's web view and the usual static ways to create a binding for
 * fragment_home_news. Overloads that omit the DataBindingComponent use DataBindingUtil's default
 * and forward to the full form. Every inflation therefore ends in DataBindingUtil.inflate. bind
 * wraps a view tree that was inflated earlier.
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

import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

/**
 * Exposes the X5WebView of one news tab. It declares no variables, so there is nothing to rebind.
 */
public abstract class FragmentHomeNewsBinding extends ViewDataBinding {

  @NonNull
  public final X5WebView xwvContent;

  /**
   * The subclass passes its slot 1 view already cast to X5WebView, and localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentHomeNewsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, X5WebView xwvContent) {
    super(bindingComponent, root, localFieldCount);
    this.xwvContent = xwvContent;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeNewsBinding>inflate(inflater, R.layout.fragment_home_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it to a container.
    return DataBindingUtil.<FragmentHomeNewsBinding>inflate(inflater, R.layout.fragment_home_news, null, false, bindingComponent);
  }

  public static FragmentHomeNewsBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from fragment_home_news.
    return (FragmentHomeNewsBinding)bind(bindingComponent, view, R.layout.fragment_home_news);
  }
}
