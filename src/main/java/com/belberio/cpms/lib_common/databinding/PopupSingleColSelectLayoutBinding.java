/*
 * Declares the data-binding holder for the single-column selection popup. It exposes confirm and
 * reset buttons, a content ConstraintLayout, a RecyclerView, a plain view, and one
 * SelectionController variable. The static overloads inflate or bind through ViewDataBinding with
 * the popup layout id, supplying DataBindingUtil's default component when none is given.
 * setViewModel is abstract, so storing the controller and applying it to the views belongs to a
 * concrete subclass; getViewModel returns whatever mViewModel currently holds.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import popup.select.SelectionController;

import app.resource.LayoutIds;

public abstract class PopupSingleColSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * Null until a subclass stores a controller through setViewModel; getViewModel returns it as is.
   */
  public SelectionController mViewModel;

  /**
   * The view arguments become the public final fields unchanged, so their order here fixes which
   * mapped view each field receives.
   */
  public PopupSingleColSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, ConstraintLayout contentGroup,
      RecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public static PopupSingleColSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSingleColSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attach is false, so the root comes back detached and the caller must
    // place it.
    return ViewDataBinding.<PopupSingleColSelectLayoutBinding>inflateInternal(inflater, LayoutIds.layoutPopupSingleColSelect, null, false, _bindingComponent);
  }

  @NonNull
  public static PopupSingleColSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSingleColSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // parent and attachToParent go on to the framework's inflation unchanged.
    return ViewDataBinding.<PopupSingleColSelectLayoutBinding>inflateInternal(inflater, LayoutIds.layoutPopupSingleColSelect, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static PopupSingleColSelectLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so this form needs no component argument from the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSingleColSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from the popup layout, so the framework yields this
    // binding type for that id.
    return (PopupSingleColSelectLayoutBinding)bind(_bindingComponent, view, LayoutIds.layoutPopupSingleColSelect);
  }

  /**
   * Implementations store the controller in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable SelectionController viewModel);

  @Nullable
  public SelectionController getViewModel() {
    return mViewModel;
  }
}
