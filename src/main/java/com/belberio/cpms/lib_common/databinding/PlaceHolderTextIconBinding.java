/*
 * Declares the data-binding holder for the text-and-icon placeholder layout, exposing its
 * ConstraintLayout root and its title TextView. It has no bound variables. The static overloads
 * resolve to ViewDataBinding.inflateInternal or bind with the placeholder layout id, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class PlaceHolderTextIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes in the views it pulls from the mapped bindings array, along with
   * a local field count of zero, since this layout observes nothing.
   */
  public PlaceHolderTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PlaceHolderTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHolderTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attach is false, so the root comes back detached.
    return ViewDataBinding.<PlaceHolderTextIconBinding>inflateInternal(inflater, LayoutIds.layoutPlaceHolderTextIcon, null, false, _bindingComponent);
  }

  @NonNull
  public static PlaceHolderTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHolderTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // parent and attachToParent are handed to the framework's inflation unchanged.
    return ViewDataBinding.<PlaceHolderTextIconBinding>inflateInternal(inflater, LayoutIds.layoutPlaceHolderTextIcon, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static PlaceHolderTextIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceHolderTextIconBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from the placeholder layout, so the framework yields
    // this binding type for that id.
    return (PlaceHolderTextIconBinding)bind(_bindingComponent, view, LayoutIds.layoutPlaceHolderTextIcon);
  }
}
