/*
 * Declares the binding for the image info card: it holds the card's image and title views and the
 * current ImageItem. It also offers static entry points that inflate or bind the layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads resolve the binding through LayoutIds.layoutCardItemImageInfo.
 * CardItemImageInfoBindingImpl supplies setViewModel and the work that copies the item into the
 * views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import ui.info.ImageItem;

public abstract class CardItemImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView title;

  /**
   * Holds the item last passed to setViewModel. It may be null, and then
   * CardItemImageInfoBindingImpl binds a null title and no click listener.
   */
  public ImageItem mViewModel;

  /**
   * Stores the views that the subclass has already located. CardItemImageInfoBindingImpl passes 0
   * for _localFieldCount because it observes no fields.
   */
  public CardItemImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.title = title;
  }

  @NonNull
  public static CardItemImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemImageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root, in line with LayoutInflater.
    return ViewDataBinding.<CardItemImageInfoBinding>inflateInternal(inflater, LayoutIds.layoutCardItemImageInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardItemImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CardItemImageInfoBinding>inflateInternal(inflater, LayoutIds.layoutCardItemImageInfo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardItemImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for a view that is already inflated; the cast assumes the
    // view came from this layout.
    return (CardItemImageInfoBinding)bind(component, view, LayoutIds.layoutCardItemImageInfo);
  }

  @Nullable
  public ImageItem getViewModel() {
    return mViewModel;
  }

  /**
   * CardItemImageInfoBindingImpl stores the item, marks it dirty and requests a rebind so that the
   * views refresh.
   */
  public abstract void setViewModel(@Nullable ImageItem viewModel);
}
