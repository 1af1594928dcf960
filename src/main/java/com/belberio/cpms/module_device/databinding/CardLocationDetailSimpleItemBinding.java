/*
 * Holds the two text views of the card_location_detail_simple_item row and the LocationDetailItem
 * shown in it, and offers static ways to inflate that layout or attach to an existing view.
 * Inflation and binding both go through ViewDataBinding, which returns the concrete subclass that
 * implements setModel. A caller gets a binding and calls setModel, and the text views are filled
 * on the next pending binding pass.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import location2.LocationDetailItem;

import device.network.LayoutIds;

public abstract class CardLocationDetailSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Set by setModel in the implementing subclass and returned unchanged by getModel, so it is null
   * until a model has been set.
   */
  public LocationDetailItem mModel;

  public CardLocationDetailSimpleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  public abstract void setModel(@Nullable LocationDetailItem model);

  @Nullable
  public LocationDetailItem getModel() {
    return mModel;
  }

  @NonNull
  public static CardLocationDetailSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters. The default binding component is used in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLocationDetailSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLocationDetailSimpleItemBinding>inflateInternal(inflater, LayoutIds.card_location_detail_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardLocationDetailSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLocationDetailSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLocationDetailSimpleItemBinding>inflateInternal(inflater, LayoutIds.card_location_detail_simple_item, null, false, component);
  }

  public static CardLocationDetailSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLocationDetailSimpleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from card_location_detail_simple_item; the
    // cast relies on the view having come from that layout.
    return (CardLocationDetailSimpleItemBinding)bind(component, view, LayoutIds.card_location_detail_simple_item);
  }
}
