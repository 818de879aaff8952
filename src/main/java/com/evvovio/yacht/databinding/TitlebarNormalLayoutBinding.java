/*
 * Declares the binding type for titlebar_normal_layout. It exposes the title container, back icon,
 * title text and right-side text, plus a bindable CommonTitleModel that a subclass applies to
 * those views in setModel. Static inflate overloads create the view tree from the layout through
 * DataBindingUtil and return the binding, while the bind overloads attach to a tree already
 * inflated from it. Overloads lacking a DataBindingComponent pass the default one.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obdavio.model.CommonTitleModel;

import com.evvovio.yacht.R;

public abstract class TitlebarNormalLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTitleContent;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Model last passed to setModel, returned by getModel; it is null before the first call.
   */
  @Bindable
  protected CommonTitleModel mModel;

  /**
   * The subclass passes the views in this order: container, back icon, title, right text; each
   * field is set once here.
   */
  protected TitlebarNormalLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout clTitleContent, ImageView ivTitleBack,
      TextView tvTitleName, TextView tvTitleRight) {
    super(bindingComponent, root, localFieldCount);
    this.clTitleContent = clTitleContent;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleName = tvTitleName;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setModel(@Nullable CommonTitleModel model);

  @Nullable
  public CommonTitleModel getModel() {
    return mModel;
  }

  @NonNull
  public static TitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new root view is added to root right away.
    return DataBindingUtil.<TitlebarNormalLayoutBinding>inflate(inflater, R.layout.titlebar_normal_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the caller must attach the returned root view itself.
    return DataBindingUtil.<TitlebarNormalLayoutBinding>inflate(inflater, R.layout.titlebar_normal_layout, null, false, bindingComponent);
  }

  public static TitlebarNormalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitlebarNormalLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (TitlebarNormalLayoutBinding)bind(bindingComponent, view, R.layout.titlebar_normal_layout);
  }
}
