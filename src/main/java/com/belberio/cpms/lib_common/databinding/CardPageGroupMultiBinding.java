/*
 * Declares the binding for the multi-card page group: it exposes a left content frame, the root
 * ConstraintLayout, a right-hand RecyclerView and the current MultiCardGroup. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those
 * resolve the binding through LayoutIds.layoutCardPageGroupMulti. Neither this class nor
 * CardPageGroupMultiBindingImpl writes anything into the frame or the list; the views are public
 * for other code to use.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import page.group.MultiCardGroup;

public abstract class CardPageGroupMultiBinding extends ViewDataBinding {
  /**
   * Found by id through the sViewsWithIds map in CardPageGroupMultiBindingImpl, at slot 1.
   */
  @NonNull
  public final FrameLayout layoutContentLeft;

  /**
   * The layout root, at slot 0, which is also the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Slot 2, also found by id. Nothing in the binding sets an adapter.
   */
  @NonNull
  public final RecyclerView rvRight;

  /**
   * Only stored by CardPageGroupMultiBindingImpl.setViewModel; no view is bound from it.
   */
  public MultiCardGroup mViewModel;

  /**
   * CardPageGroupMultiBindingImpl passes 0 for _localFieldCount because nothing is observed.
   */
  public CardPageGroupMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContentLeft, ConstraintLayout rootView, RecyclerView rvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLeft = layoutContentLeft;
    this.rootView = rootView;
    this.rvRight = rvRight;
  }

  @NonNull
  public static CardPageGroupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPageGroupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPageGroupMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPageGroupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root as part of inflation.
    return ViewDataBinding.<CardPageGroupMultiBinding>inflateInternal(inflater, LayoutIds.layoutCardPageGroupMulti, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPageGroupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached card; no parent is available for layout parameters.
    return ViewDataBinding.<CardPageGroupMultiBinding>inflateInternal(inflater, LayoutIds.layoutCardPageGroupMulti, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardPageGroupMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from an inflated view through the layout id; the cast assumes that the
    // view belongs to this layout.
    return (CardPageGroupMultiBinding)bind(component, view, LayoutIds.layoutCardPageGroupMulti);
  }

  @Nullable
  public MultiCardGroup getViewModel() {
    return mViewModel;
  }

  /**
   * In CardPageGroupMultiBindingImpl this just stores the value and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable MultiCardGroup viewModel);
}
