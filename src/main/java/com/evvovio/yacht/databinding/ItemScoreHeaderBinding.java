/*
 * Gives typed access to the views of the item_score_header layout (a MultiNodesProgress named mp3,
 * two text views and a plain view named viewBottom) and to one bindable UserScoreAdapter stored in
 * mUi. All static inflate and bind overloads resolve through a library call keyed by the
 * item_score_header layout id, using DataBindingUtil's default component when none is passed. The
 * concrete subclass implements setUi, and getUi returns what it stored.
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

import cn.obdavio.adapter.UserScoreAdapter;
import cn.obdavio.view.MultiNodesProgress;

import com.evvovio.yacht.R;

public abstract class ItemScoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MultiNodesProgress mp3;

  @NonNull
  public final TextView tvScoreAvailable;

  @NonNull
  public final TextView tvScoreUnavailable;

  @NonNull
  public final View viewBottom;

  /**
   * Holds the adapter last given to setUi; the subclass reads it during a rebind to wire a click
   * handler.
   */
  @Bindable
  protected UserScoreAdapter mUi;

  /**
   * Stores the views the subclass located; localFieldCount passes to ViewDataBinding as given.
   */
  protected ItemScoreHeaderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MultiNodesProgress mp3, TextView tvScoreAvailable,
      TextView tvScoreUnavailable, View viewBottom) {
    super(bindingComponent, root, localFieldCount);
    this.mp3 = mp3;
    this.tvScoreAvailable = tvScoreAvailable;
    this.tvScoreUnavailable = tvScoreUnavailable;
    this.viewBottom = viewBottom;
  }

  public abstract void setUi(@Nullable UserScoreAdapter ui);

  @Nullable
  public UserScoreAdapter getUi() {
    return mUi;
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component supplied, DataBindingUtil's default one is used, and the call continues in
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only because this layout id maps to this binding type.
    return DataBindingUtil.<ItemScoreHeaderBinding>inflate(inflater, R.layout.item_score_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false returns a root that is not attached anywhere,
    // which the caller must add itself.
    return DataBindingUtil.<ItemScoreHeaderBinding>inflate(inflater, R.layout.item_score_header, null, false, bindingComponent);
  }

  public static ItemScoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScoreHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_score_header; the cast depends on the base bind returning the
    // class registered for that layout id.
    return (ItemScoreHeaderBinding)bind(bindingComponent, view, R.layout.item_score_header);
  }
}
