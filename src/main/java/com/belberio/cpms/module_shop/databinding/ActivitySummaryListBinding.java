/*
 * Declares the data-binding holder for the activity_summary_list layout: eight view fields plus a
 * ShopSortSheet view model slot whose setter a subclass supplies. The static inflate and bind
 * overloads route through ViewDataBinding.inflateInternal or bind with the layout id, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import shopres.LayoutIds;

import shop.sort.ShopSortSheet;

public abstract class ActivitySummaryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDataScope;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clTimeSort;

  @NonNull
  public final ImageView ivSortDown;

  @NonNull
  public final ImageView ivTypeDown;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final TextView tvDataScope;

  @NonNull
  public final TextView tvTimeSort;

  /**
   * Holds the model last stored by a subclass's setViewModel. getViewModel only reads it, so it
   * stays null until one is stored.
   */
  public ShopSortSheet mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and the view arguments
   * arrive already located in the inflated layout.
   */
  public ActivitySummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDataScope, ConstraintLayout clFilter, ConstraintLayout clTimeSort,
      ImageView ivSortDown, ImageView ivTypeDown, PageListWidget pageView, TextView tvDataScope,
      TextView tvTimeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDataScope = clDataScope;
    this.clFilter = clFilter;
    this.clTimeSort = clTimeSort;
    this.ivSortDown = ivSortDown;
    this.ivTypeDown = ivTypeDown;
    this.pageView = pageView;
    this.tvDataScope = tvDataScope;
    this.tvTimeSort = tvTimeSort;
  }

  public abstract void setViewModel(@Nullable ShopSortSheet viewModel);

  @Nullable
  public ShopSortSheet getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object dataBindingComponent) {
    // inflateInternal inflates activity_summary_list into root and returns the binding created for
    // that layout. The type argument assumes the layout maps to this class.
    return ViewDataBinding.<ActivitySummaryListBinding>inflateInternal(inflater, LayoutIds.activity_summary_list, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root is detached and has
    // no container layout parameters.
    return ViewDataBinding.<ActivitySummaryListBinding>inflateInternal(inflater, LayoutIds.activity_summary_list, null, false, dataBindingComponent);
  }

  public static ActivitySummaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryListBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the layout id mapping to an ActivitySummaryListBinding subclass;
    // otherwise it throws ClassCastException.
    return (ActivitySummaryListBinding)bind(dataBindingComponent, view, LayoutIds.activity_summary_list);
  }
}
