/*
 * Declares the typed view fields and the static factories for the web view screen, and leaves
 * setUi to a layout-specific subclass. Each overload without a DataBindingComponent fills in
 * DataBindingUtil's default and delegates. Every inflate path therefore ends in
 * DataBindingUtil.inflate with R.layout.activity_web_view. bind wraps a tree that was inflated
 * earlier instead of creating one.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.obdavio.activity.WebViewActivity;
import cn.obdavio.x5.X5WebView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_web_view: its own title row (back icon and share text) and
 * the web view. The ui variable holds the activity.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final X5WebView xwvContent;

  @Bindable
  protected WebViewActivity mUi;

  /**
   * localFieldCount goes to ViewDataBinding unchanged, and the three views arrive already cast
   * from the subclass's binding array.
   */
  protected ActivityWebViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivTitleBack, TextView tvTitleRight, X5WebView xwvContent) {
    super(bindingComponent, root, localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitleRight = tvTitleRight;
    this.xwvContent = xwvContent;
  }

  /**
   * Each layout-specific subclass implements this, and its annotation allows null.
   */
  public abstract void setUi(@Nullable WebViewActivity ui);

  @Nullable
  public WebViewActivity getUi() {
    // Returns the activity last stored in mUi, or null if none was set.
    return mUi;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root has no parent layout parameters until the caller adds it
    // to a container.
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, so a component set there later also
    // applies to this call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
