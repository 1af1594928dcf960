/*
 * Concrete binding for the list search layout. mapBindings collects the root, the search widget
 * and the page list into slots, and those slots feed the superclass fields. Because nothing is
 * expression-bound, setViewModel only stores the model, and executeBindings just clears the dirty
 * flags that invalidateAll sets.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import res.BR;
import res.ViewIds;

import improve.TenantImproveViewModel;

public class ActivityImproveListSearchBindingImpl extends ActivityImproveListSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings: slot 0 is the root, searchWidget is 1 and pageView is 2. That
   * gives the array size of 3 passed below.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.searchWidget, 1);
    sViewsWithIds.put(ViewIds.pageView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImproveListSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityImproveListSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes pageView first, so slot 2 is read before slot 1. Zero observed local
    // fields are declared.
    super(bindingComponent, root, 0
        , (PageListWidget) bindings[2]
        , (SearchWidget) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set. executeBindings writes 0 back.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the only id handled. Other ids return false, and a value of the wrong type
    // throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TenantImproveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TenantImproveViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
