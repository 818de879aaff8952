/*
 * Declares the binding type for titlebar_home_layout. It exposes the publish and message image
 * views and a bindable TabHomeFragment whose handlers the concrete subclass wires to clicks. The
 * static inflate overloads build a new view tree from that layout through DataBindingUtil, and the
 * bind overloads wrap a tree already inflated from it. Overloads without a DataBindingComponent
 * use the default one.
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

import cn.obdavio.fragment.TabHomeFragment;

import com.evvovio.yacht.R;

public abstract class TitlebarHomeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivHomePublish;

  @NonNull
  public final ImageView ivTitleMessage;

  /**
   * Fragment last given to setUi, returned by getUi; it is null until then.
   */
  @Bindable
  protected TabHomeFragment mUi;

  protected TitlebarHomeLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivHomePublish, ImageView ivTitleMessage) {
    super(bindingComponent, root, localFieldCount);
    this.ivHomePublish = ivHomePublish;
    this.ivTitleMessage = ivTitleMessage;
  }

  public abstract void setUi(@Nullable TabHomeFragment ui);

  @Nullable
  public TabHomeFragment getUi() {
    return mUi;
  }

  @NonNull
  public static TitlebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new root view is added to root right away.
    return DataBindingUtil.<TitlebarHomeLayoutBinding>inflate(inflater, R.layout.titlebar_home_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitlebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<TitlebarHomeLayoutBinding>inflate(inflater, R.layout.titlebar_home_layout, null, false, bindingComponent);
  }

  public static TitlebarHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitlebarHomeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fetches the binding for this layout id and casts it to this type.
    return (TitlebarHomeLayoutBinding)bind(bindingComponent, view, R.layout.titlebar_home_layout);
  }
}
