/*
 * Abstract binding for a user-selection screen: it holds the screen's two buttons, the button row,
 * the search field and the paged list as final fields, plus a bindable view model. The static
 * inflate overloads build it from the activity_tenant_select_user layout, and the bind overloads
 * attach it to a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component, and the concrete subclass supplies setViewModel and
 * the view updates.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.page.PageListWidget;

import tenant.LayoutIds;

import androidx.databinding.DataBindingUtil;

import prinora.PrinoRaViewModel;

public abstract class ActivityPrinoRaUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final PageListWidget pageView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and gives null until
   * a view model has been set.
   */
  @Bindable
  public PrinoRaViewModel mViewModel;

  public ActivityPrinoRaUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnConfirm, ConstraintLayout btnGroup, ClearEditText etSearch,
      PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.etSearch = etSearch;
    this.pageView = pageView;
  }

  /**
   * In ActivityPrinoRaUserBindingImpl this stores the model, marks it dirty and requests a rebind,
   * so the views change on the next binding pass, not at once.
   */
  public abstract void setViewModel(@Nullable PrinoRaViewModel viewModel);

  @Nullable
  public PrinoRaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrinoRaUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // out of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinoRaUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tenant_select_user, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityPrinoRaUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinoRaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tenant_select_user, null, false, dataBindingComponent);
  }

  public static ActivityPrinoRaUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinoRaUserBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id tells the library which binding to create, so the view should come from
    // activity_tenant_select_user.
    return ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.activity_tenant_select_user);
  }
}
