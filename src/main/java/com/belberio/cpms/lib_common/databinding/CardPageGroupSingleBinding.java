/*
 * Declares the binding for the single-card page group: it exposes a RecyclerView and the root
 * ConstraintLayout, and holds the current SingleCardGroup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads. Those overloads
 * inflate or bind using LayoutIds.layoutCardPageGroupSingle and return a binding of this type.
 * setViewModel is left to a subclass.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import page.group.SingleCardGroup;

import app.resource.LayoutIds;

public abstract class CardPageGroupSingleBinding extends ViewDataBinding {
  /**
   * The list inside the card, handed to the subclass by its constructor. This class sets no
   * adapter on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The root layout of the card.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The group last given to setViewModel in a subclass; it may be null.
   */
  public SingleCardGroup mViewModel;

  /**
   * Keeps the views that the subclass located and passes _localFieldCount on to ViewDataBinding.
   */
  public CardPageGroupSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rootView = rootView;
  }

  @NonNull
  public static CardPageGroupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPageGroupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPageGroupSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPageGroupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated card becomes a child of root; otherwise root at most
    // affects layout parameters.
    return ViewDataBinding.<CardPageGroupSingleBinding>inflateInternal(inflater, LayoutIds.layoutCardPageGroupSingle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPageGroupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view where it is needed.
    return ViewDataBinding.<CardPageGroupSingleBinding>inflateInternal(inflater, LayoutIds.layoutCardPageGroupSingle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardPageGroupSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view to its binding through the layout id; the cast assumes the view was
    // inflated from this layout.
    return (CardPageGroupSingleBinding)bind(component, view, LayoutIds.layoutCardPageGroupSingle);
  }

  @Nullable
  public SingleCardGroup getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide whether setting the group also requests a rebind.
   */
  public abstract void setViewModel(@Nullable SingleCardGroup viewModel);
}
