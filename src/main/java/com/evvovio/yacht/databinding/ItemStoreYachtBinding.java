/*
 * Declares the binding type for the item_store_yacht layout. It holds the three views the layout
 * gives ids to (one image view and two text views) and a bindable MessageModel. Static factories
 * return an instance: the inflate overloads load the layout through DataBindingUtil and return the
 * concrete binding it creates, and the bind overloads attach to a view already inflated from that
 * same layout. Overloads without a DataBindingComponent fall back to the default one, and a
 * subclass supplies setItem.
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

import cn.obdavio.model.MessageModel;

import com.evvovio.yacht.R;

public abstract class ItemStoreYachtBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvStoreScore;

  /**
   * Item last passed to setItem, returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected MessageModel mItem;

  protected ItemStoreYachtBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivVideoImage, TextView tvCollectName,
      TextView tvStoreScore) {
    super(bindingComponent, root, localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.tvCollectName = tvCollectName;
    this.tvStoreScore = tvStoreScore;
  }

  public abstract void setItem(@Nullable MessageModel item);

  @Nullable
  public MessageModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStoreYachtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreYachtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemStoreYachtBinding>inflate(inflater, R.layout.item_store_yacht, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStoreYachtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreYachtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the tree is not attached and the caller must add the returned root
    // view itself.
    return DataBindingUtil.<ItemStoreYachtBinding>inflate(inflater, R.layout.item_store_yacht, null, false, bindingComponent);
  }

  public static ItemStoreYachtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreYachtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (ItemStoreYachtBinding)bind(bindingComponent, view, R.layout.item_store_yacht);
  }
}
