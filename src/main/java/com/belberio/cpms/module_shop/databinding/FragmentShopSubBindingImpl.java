/*
 * Concrete binding for fragment_shop_sub. The constructor maps the inflated tree into a four-slot
 * array, passes the ID'd views to the superclass, tags the root and schedules a first rebind. The
 * view model is only stored, because nothing in executeBindings reads it; that pass does no more
 * than clear the dirty flags.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.shop2.ShopFilterViewModel;

import shopres.BR;
import shopres.ResIds;

public class FragmentShopSubBindingImpl extends FragmentShopSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.cl_bottom_content, 1);
    sViewsWithIds.put(ResIds.rvTags, 2);
    sViewsWithIds.put(ResIds.pageView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Holds the bits of pending changes. invalidateAll sets only 0x2, and a value of zero means
   * nothing waits to be rebound.
   */
  private long mDirtyFlags = -1;

  public FragmentShopSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentShopSubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.belberio.lib.common.view.page.PageDataView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is reset before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable ID other than BR.viewModel returns false, which tells callers that this layout
    // declares no such variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShopFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopFilterViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, because no view here is updated from the
    // view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are reset, so after the first pass hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
