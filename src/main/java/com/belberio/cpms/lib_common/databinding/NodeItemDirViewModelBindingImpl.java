/*
 * Binds a menu row, a check ImageView and a title TextView, to a MenuItem2, and keeps the title
 * colour in step with the item's selected state. executeBindings reads that state, registers it in
 * observed slot 0, and sets the colour and the title. A later change to the state arrives through
 * onFieldChange, which marks bit 0x4 so the base class rebinds. setViewModel marks bit 0x1 and
 * requests a rebind itself.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import menu2.MenuItem2;

public class NodeItemDirViewModelBindingImpl extends NodeItemDirViewModelBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.cpms.R.id.ivCheck, 1);
    sViewsWithIds.put(com.belberio.cpms.R.id.tvTitle, 2);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is a new item, 0x2 comes from invalidateAll, and 0x4 is a change to the observed
   * state.
   */
  private long mDirtyFlags = -1L;

  public NodeItemDirViewModelBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NodeItemDirViewModelBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot that executeBindings registers the
    // selected state in.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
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
      setViewModel((MenuItem2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MenuItem2 viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0 is the node's checked state: the title's colour follows it
    if (localFieldId != 0) return false;
    synchronized (this) {
      // Returning true tells the base class the binding is dirty, so it schedules a rebind.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  /** The field's title (a sort menu's 开业日期, 面积, ...), coloured as checked while it is the open field. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MenuItem2 viewModel = mViewModel;
    androidx.lifecycle.m_2 checked = viewModel != null ? viewModel.getSelectedState() : null;
    // Registering in slot 0 replaces any state observed for a previous item, so a recycled row
    // stops following the old one. A null state just clears the slot.
    updateLiveDataRegistration(0, checked);
    // safeUnbox turns null into false, so a missing item, state or value shows the unchecked
    // colour.
    boolean isChecked = safeUnbox(checked != null ? (Boolean) checked.e() : null);
    tvTitle.setTextColor(getColorFromResource(tvTitle, isChecked ? app.resource.ColorRes.colorChecked : app.resource.ColorRes.colorUnchecked));
    // A null item or node model sets the text to null, clearing the title.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, viewModel != null && viewModel.getNodeModel() != null ? viewModel.getNodeModel().getTitle() : null);
  }
}
