/*
 * Concrete data binding for a card whose ConstraintLayout root holds a tvName text view, with a
 * ShopTagItem as its only variable. The constructor maps the inflated views into slots, tags the
 * root and marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings clears them. hasPendingBindings reads only those bits.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import app.shop.ShopTagItem;

public class CardShopTagViewModelBindingImpl extends CardShopTagViewModelBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is a slot index into the mapped array. Slot 0 is the root, so tvName takes slot 1
    // and mapBindings is asked for 2 slots.
    sViewsWithIds.put(com.belberio.cpms.R.id.tvName, 1);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the view model changed and 0x2 means everything is invalid. The field starts at
   * -1 (every bit set), and the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CardShopTagViewModelBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CardShopTagViewModelBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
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
    if (com.belberio.cpms.BR.viewModel == variableId) {
      // Any other variable id makes this return false. A value of the wrong type makes the cast
      // throw ClassCastException.
      setViewModel((ShopTagItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShopTagItem viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // This only marks the flag and requests no rebind, so the change waits for the next
      // pending-bindings pass.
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
