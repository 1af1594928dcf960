/*
 * Concrete binding for activity_multi_submit. The constructor maps the view tree into a six-slot
 * array through sViewsWithIds. It passes slots 1 to 5 to the parent's fields and keeps slot 0 as
 * the root layout. The view model is stored, but no expression reads it: executeBindings only
 * clears the dirty flags, and setVariable accepts BR.viewModel and rejects every other id.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import check.filter.CheckFilterViewModel;

import res.BR;
import res.R_id;

public class ActivityMultiSubmitBindingImpl extends ActivityMultiSubmitBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R_id.page_view, 1);
    sViewsWithIds.put(R_id.cl_bottom, 2);
    sViewsWithIds.put(R_id.checkbox, 3);
    sViewsWithIds.put(R_id.tv_tag, 4);
    sViewsWithIds.put(R_id.btn_new_check, 5);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMultiSubmitBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMultiSubmitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is watched; this is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.belberio.lib.common.view.page.PageListWidget) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets. It marks a full rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CheckFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CheckFilterViewModel viewModel) {
    // Sets no dirty bit and requests no rebind, because executeBindings reads nothing from the
    // model.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so a
   * binding pass is pending either way.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
