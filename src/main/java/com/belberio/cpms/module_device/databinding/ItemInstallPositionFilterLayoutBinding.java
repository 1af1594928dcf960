/*
 * Declares the data-binding contract for the item_install_position_filter_layout: one
 * CheckedTextView plus two bound variables, an InstallPositionFilter item and a Boolean selection
 * flag. The setters are abstract, and the Impl subclass stores the value, marks it dirty and
 * schedules a rebind; the getters here only read the stored fields. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with this layout id, and the overloads without a
 * component argument pass the default binding component.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_device.model.InstallPositionFilter;

import device.network.LayoutIds;

public abstract class ItemInstallPositionFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvContent;

  /**
   * Last value given to setIsSelect; null is treated as false when the view is rebound.
   */
  public Boolean mIsSelect;

  /**
   * Last value given to setItem; with null the rebind sets no text and passes an unchecked state.
   */
  public InstallPositionFilter mItem;

  public ItemInstallPositionFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tvContent) {
    // The local field count is the number of observables this binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable InstallPositionFilter item);

  @Nullable
  public InstallPositionFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInstallPositionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallPositionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params.
    return ViewDataBinding.<ItemInstallPositionFilterLayoutBinding>inflateInternal(inflater, LayoutIds.item_install_position_filter_layout, null, false, component);
  }

  @NonNull
  public static ItemInstallPositionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallPositionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ItemInstallPositionFilterLayoutBinding>inflateInternal(inflater, LayoutIds.item_install_position_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallPositionFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallPositionFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return ViewDataBinding.<ItemInstallPositionFilterLayoutBinding>bind(component, view, LayoutIds.item_install_position_filter_layout);
  }
}
