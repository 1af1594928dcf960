/*
 * Concrete binding for the edit layout. It resolves the root and three id-tagged views through
 * mapBindings, stores the view model, and tracks pending work in one dirty-flag word. No
 * expressions are bound. executeBindings only clears the flags, and setViewModel stores the value
 * without marking anything dirty or requesting a rebind.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.improve.edit.ImproveEditViewModel;

import com.belberio.lib.common.view.page.PageListWidget;

import res.BR;
import res.ViewIds;

public class ActivityImproveEditBindingImpl extends ActivityImproveEditBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so page
   * goes to 1, bottomBtn to 2 and btnSubmit to 3, which is why the array size passed is 4.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.page, 1);
    sViewsWithIds.put(ViewIds.bottomBtn, 2);
    sViewsWithIds.put(ViewIds.btnSubmit, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImproveEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImproveEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing observable is bound. Slots 2, 3 and 1 are read
    // in that order to match the superclass order of bottomBtn, btnSubmit, page.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (PageListWidget) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the root tied to this binding instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Running invalidateAll here schedules the first binding pass, so the flags hold 0x2 from then
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout. A value that is not an ImproveEditViewModel throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ImproveEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImproveEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never causes a rebind.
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
