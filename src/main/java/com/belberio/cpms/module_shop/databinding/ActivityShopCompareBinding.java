/*
 * Binds the shop-compare layout: a linked table view, an included bottom bar, a top bar container
 * and a time-range label. Unlike the other data-binding classes here it declares no model
 * variable, so callers only use its view fields. The three short factory methods fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads, and those resolve
 * the layout through LayoutIds.activityShopCompare.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView;

import shopres.LayoutIds;

public abstract class ActivityShopCompareBinding extends ViewDataBinding {
  public final LinkTableLayoutView compareTableView;

  /**
   * The included bottom layout is exposed as its own binding rather than as a raw view; the
   * subclass leaves it null when the include view is not present.
   */
  public final LayoutShopCompareBottomBinding layoutBottom;

  public final ConstraintLayout layoutTopBar;

  public final TextView tvTimeRange;

  public ActivityShopCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTableLayoutView compareTableView, LayoutShopCompareBottomBinding layoutBottom,
      ConstraintLayout layoutTopBar, TextView tvTimeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareTableView = compareTableView;
    this.layoutBottom = layoutBottom;
    this.layoutTopBar = layoutTopBar;
    this.tvTimeRange = tvTimeRange;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; the default component stays null
   * unless the app installed one.
   */
  public static ActivityShopCompareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopCompareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopCompareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All of the public inflate overloads end in inflateInternal, so these deprecated overloads are
   * the single place that names the layout.
   */
  @Deprecated
  public static ActivityShopCompareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShopCompareBinding>inflateInternal(inflater, LayoutIds.activityShopCompare, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityShopCompareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityShopCompareBinding>inflateInternal(inflater, LayoutIds.activityShopCompare, null, false, component);
  }

  @Deprecated
  public static ActivityShopCompareBinding bind(View view, Object component) {
    // The cast holds only for views inflated from the shop-compare layout, because the base bind
    // picks the binding class by layout id.
    return (ActivityShopCompareBinding)bind(component, view, LayoutIds.activityShopCompare);
  }
}
