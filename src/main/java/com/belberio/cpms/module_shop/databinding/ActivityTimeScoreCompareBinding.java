/*
 * Declares the data-binding holder for activity_time_score_compare: a LinkTableLayoutView, a title
 * TextView and a nested LayoutShopCompareBottomBinding for the bottom layout. Its static overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind, substitute DataBindingUtil's
 * default component when none is supplied, and cast the result to this type. No view model or
 * variable is declared.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView;

import androidx.databinding.DataBindingUtil;

import shopres.LayoutIds;

public abstract class ActivityTimeScoreCompareBinding extends ViewDataBinding {
  @NonNull
  public final LinkTableLayoutView compareTableView;

  /**
   * A binding object, not a view: its own fields give access to the bottom views. The subclass
   * passes null here when the bottom view was not found.
   */
  @NonNull
  public final LayoutShopCompareBottomBinding layoutBottom;

  @NonNull
  public final TextView tvTitle;

  public ActivityTimeScoreCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkTableLayoutView compareTableView,
      LayoutShopCompareBottomBinding layoutBottom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareTableView = compareTableView;
    this.layoutBottom = layoutBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTimeScoreCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeScoreCompareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root-taking overloads leave attachment to inflateInternal, so with attachToRoot true the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreCompareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object dataBindingComponent) {
    return ViewDataBinding.<ActivityTimeScoreCompareBinding>inflateInternal(inflater, LayoutIds.activity_time_score_compare, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Without a parent the returned binding's root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityTimeScoreCompareBinding>inflateInternal(inflater, LayoutIds.activity_time_score_compare, null, false, dataBindingComponent);
  }

  public static ActivityTimeScoreCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeScoreCompareBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Casts whatever binding the layout id maps to; a mismatch throws ClassCastException.
    return (ActivityTimeScoreCompareBinding)bind(dataBindingComponent, view, LayoutIds.activity_time_score_compare);
  }
}
