/*
 * Holds the data-binding views of the tenant improve list layout, such as the toolbar, the filter
 * layout, four NodeCheckedTextView filters and the page list, plus a TenantImproveViewModel slot.
 * The class is abstract: a concrete subclass implements setViewModel. Every static inflate and
 * bind overload funnels into ViewDataBinding with this layout's id and either a caller-given or
 * the default binding component. View references arrive as final constructor arguments, so they
 * stay fixed for the binding's life; only mViewModel can change.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import resources.LayoutIds;

import improve.TenantImproveViewModel;

public abstract class ActivityTenantImproveListBinding extends ViewDataBinding {
  public final ImageView back;

  public final FrameLayout button;

  public final NodeCheckedTextView classify;

  public final NodeCheckedTextView date;

  public final LinearLayout filterLayout;

  public final PageListWidget page;

  public final NodeCheckedTextView permission;

  public final ImageView search;

  public final NodeCheckedTextView status;

  public final TextView title;

  public final ConstraintLayout toolbar;

  /**
   * Read by getViewModel. It stays null until assigned, so anyone calling getViewModel must handle
   * null before a view model is set.
   */
  public TenantImproveViewModel mViewModel;

  public ActivityTenantImproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout button, NodeCheckedTextView classify, NodeCheckedTextView date,
      LinearLayout filterLayout, PageListWidget page, NodeCheckedTextView permission,
      ImageView search, NodeCheckedTextView status, TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.classify = classify;
    this.date = date;
    this.filterLayout = filterLayout;
    this.page = page;
    this.permission = permission;
    this.search = search;
    this.status = status;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(TenantImproveViewModel viewModel);

  public TenantImproveViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityTenantImproveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantImproveListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout detached; the caller must attach the
    // resulting root view itself.
    return ViewDataBinding.<ActivityTenantImproveListBinding>inflateInternal(inflater, LayoutIds.activityTenantImproveList, null, false, bindingComponent);
  }

  public static ActivityTenantImproveListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantImproveListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityTenantImproveListBinding>inflateInternal(inflater, LayoutIds.activityTenantImproveList, root, attachToRoot, bindingComponent);
  }

  public static ActivityTenantImproveListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantImproveListBinding bind(View view, Object bindingComponent) {
    // The static three-argument bind in ViewDataBinding is declared to return the base type, so
    // this cast relies on that call producing this class for this layout id.
    return (ActivityTenantImproveListBinding)bind(bindingComponent, view, LayoutIds.activityTenantImproveList);
  }
}
