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

import cn.obdavio.model.MessageDetailModel;

import com.evvovio.yacht.R;

/**
 * Binding for R.layout.item_letter_right, a sent letter bubble of the conversation. No view of the
 * layout is looked up, so it holds only the bindable item. Instances come from the static inflate
 * and bind methods below.
 */
public abstract class ItemLetterRightBinding extends ViewDataBinding {
  @Bindable
  protected MessageDetailModel mItem;

  /**
   * localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemLetterRightBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides whether setting the item schedules a rebind.
   */
  public abstract void setItem(@Nullable MessageDetailModel item);

  @Nullable
  public MessageDetailModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLetterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLetterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only because this layout id maps to this binding type.
    return DataBindingUtil.<ItemLetterRightBinding>inflate(inflater, R.layout.item_letter_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLetterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLetterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemLetterRightBinding>inflate(inflater, R.layout.item_letter_right, null, false, bindingComponent);
  }

  public static ItemLetterRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLetterRightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_letter_right layout.
    return (ItemLetterRightBinding)bind(bindingComponent, view, R.layout.item_letter_right);
  }
}
