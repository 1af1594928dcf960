/*
 * Declares the data-binding contract for the install-position filter popup. It exposes the confirm
 * and reset buttons, three lists, a content container, three plain views and a bindable
 * InstallPositionFilterController. The final view fields are set once in the constructor, and
 * mViewModel changes only through the subclass's setViewModel. Each factory overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.popupInstallPositionFilterSelectLayout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import device.network.LayoutIds;

import device.filter.InstallPositionFilterController;

public abstract class PopupInstallPositionFilterSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The controller that provides the three list adapters, the confirm and reset handlers, and the
   * selection state that enables reset. It is null until setViewModel is called, and getViewModel
   * hands it back unchanged.
   */
  @Bindable
  public InstallPositionFilterController mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 1, matching
   * its one observed selection value.
   */
  public PopupInstallPositionFilterSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, ConstraintLayout contentGroup,
      RecyclerView rvLast, RecyclerView rvMain, RecyclerView rvSecond, View view, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.contentGroup = contentGroup;
    this.rvLast = rvLast;
    this.rvMain = rvMain;
    this.rvSecond = rvSecond;
    this.view = view;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The subclass stores the controller, sets its dirty bit and schedules a rebind, so the views
   * pick up the new controller's adapters and handlers on the next pass.
   */
  public abstract void setViewModel(@Nullable InstallPositionFilterController viewModel);

  @Nullable
  public InstallPositionFilterController getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupInstallPositionFilterSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated without a parent and not attached, so the caller is responsible for
   * placing the returned root in a hierarchy.
   */
  @NonNull
  @Deprecated
  public static PopupInstallPositionFilterSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopupInstallPositionFilterSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popupInstallPositionFilterSelectLayout, null, false, component);
  }

  @NonNull
  public static PopupInstallPositionFilterSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInstallPositionFilterSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the inflater build layout params from that parent, and attachToRoot
    // decides whether the inflated view is added to it as well.
    return (PopupInstallPositionFilterSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popupInstallPositionFilterSelectLayout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInstallPositionFilterSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static PopupInstallPositionFilterSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from popupInstallPositionFilterSelectLayout, which is the
    // id the base class uses to choose the binding class to create.
    return (PopupInstallPositionFilterSelectLayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.popupInstallPositionFilterSelectLayout);
  }
}
