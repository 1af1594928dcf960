/*
 * Abstract data-binding class for a second list-item layout with one TextView named text,
 * mirroring the first variant but tied to its own layout id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the base class bind. Both use
 * DataBindingUtil's default component when the caller passes none. Results are cast to this class,
 * so the layout id must map to a binding of this type.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class LayoutSimpleListTextItemV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount goes straight to ViewDataBinding; text is stored as given.
   */
  public LayoutSimpleListTextItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static LayoutSimpleListTextItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the deprecated overload, so both no-parent
    // paths inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleListTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Null parent and false create the view detached, with no parent layout params.
    return ViewDataBinding.<LayoutSimpleListTextItemV2Binding>inflateInternal(inflater, LayoutIds.layoutSimpleListTextItemV2, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSimpleListTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the caller's parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleListTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Passes the caller's parent and attach flag to inflateInternal, unlike the overload without a
    // parent.
    return ViewDataBinding.<LayoutSimpleListTextItemV2Binding>inflateInternal(inflater, LayoutIds.layoutSimpleListTextItemV2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSimpleListTextItemV2Binding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleListTextItemV2Binding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // Uses the base class bind with this layout's id; the cast throws ClassCastException if the
    // binding returned is of another class.
    return (LayoutSimpleListTextItemV2Binding)bind(bindingComponent, view, LayoutIds.layoutSimpleListTextItemV2);
  }
}
