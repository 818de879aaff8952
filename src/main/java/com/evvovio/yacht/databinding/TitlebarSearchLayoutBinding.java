/*
 * Abstract binding for titlebar_search_layout that keeps the keyword EditText as a public field
 * and a SearchNewsActivity as its bindable ui variable. The static inflate overloads either fill
 * in the default DataBindingComponent or pass the given one on to DataBindingUtil, which builds
 * the concrete binding for the layout id. bind wraps a view that is already inflated in the same
 * way. The concrete subclass's setUi stores the ui, and getUi reads it back.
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
import android.widget.EditText;

import cn.obdavio.activity.SearchNewsActivity;

import com.evvovio.yacht.R;

/**
 * Exposes the keyword box. The ui activity supplies the click handler of the cancel text.
 */
public abstract class TitlebarSearchLayoutBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so it names the same EditText for the whole life of the
   * binding.
   */
  @NonNull
  public final EditText etSearchKey;

  /**
   * While null, the cancel text gets no listener.
   */
  @Bindable
  protected SearchNewsActivity mUi;

  /**
   * localFieldCount goes straight to the base class; etSearchKey is stored as given, with no null
   * check.
   */
  protected TitlebarSearchLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etSearchKey) {
    super(bindingComponent, root, localFieldCount);
    this.etSearchKey = etSearchKey;
  }

  /**
   * getUi returns mUi as it stands, which is null until a ui has been set.
   */
  public abstract void setUi(@Nullable SearchNewsActivity ui);

  @Nullable
  public SearchNewsActivity getUi() {
    return mUi;
  }

  @NonNull
  public static TitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return DataBindingUtil.<TitlebarSearchLayoutBinding>inflate(inflater, R.layout.titlebar_search_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shorthand for the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated view stays detached and takes no layout parameters from a
    // container until it is added to one.
    return DataBindingUtil.<TitlebarSearchLayoutBinding>inflate(inflater, R.layout.titlebar_search_layout, null, false, bindingComponent);
  }

  public static TitlebarSearchLayoutBinding bind(@NonNull View view) {
    // Default-component shorthand for the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitlebarSearchLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from titlebar_search_layout.
    return (TitlebarSearchLayoutBinding)bind(bindingComponent, view, R.layout.titlebar_search_layout);
  }
}
