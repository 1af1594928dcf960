/*
 * Concrete binding for activity_sales_detail, with no variables and no expressions. The
 * constructor maps the tree into a ten-slot array through sViewsWithIds and passes slots 1 to 9 to
 * the parent, keeping slot 0 as the root ConstraintLayout. The dirty flags only track whether a
 * pass is pending, and executeBindings just clears them.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R_id;

public class ActivitySalesDetailBindingImpl extends ActivitySalesDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R_id.appbar, 1);
    sViewsWithIds.put(R_id.toolbar, 2);
    sViewsWithIds.put(R_id.app_title, 3);
    sViewsWithIds.put(R_id.btn_delete, 4);
    sViewsWithIds.put(R_id.tv_tips, 5);
    sViewsWithIds.put(R_id.tv_title, 6);
    sViewsWithIds.put(R_id.page_view, 7);
    sViewsWithIds.put(R_id.bottom_btn, 8);
    sViewsWithIds.put(R_id.btn_save, 9);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySalesDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: the root plus the nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySalesDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[9]
        , (com.belberio.lib.common.view.page.PageListWidget) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, marks a full rebind. No other bits are used, because the layout has
        // no variables.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the parent, so no observable is registered and no change is
    // ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
