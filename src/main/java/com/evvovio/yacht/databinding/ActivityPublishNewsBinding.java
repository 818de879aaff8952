/*
 * Gives typed access to the publish screen's recycler, text box and web view, which are set once
 * by the protected constructor and never reassigned. Every inflate and bind factory ends in
 * DataBindingUtil with R.layout.activity_publish_news. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the full ones, so both routes create the same binding
 * with the same three fields.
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
import android.widget.EditText;

import cn.obdavio.x5.X5WebView;
import cn.zenderex.view.ExRecyclerView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_publish_news. PublishNewsActivity uses the text box and the
 * picture grid, PublishCircleActivity the web view.
 */
public abstract class ActivityPublishNewsBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so it keeps the same ExRecyclerView for the binding's
   * life.
   */
  @NonNull
  public final ExRecyclerView ervPushContent;

  /**
   * The EditText from which the typed post text is read.
   */
  @NonNull
  public final EditText etPublishContent;

  /**
   * The X5WebView held in the same layout as the two inputs above.
   */
  @NonNull
  public final X5WebView xwvContent;

  /**
   * A subclass must pass the views in this order: recycler, text box, web view. Passing them in
   * another order would put the wrong view in each field or fail the casts.
   */
  protected ActivityPublishNewsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ExRecyclerView ervPushContent, EditText etPublishContent,
      X5WebView xwvContent) {
    super(bindingComponent, root, localFieldCount);
    this.ervPushContent = ervPushContent;
    this.etPublishContent = etPublishContent;
    this.xwvContent = xwvContent;
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that have none get the same result as the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityPublishNewsBinding>inflate(inflater, R.layout.activity_publish_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityPublishNewsBinding>inflate(inflater, R.layout.activity_publish_news, null, false, bindingComponent);
  }

  public static ActivityPublishNewsBinding bind(@NonNull View view) {
    // Uses the default component, then relies on the full bind for the layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_publish_news.
    return (ActivityPublishNewsBinding)bind(bindingComponent, view, R.layout.activity_publish_news);
  }
}
