/*
 * Abstract data binding for the meter shop list screen. It holds a search bar with a search field,
 * the paged list, and a bottom bar with cancel, check-all and confirm texts, plus the shop view
 * model. The static overloads inflate or bind the activity_meter_shop_list layout through
 * ViewDataBinding and use DataBindingUtil's default component when none is given. A subclass
 * supplies setViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import app.workbench.metershop.MeterShopViewModel;

public abstract class ActivityMeterShopListBinding extends ViewDataBinding {

  /**
   * Container of the cancel, check-all and confirm texts.
   */
  public final ConstraintLayout bottomLayout;

  public final TextView cancel;

  public final TextView checkAll;

  public final TextView confirm;

  public final ClearEditText etSearch;

  /**
   * Plain View, likely a separator; it is exposed only so code can reach it.
   */
  public final View line;

  public final PageListWidget pageView;

  public final ConstraintLayout searchLayout;

  /**
   * Set by a subclass's setViewModel and read by getViewModel; null until set.
   */
  public MeterShopViewModel mViewModel;

  /**
   * The int is ViewDataBinding's local field count; the views must be passed in the order the
   * fields are assigned below.
   */
  public ActivityMeterShopListBinding(Object obj, View view, int i,
      ConstraintLayout constraintLayout, TextView textView,
      TextView textView2, TextView textView3,
      ClearEditText clearEditText, View view2, PageListWidget pageListWidget,
      ConstraintLayout constraintLayout2) {
    super(obj, view, i);
    this.bottomLayout = constraintLayout;
    this.cancel = textView;
    this.checkAll = textView2;
    this.confirm = textView3;
    this.etSearch = clearEditText;
    this.line = view2;
    this.pageView = pageListWidget;
    this.searchLayout = constraintLayout2;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ActivityMeterShopListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterShopListBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract; a subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(MeterShopViewModel meterShopViewModel);

  public MeterShopViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * No parent and no attachment, through the deprecated overload with the default component.
   */
  public static ActivityMeterShopListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterShopListBinding bind(View view, Object obj) {
    // Cast needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityMeterShopListBinding) bind(obj, view, LayoutIds.activity_meter_shop_list);
  }

  @Deprecated
  public static ActivityMeterShopListBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    // The parent supplies layout parameters; the boolean decides whether the root is attached to
    // it.
    return (ActivityMeterShopListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_shop_list, viewGroup, z, obj);
  }

  @Deprecated
  public static ActivityMeterShopListBinding inflate(LayoutInflater layoutInflater,
      Object obj) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_shop_list, null, false, obj);
  }
}
