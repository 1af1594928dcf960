/*
 * Declares the data-binding holder for a list screen with a search box: a PageListWidget, a
 * SearchWidget and a bindable TenantImproveViewModel slot. setViewModel is left to the subclass.
 * The static factories delegate to ViewDataBinding with this layout's id, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;

import improve.TenantImproveViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityImproveListSearchBinding extends ViewDataBinding {
  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final SearchWidget searchWidget;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, null before
   * any model is given.
   */
  @Bindable
  public TenantImproveViewModel mViewModel;

  /**
   * The views are passed in already resolved. The superclass receives the local field count, which
   * the subclass gives as 0.
   */
  public ActivityImproveListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageListWidget pageView, SearchWidget searchWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.searchWidget = searchWidget;
  }

  public abstract void setViewModel(@Nullable TenantImproveViewModel viewModel);

  @Nullable
  public TenantImproveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImproveListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImproveListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding made for that layout id.
    return ViewDataBinding.<ActivityImproveListSearchBinding>inflateInternal(inflater, LayoutIds.activityImproveListSearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImproveListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and no attach.
    return ViewDataBinding.<ActivityImproveListSearchBinding>inflateInternal(inflater, LayoutIds.activityImproveListSearch, null, false, component);
  }

  public static ActivityImproveListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only when view is this
    // layout's top view.
    return (ActivityImproveListSearchBinding)bind(component, view, LayoutIds.activityImproveListSearch);
  }
}
