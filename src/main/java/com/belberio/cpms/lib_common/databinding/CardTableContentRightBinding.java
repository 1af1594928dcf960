/*
 * Declares the TextView and the view-model slot of the content-right card, with static factories
 * that either inflate LayoutIds.cardTableContentRight or attach to a view already inflated from
 * it. Each plain factory passes DataBindingUtil's default component to its deprecated overload,
 * which does the work through ViewDataBinding. The concrete subclass supplies setViewModel and the
 * rebinding.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import linktable.item.ContentRightItem;

import app.resource.LayoutIds;

public abstract class CardTableContentRightBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; the subclass writes the model's text
   * into it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so it can be assigned directly, but a direct assignment sets no dirty flag; only
   * setViewModel schedules a view update.
   */
  @Nullable
  public ContentRightItem mViewModel;

  public CardTableContentRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ContentRightItem mViewModel);

  @Nullable
  public ContentRightItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTableContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (CardTableContentRightBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTableContentRight, null, false, bindingComponent);
  }

  @NonNull
  public static CardTableContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return (CardTableContentRightBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTableContentRight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTableContentRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableContentRightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CardTableContentRightBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.cardTableContentRight);
  }
}
