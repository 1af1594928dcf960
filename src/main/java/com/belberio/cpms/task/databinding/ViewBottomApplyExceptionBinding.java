/*
 * Declares the data-binding type for the bottom apply-exception view, exposing its selectContainer
 * and a slot for an ObnoRexExceptionListViewModel. Its static helpers either inflate
 * ResourceIds.viewBottomApplyException or bind an existing view. All of them go through
 * ViewDataBinding, with a binding component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obnorex.exception.ObnoRexExceptionListViewModel;

import app.task.resources.ResourceIds;

public abstract class ViewBottomApplyExceptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectContainer;

  /**
   * Read by getViewModel. It stays null until something stores a model in it.
   */
  public ObnoRexExceptionListViewModel mViewModel;

  public ViewBottomApplyExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectContainer = selectContainer;
  }

  /**
   * Abstract, so each concrete binding decides what setting a model does. The signature accepts
   * null.
   */
  public abstract void setViewModel(@Nullable ObnoRexExceptionListViewModel viewModel);

  @Nullable
  public ObnoRexExceptionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBottomApplyExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and forward to the deprecated
    // ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomApplyExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomApplyExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomApplyExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomApplyExceptionBinding>inflateInternal(inflater, ResourceIds.viewBottomApplyException, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomApplyExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomApplyExceptionBinding>inflateInternal(inflater, ResourceIds.viewBottomApplyException, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomApplyExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of the library bind to this type, using this layout's id to
    // match the view.
    return (ViewBottomApplyExceptionBinding)bind(component, view, ResourceIds.viewBottomApplyException);
  }
}
