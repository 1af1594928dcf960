/*
 * Exposes the views of the column add card (a root layout, an icon and a label) and the
 * ColumnAddItem shown in them, built on ViewDataBinding. The static inflate and bind factories all
 * resolve to the base class with LayoutIds.cardColumnAdd, using the default binding component when
 * none is given. The concrete subclass supplies the views to the constructor and implements
 * setViewModel.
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

import app.resource.LayoutIds;

import linktable.item.ColumnAddItem;

public abstract class CardColumnAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  /**
   * Item last given to setViewModel, or null until then. Assigning it directly does not mark the
   * binding dirty, so tvAdd is not refreshed.
   */
  public ColumnAddItem mViewModel;

  public CardColumnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddRoot, ImageView ivAdd, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddRoot = clAddRoot;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  /**
   * Implementations store the item and request a rebind that copies its model's text into tvAdd.
   */
  public abstract void setViewModel(@Nullable ColumnAddItem viewModel);

  @Nullable
  public ColumnAddItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardColumnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardColumnAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardColumnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout for this id and creates the matching binding, which is
    // cast to this type.
    return ViewDataBinding.<CardColumnAddBinding>inflateInternal(inflater, LayoutIds.cardColumnAdd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardColumnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardColumnAddBinding>inflateInternal(inflater, LayoutIds.cardColumnAdd, null, false, component);
  }

  @NonNull
  public static CardColumnAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardColumnAddBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base class resolves the binding by the
    // layout id.
    return (CardColumnAddBinding)bind(component, view, LayoutIds.cardColumnAdd);
  }
}
