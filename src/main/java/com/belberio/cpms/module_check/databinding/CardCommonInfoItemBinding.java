/*
 * Base binding for the common info item layout, with typed fields for its copy icon, image, name
 * and text views. It also holds a view-model slot whose setter the subclass supplies. Each factory
 * passes the card_common_info_item layout id to ViewDataBinding.inflateInternal or bind, using the
 * default binding component when none is given. The library then builds the concrete binding.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import infoview.CardCommonInfoItemViewModel;

import checkres.LayoutIds;

public abstract class CardCommonInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copied;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Read by the subclass during executeBindings. It is null until setViewModel runs, and while it
   * is null no click listeners are attached.
   */
  public CardCommonInfoItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * CardCommonInfoItemBindingImpl passes 0.
   */
  public CardCommonInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copied, ImageView image, TextView name, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copied = copied;
    this.image = image;
    this.name = name;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable CardCommonInfoItemViewModel viewModel);

  @Nullable
  public CardCommonInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCommonInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCommonInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCommonInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root. With a null root, the layout is
    // returned unattached.
    return ViewDataBinding.<CardCommonInfoItemBinding>inflateInternal(inflater, LayoutIds.card_common_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCommonInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<CardCommonInfoItemBinding>inflateInternal(inflater, LayoutIds.card_common_info_item, null, false, component);
  }

  public static CardCommonInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCommonInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, keyed by its layout id.
    return (CardCommonInfoItemBinding)bind(component, view, LayoutIds.card_common_info_item);
  }
}
