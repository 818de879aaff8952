/*
 * Gives typed access to the views of the item_store_record layout (one ImageView and three text
 * views) and to one bindable MessageModel stored in mItem. The static inflate and bind overloads
 * each end in a library call keyed by the item_store_record layout id, filling in
 * DataBindingUtil's default component when none is passed. The concrete subclass implements
 * setItem, and getItem returns what it stored.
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

public abstract class ItemStoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvStoreScore;

  /**
   * Holds the model last stored by the subclass's setItem; it is null until a model is set.
   */
  @Bindable
  protected MessageModel mItem;

  /**
   * Keeps the four child views the subclass has already located; localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemStoreRecordBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivVideoImage, TextView tvCollectName, TextView tvRecordNum,
      TextView tvStoreScore) {
    super(bindingComponent, root, localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.tvCollectName = tvCollectName;
    this.tvRecordNum = tvRecordNum;
    this.tvStoreScore = tvStoreScore;
  }

  public abstract void setItem(@Nullable MessageModel item);

  @Nullable
  public MessageModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this form behaves as the four-argument overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only because this layout id maps to this binding type.
    return DataBindingUtil.<ItemStoreRecordBinding>inflate(inflater, R.layout.item_store_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false for attaching produce a detached root, which the caller must add to
    // a container itself.
    return DataBindingUtil.<ItemStoreRecordBinding>inflate(inflater, R.layout.item_store_record, null, false, bindingComponent);
  }

  public static ItemStoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_store_record; the cast relies on the base bind returning the
    // class registered for that layout id.
    return (ItemStoreRecordBinding)bind(bindingComponent, view, R.layout.item_store_record);
  }
}
