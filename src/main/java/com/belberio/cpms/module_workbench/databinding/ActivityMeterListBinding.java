/*
 * Gives typed access to the views of the meter list layout and holds a bindable
 * MeterListViewModel. Those views are a bottom text, three NodeCheckedTextView filters, their
 * container, a RecyclerView and a PageListWidget. The inflate and bind factories follow the same
 * delegation pattern as the other abstract binding. Each shorter overload supplies
 * DataBindingUtil's default component, and all of them resolve LayoutIds.activityMeterList through
 * ViewDataBinding.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import meter2.MeterListViewModel;

import workbench.LayoutIds;

public abstract class ActivityMeterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final NodeCheckedTextView buildingFilter;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RecyclerView menuTag;

  @NonNull
  public final NodeCheckedTextView monthFilter;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final NodeCheckedTextView wellFilter;

  /**
   * Written only through the subclass's setViewModel; it is null until that call.
   */
  @Bindable
  public MeterListViewModel mViewModel;

  /**
   * Each view argument must already be resolved from the inflated tree, since the fields are final
   * and marked non-null.
   */
  public ActivityMeterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomInfo, NodeCheckedTextView buildingFilter, ConstraintLayout filterLayout,
      RecyclerView menuTag, NodeCheckedTextView monthFilter, PageListWidget pageView,
      NodeCheckedTextView wellFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.buildingFilter = buildingFilter;
    this.filterLayout = filterLayout;
    this.menuTag = menuTag;
    this.monthFilter = monthFilter;
    this.pageView = pageView;
    this.wellFilter = wellFilter;
  }

  /**
   * An implementation is expected to store the model and then schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable MeterListViewModel viewModel);

  @Nullable
  public MeterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMeterListBinding>inflateInternal(inflater, LayoutIds.activityMeterList, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMeterListBinding>inflateInternal(inflater, LayoutIds.activityMeterList, null, false, component);
  }

  @NonNull
  public static ActivityMeterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of the meter list layout.
    return (ActivityMeterListBinding)bind(component, view, LayoutIds.activityMeterList);
  }
}
