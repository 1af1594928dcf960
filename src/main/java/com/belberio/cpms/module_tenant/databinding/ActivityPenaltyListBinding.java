/*
 * Declares an abstract data-binding type for one layout. It holds nine child views and a
 * TenantFilterViewModel variable that the layout can bind against. Every inflate and bind overload
 * goes through ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete instance they return must be a subclass that
 * implements setViewModel.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;

import tenant.filter.TenantFilterViewModel;

public abstract class ActivityPenaltyListBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperationButton clBottom;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final ConstraintLayout tips;

  @NonNull
  public final CheckedTextView tvApplyType;

  @NonNull
  public final CheckedTextView tvFilter;

  @NonNull
  public final CheckedTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * getViewModel returns whatever is stored here, and it is null until something assigns it.
   */
  public TenantFilterViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of the
   * observable fields the subclass listens to.
   */
  public ActivityPenaltyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomOperationButton clBottom, ConstraintLayout clFilter, ImageView ivTipsClose,
      PageListWidget pageView, ConstraintLayout tips, CheckedTextView tvApplyType,
      CheckedTextView tvFilter, CheckedTextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clFilter = clFilter;
    this.ivTipsClose = ivTipsClose;
    this.pageView = pageView;
    this.tips = tips;
    this.tvApplyType = tvApplyType;
    this.tvFilter = tvFilter;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract, so the subclass decides how a new view model is stored and which bound views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable TenantFilterViewModel viewModel);

  @Nullable
  public TenantFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in an inflate with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityPenaltyListBinding>inflateInternal(inflater, LayoutIds.activityPenaltyList, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityPenaltyListBinding>inflateInternal(inflater, LayoutIds.activityPenaltyList, null, false, component);
  }

  public static ActivityPenaltyListBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenaltyListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast fails if the view was
    // inflated from a layout bound to a different class.
    return (ActivityPenaltyListBinding)bind(component, view, LayoutIds.activityPenaltyList);
  }
}
