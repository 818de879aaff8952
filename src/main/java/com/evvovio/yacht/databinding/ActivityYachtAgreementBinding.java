/*
 * Holds a typed reference to the agreement text view and gives static ways to inflate the
 * agreement layout or to wrap a view inflated from it. Each variant without a component passes
 * DataBindingUtil's default component on to the full form, and the layout declares no variables to
 * set.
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
import android.widget.TextView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_yacht_agreement. It exposes the text of the agreement.
 */
public abstract class ActivityYachtAgreementBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor, so it points at the same view for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvAgreementContent;

  /**
   * localFieldCount is the number of observed fields the binding tracks, and is passed on
   * unchanged to the superclass.
   */
  protected ActivityYachtAgreementBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvAgreementContent) {
    super(bindingComponent, root, localFieldCount);
    this.tvAgreementContent = tvAgreementContent;
  }

  /**
   * Inflates into a parent by delegating to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityYachtAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYachtAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityYachtAgreementBinding>inflate(inflater, R.layout.activity_yacht_agreement, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityYachtAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYachtAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityYachtAgreementBinding>inflate(inflater, R.layout.activity_yacht_agreement, null, false, bindingComponent);
  }

  /**
   * Wraps an inflated view with the default component.
   */
  public static ActivityYachtAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYachtAgreementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_yacht_agreement.
    return (ActivityYachtAgreementBinding)bind(bindingComponent, view, R.layout.activity_yacht_agreement);
  }
}
