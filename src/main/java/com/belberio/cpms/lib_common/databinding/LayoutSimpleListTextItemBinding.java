/*
 * Abstract data-binding class for a list item with one TextView named text; a subclass does the
 * actual ViewDataBinding work. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in the base class bind. Both use this layout's id, and both use
 * DataBindingUtil's default component when none is passed. Each result is cast to this class,
 * which holds only while the layout id maps to a binding of this type.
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

public abstract class LayoutSimpleListTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; text is stored as given.
   */
  public LayoutSimpleListTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static LayoutSimpleListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates, so both no-parent paths share one
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Null parent and false mean the view is created detached, with no parent layout params.
    return ViewDataBinding.<LayoutSimpleListTextItemBinding>inflateInternal(inflater, LayoutIds.layoutSimpleListTextItem, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSimpleListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so the parent-taking paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Unlike the two-argument overload, this passes the caller's parent and attach flag through to
    // the inflation.
    return ViewDataBinding.<LayoutSimpleListTextItemBinding>inflateInternal(inflater, LayoutIds.layoutSimpleListTextItem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSimpleListTextItemBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleListTextItemBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // Uses the base class bind with this layout's id; the cast throws ClassCastException if the
    // binding it returns is of another class.
    return (LayoutSimpleListTextItemBinding)bind(bindingComponent, view, LayoutIds.layoutSimpleListTextItem);
  }
}
