/*
 * Concrete binding for the contact address search layout. It finds the three views with ids and
 * the root, stores the view model and keeps a dirty flag, but it has no expressions, so
 * executeBindings only clears the flag. With a local field count of 0 and onFieldChange returning
 * false, nothing in the view model drives these views through this binding.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belberio.lib.common.view.page.PageListWidget;
import contactaddress.ContactAddressViewModel;

public class ActivityContactAddressSearchBindingImpl extends ActivityContactAddressSearchBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 of the bindings array go to cancel, etSearch and pageView. Slot 0 is the root
    // ConstraintLayout, hence 4 slots in mapBindings.
    sViewsWithIds.put(com.belberio.cpms.R.id.cancel, 1);
    sViewsWithIds.put(com.belberio.cpms.R.id.etSearch, 2);
    sViewsWithIds.put(com.belberio.cpms.R.id.pageView, 3);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityContactAddressSearchBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityContactAddressSearchBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        , (PageListWidget) bindings[3]);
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
      setViewModel((ContactAddressViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ContactAddressViewModel viewModel) {
    // Only stores the model and sets bit 0x1; no rebind is requested here. Since executeBindings
    // binds nothing, the bit only keeps hasPendingBindings true until the next pass clears it.
    this.mViewModel = viewModel;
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
