/*
 * Binds the contact address list screen to a ContactAddressViewModel. The constructor locates the
 * 13 views with ids plus the root. Each rebind reads two LiveData values, then switches which of
 * the two page lists is shown and whether the create button is visible. setViewModel, a change in
 * either LiveData, and invalidateAll each set a bit in mDirtyFlags and lead to executeBindings,
 * which rebinds everything whichever bit was set.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belberio.lib.common.view.SegmentedPicker;
import com.belberio.lib.common.view.page.PageListWidget;
import contact.address.ui.ContactAddressViewModel;

public class ActivityContactAddressListBindingImpl extends ActivityContactAddressListBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
    // root, so 14 slots are asked for, and slots 1 to 13 are passed to the superclass in this
    // order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.cpms.R.id.backButton, 1);
    sViewsWithIds.put(com.belberio.cpms.R.id.bottomContainer, 2);
    sViewsWithIds.put(com.belberio.cpms.R.id.bottomDivider, 3);
    sViewsWithIds.put(com.belberio.cpms.R.id.clFilter, 4);
    sViewsWithIds.put(com.belberio.cpms.R.id.createButton, 5);
    sViewsWithIds.put(com.belberio.cpms.R.id.etSearch, 6);
    sViewsWithIds.put(com.belberio.cpms.R.id.pageViewIn, 7);
    sViewsWithIds.put(com.belberio.cpms.R.id.pageViewOut, 8);
    sViewsWithIds.put(com.belberio.cpms.R.id.searchContainer, 9);
    sViewsWithIds.put(com.belberio.cpms.R.id.searchContainerDivider, 10);
    sViewsWithIds.put(com.belberio.cpms.R.id.searchOutContainer, 11);
    sViewsWithIds.put(com.belberio.cpms.R.id.segment, 12);
    sViewsWithIds.put(com.belberio.cpms.R.id.toolbar, 13);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityContactAddressListBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityContactAddressListBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local observable fields, matching the registrations 0 and 1 made in
    // executeBindings.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (PageListWidget) bindings[7]
        , (PageListWidget) bindings[8]
        , (LinearLayout) bindings[9]
        , (View) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (SegmentedPicker) bindings[12]
        , (Toolbar) bindings[13]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs executeBindings, which returns early until a
    // view model is set.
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
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 viewModel.isEditing, 1 viewModel.isCreateEnabled
    synchronized (this) {
      // A change from either registered LiveData sets the same bit, whatever localFieldId is;
      // returning true asks for a rebind.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ContactAddressViewModel viewModel = mViewModel;
    // Without a view model nothing is observed, and the views keep whatever visibility they had.
    if (viewModel == null) return;
    // Registering under ids 0 and 1 makes later LiveData changes call onFieldChange. The LiveData
    // is observed only once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, viewModel.isEditing());
    updateLiveDataRegistration(1, viewModel.isCreateEnabled());
    // the staff list while the inner source is chosen (isEditing), else the outside contacts; adding only where allowed
    boolean inner = Boolean.TRUE.equals(viewModel.isEditing().getValue());
    // A null or unset value counts as false, giving pageViewIn GONE and pageViewOut VISIBLE; the
    // same rule hides createButton.
    pageViewIn.setVisibility(inner ? View.VISIBLE : View.GONE);
    pageViewOut.setVisibility(inner ? View.GONE : View.VISIBLE);
    createButton.setVisibility(Boolean.TRUE.equals(viewModel.isCreateEnabled().getValue()) ? View.VISIBLE : View.GONE);
  }
}
