/*
 * Declares the typed view fields and the DaySalesViewModel variable for the day-sales detail
 * layout, leaving setViewModel to a subclass. The static inflate and bind methods pass the layout
 * ID to the data binding library, which creates the concrete binding and returns it cast to this
 * type. Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import check.LayoutIds;

import com.belberio.lib.common.view.page.PageListWidget;

import app.check.daysales.DaySalesViewModel;

public abstract class ActivityDaySalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final ConstraintLayout saleCategory;

  @NonNull
  public final ConstraintLayout shopInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiff;

  /**
   * getViewModel returns this field, which is null until something assigns it.
   */
  public DaySalesViewModel mViewModel;

  public ActivityDaySalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout btnGroup, View line, View line2, PageListWidget pageView,
      ConstraintLayout saleCategory, ConstraintLayout shopInfo, TextView tvDate, TextView tvDiff) {
    // _localFieldCount is passed up so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnGroup = btnGroup;
    this.line = line;
    this.line2 = line2;
    this.pageView = pageView;
    this.saleCategory = saleCategory;
    this.shopInfo = shopInfo;
    this.tvDate = tvDate;
    this.tvDiff = tvDiff;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind of the
   * views that use it.
   */
  public abstract void setViewModel(@Nullable DaySalesViewModel viewModel);

  @Nullable
  public DaySalesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDaySalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached; the library chooses the concrete
    // class from LayoutIds.activity_day_sales_detail.
    return (ActivityDaySalesDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_day_sales_detail, null, false, component);
  }

  @NonNull
  public static ActivityDaySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the inflated root to parent before returning.
    return (ActivityDaySalesDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_day_sales_detail, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from activity_day_sales_detail,
   * because that layout ID selects the binding class.
   */
  public static ActivityDaySalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaySalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout's ID and casts the result.
    return (ActivityDaySalesDetailBinding) bind(component, view, LayoutIds.activity_day_sales_detail);
  }
}
