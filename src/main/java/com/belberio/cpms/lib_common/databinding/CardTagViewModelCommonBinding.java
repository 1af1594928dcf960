/*
 * Declares the single TextView of a tag chip and its TagModel slot, with static factories that
 * inflate LayoutIds.cardTagViewModelCommon or attach to a view already inflated from it. Each
 * plain factory passes DataBindingUtil's default component to its deprecated overload. The
 * concrete subclass implements setModel and draws the tag in its selected or normal style.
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

import app.resource.LayoutIds;

import ui.info.TagModel;

public abstract class CardTagViewModelCommonBinding extends ViewDataBinding {
  /**
   * Receives the text, colour, typeface and background chosen by the subclass.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * A direct assignment sets no dirty flag; setModel must be used for the view to refresh.
   */
  @Nullable
  public TagModel mModel;

  public CardTagViewModelCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setModel(@Nullable TagModel mModel);

  @Nullable
  public TagModel getModel() {
    return mModel;
  }

  @NonNull
  public static CardTagViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTagViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (CardTagViewModelCommonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTagViewModelCommon, null, false, bindingComponent);
  }

  @NonNull
  public static CardTagViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTagViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root provides layout params; attachToRoot also adds the new view to it.
    return (CardTagViewModelCommonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTagViewModelCommon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTagViewModelCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTagViewModelCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (CardTagViewModelCommonBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.cardTagViewModelCommon);
  }
}
