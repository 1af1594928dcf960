/*
 * Abstract data binding for the meter replace screen. It exposes the drawer root, a header with
 * back button and title, a status toolbar, a view pager, a bottom operation button and its
 * container, and the binding of the included top-status layout. It also holds the exchange view
 * model. The static overloads resolve the activity_meter_replace layout through ViewDataBinding,
 * using DataBindingUtil's default component when none is given, and the subclass implements
 * setViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.StatusView;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import meter.exchange.MeterExchangeViewModel;

public abstract class ActivityMeterReplaceBinding extends ViewDataBinding {

  public final ImageView back;

  public final DrawerLayout drawer;

  public final ConstraintLayout header;

  public final BottomOperationButton operationGroup;

  public final ConstraintLayout operationGroupContainer;

  public final StatusView toolbar;

  /**
   * A nested binding, not a view. The implementation registers it as a contained binding and
   * forwards invalidation, lifecycle owner and execution to it.
   */
  public final ViewIncludeMeterChangeTopStatusBinding topIndicator;

  public final TextView tvTitle;

  public final ViewPager2 viewPagerContainer;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  public MeterExchangeViewModel mViewModel;

  /**
   * The int is ViewDataBinding's local field count; the implementation passes 1, for the
   * top-indicator slot.
   */
  public ActivityMeterReplaceBinding(Object obj, View view, int i,
      ImageView imageView, DrawerLayout drawerLayout,
      ConstraintLayout constraintLayout,
      BottomOperationButton bottomOperationButton,
      ConstraintLayout constraintLayout2, StatusView statusView,
      ViewIncludeMeterChangeTopStatusBinding viewIncludeMeterChangeTopStatusBinding,
      TextView textView, ViewPager2 viewPager2) {
    super(obj, view, i);
    this.back = imageView;
    this.drawer = drawerLayout;
    this.header = constraintLayout;
    this.operationGroup = bottomOperationButton;
    this.operationGroupContainer = constraintLayout2;
    this.toolbar = statusView;
    this.topIndicator = viewIncludeMeterChangeTopStatusBinding;
    this.tvTitle = textView;
    this.viewPagerContainer = viewPager2;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ActivityMeterReplaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterReplaceBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation only stores the reference and does not request a rebind.
   */
  public abstract void setViewModel(MeterExchangeViewModel meterExchangeViewModel);

  public MeterExchangeViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload with the
   * default component.
   */
  public static ActivityMeterReplaceBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterReplaceBinding bind(View view, Object obj) {
    // Cast needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityMeterReplaceBinding) bind(obj, view, LayoutIds.activity_meter_replace);
  }

  @Deprecated
  public static ActivityMeterReplaceBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    // The parent supplies layout parameters; the boolean decides whether the root is attached to
    // it.
    return (ActivityMeterReplaceBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_replace, viewGroup, z, obj);
  }

  @Deprecated
  public static ActivityMeterReplaceBinding inflate(LayoutInflater layoutInflater,
      Object obj) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_replace, null, false, obj);
  }
}
