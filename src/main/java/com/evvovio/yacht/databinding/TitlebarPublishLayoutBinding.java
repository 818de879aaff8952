/*
 * Declares the binding type for titlebar_publish_layout. It exposes no views as fields and only
 * holds a bindable PublishNewsActivity that a subclass sets through setUi. The static inflate
 * overloads build the layout through DataBindingUtil and return the binding it creates, and the
 * bind overloads attach to a view tree already inflated from that layout. Overloads without a
 * DataBindingComponent supply the default one.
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

import cn.obdavio.activity.PublishNewsActivity;

import com.evvovio.yacht.R;

public abstract class TitlebarPublishLayoutBinding extends ViewDataBinding {

  /**
   * Activity last passed to setUi, returned by getUi; it is null before any call.
   */
  @Bindable
  protected PublishNewsActivity mUi;

  protected TitlebarPublishLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // Only the common binding state is set up, since there are no view fields to assign.
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setUi(@Nullable PublishNewsActivity ui);

  @Nullable
  public PublishNewsActivity getUi() {
    return mUi;
  }

  @NonNull
  public static TitlebarPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<TitlebarPublishLayoutBinding>inflate(inflater, R.layout.titlebar_publish_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitlebarPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return DataBindingUtil.<TitlebarPublishLayoutBinding>inflate(inflater, R.layout.titlebar_publish_layout, null, false, bindingComponent);
  }

  public static TitlebarPublishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitlebarPublishLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for this layout id, cast to this type.
    return (TitlebarPublishLayoutBinding)bind(bindingComponent, view, R.layout.titlebar_publish_layout);
  }
}
