/*
 * Declares the data-binding contract for the item_multi_choice_select_layout layout. It exposes
 * the tvCheck view and an item variable of type SingleColSelectData. Subclasses implement setItem
 * to store the value and schedule a rebind. All inflate and bind overloads route through
 * ViewDataBinding with either a supplied component or DataBindingUtil's default one.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import popup.select.SingleColSelectData;

import app.resource.LayoutIds;

public abstract class ItemMultiChoiceSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvCheck;

  /**
   * The current item, read by getItem; setItem in the subclass assigns it, and it stays null until
   * then.
   */
  public SingleColSelectData mItem;

  public ItemMultiChoiceSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
  }

  /**
   * Implementations store the item and mark the binding dirty so the next executeBindings pushes
   * its state into tvCheck.
   */
  public abstract void setItem(@Nullable SingleColSelectData item);

  @Nullable
  public SingleColSelectData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMultiChoiceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiChoiceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiChoiceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. The explicit type
    // argument sets the return type to this class.
    return ViewDataBinding.<ItemMultiChoiceSelectLayoutBinding>inflateInternal(inflater, LayoutIds.item_multi_choice_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMultiChoiceSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiChoiceSelectLayoutBinding>inflateInternal(inflater, LayoutIds.item_multi_choice_select_layout, null, false, component);
  }

  @NonNull
  public static ItemMultiChoiceSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiChoiceSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout ID, which is cast down to this
    // type.
    return (ItemMultiChoiceSelectLayoutBinding)bind(component, view, LayoutIds.item_multi_choice_select_layout);
  }
}
