/*
 * Declares the typed view handles and two bindable PopupHelper slots for the review-list layout,
 * plus static factories that either inflate that layout or attach to an already-inflated view.
 * Callers get an instance from inflate or bind and then hand over the filter and sort helpers
 * through setFilter and setSort. The concrete subclass implements those setters and pushes helper
 * state into filterView and sortView.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.page2.mixc.StatusPage2View;

import app.menu.window.PopupHelper;

import androidx.databinding.DataBindingUtil;

import tenant.LayoutIds;

public abstract class SubpageReviewListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the subclass writes helper-driven
   * checked state, count and text into it on each binding pass.
   */
  @NonNull
  public final NodeCheckedTextView filterView;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final RecyclerView node;

  @NonNull
  public final StatusPage2View page;

  @NonNull
  public final NodeCheckedTextView sortView;

  /**
   * Backing value for getFilter. Writing it directly instead of through setFilter skips the dirty
   * bit, so no rebind follows.
   */
  @Bindable
  public PopupHelper mFilter;

  @Bindable
  public PopupHelper mSort;

  public SubpageReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NodeCheckedTextView filterView, ConstraintLayout menu, RecyclerView node, StatusPage2View page,
      NodeCheckedTextView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.menu = menu;
    this.node = node;
    this.page = page;
    this.sortView = sortView;
  }

  /**
   * The subclass stores the helper, marks it dirty and requests a rebind. Null is accepted and
   * leaves the filter view unchecked, with count 0 and null text.
   */
  public abstract void setFilter(@Nullable PopupHelper filter);

  @Nullable
  public PopupHelper getFilter() {
    return mFilter;
  }

  /**
   * Same contract for the sort view: a null helper clears its checked state and text on the next
   * binding pass.
   */
  public abstract void setSort(@Nullable PopupHelper sort);

  @Nullable
  public PopupHelper getSort() {
    return mSort;
  }

  @NonNull
  public static SubpageReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component for callers that have no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpageReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // still supplies layout params.
    return ViewDataBinding.<SubpageReviewListBinding>inflateInternal(inflater, LayoutIds.subpageReviewList, root, attachToRoot, component);
  }

  @NonNull
  public static SubpageReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpageReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<SubpageReviewListBinding>inflateInternal(inflater, LayoutIds.subpageReviewList, null, false, component);
  }

  public static SubpageReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpageReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is checked
    // against the subpageReviewList layout id passed here.
    return (SubpageReviewListBinding)bind(component, view, LayoutIds.subpageReviewList);
  }
}
