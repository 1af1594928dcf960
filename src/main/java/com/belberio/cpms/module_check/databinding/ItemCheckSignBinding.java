/*
 * Declares the data-binding holder for the item_check_sign layout: four view references plus a
 * CheckSignItemViewModel slot that a subclass fills through setViewModel. Every static factory
 * ends in ViewDataBinding's inflateInternal or static bind with the item_check_sign layout id.
 * When the caller passes no component, DataBindingUtil's default component is used, so callers get
 * this abstract type back without naming a concrete subclass.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.check2.CheckSignItemViewModel;

import androidx.databinding.DataBindingUtil;

import tb.LayoutIds;

public abstract class ItemCheckSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout costGroup;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvTagSignClick;

  @NonNull
  public final TextView tvUserName;

  /**
   * Public so a subclass can store the model directly. getViewModel reads it as is, and the
   * subclass's setter decides whether changing it triggers a rebind.
   */
  public CheckSignItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the four views
   * arrive already located by the subclass.
   */
  public ItemCheckSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout costGroup, ImageView ivSign, TextView tvTagSignClick, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costGroup = costGroup;
    this.ivSign = ivSign;
    this.tvTagSignClick = tvTagSignClick;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable CheckSignItemViewModel viewModel);

  @Nullable
  public CheckSignItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCheckSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the library, so the attach decision is made during
    // inflation itself rather than by a separate addView.
    return ViewDataBinding.<ItemCheckSignBinding>inflateInternal(inflater, LayoutIds.item_check_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckSignBinding>inflateInternal(inflater, LayoutIds.item_check_sign, null, false, component);
  }

  public static ItemCheckSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckSignBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind produces the binding for the given layout id, and the result
    // is cast to this type.
    return (ItemCheckSignBinding)bind(component, view, LayoutIds.item_check_sign);
  }
}
