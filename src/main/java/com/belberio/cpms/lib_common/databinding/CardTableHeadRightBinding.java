/*
 * Declares the views of the header-right cell, a title plus a delete area with an icon, along with
 * the HeadRightItem slot. Static factories inflate LayoutIds.cardTableHeadRight or attach to a
 * view already inflated from it. Each plain factory passes DataBindingUtil's default component to
 * its deprecated overload, which calls into ViewDataBinding. The concrete subclass supplies
 * setViewModel and decides, from the model, whether the delete area is shown.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import linktable.item.HeadRightItem;

import app.resource.LayoutIds;

public abstract class CardTableHeadRightBinding extends ViewDataBinding {
  /**
   * Located by id only; no expression in the subclass writes to it.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Its visibility is switched by the subclass according to the model's showDelete value.
   */
  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Can be assigned directly, but only setViewModel marks the binding dirty and schedules a
   * redraw.
   */
  @Nullable
  public HeadRightItem mViewModel;

  public CardTableHeadRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ConstraintLayout layoutDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HeadRightItem mViewModel);

  @Nullable
  public HeadRightItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTableHeadRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableHeadRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and without a parent, so no parent layout params apply.
    return (CardTableHeadRightBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTableHeadRight, null, false, bindingComponent);
  }

  @NonNull
  public static CardTableHeadRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableHeadRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root; root otherwise only supplies
    // layout params.
    return (CardTableHeadRightBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTableHeadRight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTableHeadRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableHeadRightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from this layout.
    return (CardTableHeadRightBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.cardTableHeadRight);
  }
}
