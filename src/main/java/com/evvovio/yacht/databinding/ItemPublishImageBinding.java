/*
 * Gives typed access to the single ImageView of the item_publish_image layout and to one bindable
 * PublishCircleModel stored in mImageUrl. Every static inflate or bind overload ends in a library
 * call keyed by the item_publish_image layout id, using DataBindingUtil's default component when
 * none is given. The concrete subclass supplies setImageUrl, and getImageUrl returns whatever was
 * last stored.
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

import cn.obdavio.model.PublishCircleModel;

import com.evvovio.yacht.R;

public abstract class ItemPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublishContent;

  /**
   * Holds the PublishCircleModel last stored by the subclass's setImageUrl; it is null until one
   * is stored.
   */
  @Bindable
  protected PublishCircleModel mImageUrl;

  /**
   * Keeps the image view located by the subclass; localFieldCount passes through to
   * ViewDataBinding.
   */
  protected ItemPublishImageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivPublishContent) {
    super(bindingComponent, root, localFieldCount);
    this.ivPublishContent = ivPublishContent;
  }

  public abstract void setImageUrl(@Nullable PublishCircleModel imageUrl);

  @Nullable
  public PublishCircleModel getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so both three-argument and four-argument calls
    // end in the same inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only because this layout id maps to this binding type.
    return DataBindingUtil.<ItemPublishImageBinding>inflate(inflater, R.layout.item_publish_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and no attaching return a detached root that the caller must place in a
    // container itself.
    return DataBindingUtil.<ItemPublishImageBinding>inflate(inflater, R.layout.item_publish_image, null, false, bindingComponent);
  }

  public static ItemPublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPublishImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_publish_image, since the cast relies on the base
    // bind returning the class tied to that layout id.
    return (ItemPublishImageBinding)bind(bindingComponent, view, R.layout.item_publish_image);
  }
}
