/*
 * Binds the search-button card layout, whose only mapped view is its ConstraintLayout root, to a
 * FormItemButton. The constructor maps one view, passes no child views to the superclass, and
 * queues a first rebind via invalidateAll. setVariable accepts only the data id. setData stores
 * the item and sets bit 0x1 without requesting a rebind, and executeBindings only clears the
 * flags, so the item is not written to any view here.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import app.inspect.FormItemButton;

public class CardSearchButtonBindingImpl extends CardSearchButtonBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Left empty because no child has an id to bind, so the array of size 1 from mapBindings holds
    // just the root.
    sViewsWithIds = new SparseIntArray();
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CardSearchButtonBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CardSearchButtonBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.belberio.cpms.BR.data == variableId) {
      setData((FormItemButton) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(FormItemButton data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
