/*
 * Declares the data-binding contract for a row with a text, a count label and an arrow icon,
 * driven by three nullable variables: count, highlight and text. Each value lives in a public
 * field and is read back by its getter. The setters are abstract so the concrete binding can mark
 * what changed and schedule a rebind. Every static inflate and bind overload passes this layout's
 * id to the ViewDataBinding helpers, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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

public abstract class NodeCheckedTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  /**
   * Holds the last count given to setCount. It is null until the first call.
   */
  public Integer mCount;

  /**
   * Holds the last value given to setHighlight. It is null until the first call.
   */
  public Boolean mHighlight;

  /**
   * Holds the last value given to setText. It is null until the first call.
   */
  public String mText;

  public NodeCheckedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setHighlight(@Nullable Boolean highlight);

  @Nullable
  public Boolean getHighlight() {
    return mHighlight;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static NodeCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if this layout id maps to a subclass of this type.
    return ((NodeCheckedTextViewBinding)inflateInternal(inflater, LayoutIds.layoutNodeCheckedTextView, null, false, component));
  }

  @NonNull
  @Deprecated
  public static NodeCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((NodeCheckedTextViewBinding)inflateInternal(inflater, LayoutIds.layoutNodeCheckedTextView, root, attachToRoot, component));
  }

  @NonNull
  public static NodeCheckedTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeCheckedTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the concrete binding
    // class.
    return (NodeCheckedTextViewBinding)bind(component, view, LayoutIds.layoutNodeCheckedTextView);
  }
}
