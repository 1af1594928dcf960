/*
 * Describes the self-review list layout through typed view handles and two bindable PopupHelper
 * slots for its filter and sort toggles. Static inflate and bind methods create the binding from a
 * fresh inflation or from an existing view. Callers then pass the helpers to setFilter and
 * setSort, which the subclass implements to mark state dirty and refresh the toggles.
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
import com.belberio.lib.common.view.page.PageListWidget;

import app.menu.window.PopupHelper;

import androidx.databinding.DataBindingUtil;

import tenant.LayoutIds;

public abstract class SubpageReviewSelfListBinding extends ViewDataBinding {
  /**
   * Final handle set once by the constructor. Its checked state, count and text come from the
   * filter helper on each binding pass.
   */
  @NonNull
  public final NodeCheckedTextView filterView;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final RecyclerView node;

  /**
   * Typed as PageListWidget in this layout; the view comes from binding slot 5.
   */
  @NonNull
  public final PageListWidget page;

  @NonNull
  public final NodeCheckedTextView sortView;

  /**
   * Read by getFilter. Only setFilter also sets the dirty bit and triggers a rebind; assigning
   * this field directly does neither.
   */
  @Bindable
  public PopupHelper mFilter;

  @Bindable
  public PopupHelper mSort;

  public SubpageReviewSelfListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NodeCheckedTextView filterView, ConstraintLayout menu,
      RecyclerView node, PageListWidget page, NodeCheckedTextView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.menu = menu;
    this.node = node;
    this.page = page;
    this.sortView = sortView;
  }

  /**
   * Implemented by the subclass. A null helper is allowed and results in an unchecked filter view
   * with count 0 and null text.
   */
  public abstract void setFilter(@Nullable PopupHelper filter);

  @Nullable
  public PopupHelper getFilter() {
    return mFilter;
  }

  /**
   * A null sort helper clears the sort view's checked state and text on the next pass.
   */
  public abstract void setSort(@Nullable PopupHelper sort);

  @Nullable
  public PopupHelper getSort() {
    return mSort;
  }

  @NonNull
  public static SubpageReviewSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpageReviewSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the layout is not added to root, but root still provides layout
    // params.
    return ViewDataBinding.<SubpageReviewSelfListBinding>inflateInternal(inflater, LayoutIds.subpageReviewSelfList, root, attachToRoot, component);
  }

  @NonNull
  public static SubpageReviewSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpageReviewSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<SubpageReviewSelfListBinding>inflateInternal(inflater, LayoutIds.subpageReviewSelfList, null, false, component);
  }

  public static SubpageReviewSelfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpageReviewSelfListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated, checking it against the subpageReviewSelfList
    // layout id.
    return (SubpageReviewSelfListBinding)bind(component, view, LayoutIds.subpageReviewSelfList);
  }
}
