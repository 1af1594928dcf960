/*
 * Holds typed references to fourteen views of the tab-pager detail layout, among them a
 * ViewPager2, a TabLayout and a bottom operation button, together with one bindable
 * TabPagerDetailViewModel whose setter is left to a subclass. Each static inflate or bind overload
 * fills in the default binding component when none is given. All of them end in the
 * ViewDataBinding helpers with the activity_tab_pager_detail layout id, and those helpers create
 * the concrete binding for that layout.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.google.android.material.tabs.TabLayout;

import viewmodel.TabPagerDetailViewModel;

import app.resource.LayoutIds;

public abstract class ActivityZalroVikBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomOperationButton btnGroup;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pageTitle;

  /**
   * Holds whatever view the constructor got as root; the binding's top view is the separate _root
   * argument, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView status;

  @NonNull
  public final ViewPager2 subpage;

  @NonNull
  public final TabLayout subpageTab;

  @NonNull
  public final RecyclerView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMoreAction;

  /**
   * Last model given to setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  public TabPagerDetailViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed fields.
   */
  public ActivityZalroVikBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, BottomOperationButton btnGroup,
      LinearLayout footer, ImageView icon, TextView pageTitle, ConstraintLayout root,
      ImageView search, TextView status, ViewPager2 subpage,
      TabLayout subpageTab, RecyclerView subtitle, TextView title,
      ConstraintLayout toolbar, TextView tvMoreAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGroup = btnGroup;
    this.footer = footer;
    this.icon = icon;
    this.pageTitle = pageTitle;
    this.root = root;
    this.search = search;
    this.status = status;
    this.subpage = subpage;
    this.subpageTab = subpageTab;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvMoreAction = tvMoreAction;
  }

  /**
   * Abstract here, so storing the model and rebinding are left to the subclass.
   */
  public abstract void setViewModel(@Nullable TabPagerDetailViewModel viewModel);

  @Nullable
  public TabPagerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZalroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZalroVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZalroVikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZalroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the class name, decides what is inflated: this binding's views come from
    // activity_tab_pager_detail and are attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityZalroVikBinding>inflateInternal(inflater, LayoutIds.activity_tab_pager_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZalroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZalroVikBinding>inflateInternal(inflater, LayoutIds.activity_tab_pager_detail, null, false, component);
  }

  @Deprecated
  public static ActivityZalroVikBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_tab_pager_detail, because the helper
    // returns the binding built for that layout.
    return (ActivityZalroVikBinding)bind(component, view, LayoutIds.activity_tab_pager_detail);
  }
}
