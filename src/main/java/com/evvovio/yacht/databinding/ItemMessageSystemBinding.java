/*
 * Gives typed access to the views of the item_message_system layout (an avatar image and three
 * text views) and to one bindable MessageModel kept in mItem. Every static inflate or bind
 * overload ends in a library call keyed by the item_message_system layout id. When the caller
 * passes no component, DataBindingUtil's default one is filled in. The concrete subclass returned
 * by those calls implements setItem, and getItem reads back whatever it stored.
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
import android.widget.TextView;

import cn.zenderex.view.CircularImageView;
import cn.obdavio.model.MessageModel;

import com.evvovio.yacht.R;

public abstract class ItemMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView civMessageAvatar;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageName;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Holds the model last stored by the subclass's setItem; getItem returns it unchanged, and it is
   * null before any model is set.
   */
  @Bindable
  protected MessageModel mItem;

  /**
   * Keeps the child views the subclass has already located; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMessageSystemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CircularImageView civMessageAvatar, TextView tvMessageContent,
      TextView tvMessageName, TextView tvMessageTime) {
    super(bindingComponent, root, localFieldCount);
    this.civMessageAvatar = civMessageAvatar;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageName = tvMessageName;
    this.tvMessageTime = tvMessageTime;
  }

  public abstract void setItem(@Nullable MessageModel item);

  @Nullable
  public MessageModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this form acts like the four-argument
    // overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only because this layout id maps to this binding type.
    return DataBindingUtil.<ItemMessageSystemBinding>inflate(inflater, R.layout.item_message_system, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false for attaching give a detached root, which the caller must add to a
    // container itself.
    return DataBindingUtil.<ItemMessageSystemBinding>inflate(inflater, R.layout.item_message_system, null, false, bindingComponent);
  }

  public static ItemMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageSystemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_message_system; the cast holds because the base bind returns
    // the binding class registered for that layout id.
    return (ItemMessageSystemBinding)bind(bindingComponent, view, R.layout.item_message_system);
  }
}
