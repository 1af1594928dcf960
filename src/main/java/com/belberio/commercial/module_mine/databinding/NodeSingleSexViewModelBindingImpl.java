/*
 * Binds a list node row, an ImageView and a TextView under a ConstraintLayout root, to a BaseNode.
 * setVariable and setViewModel store the node, mark bit 0x1 dirty and request a rebind.
 * executeBindings then clears the flags and, when a node is set, copies its node model's title
 * into the text view. The image view is never written here, and with no observed fields
 * onFieldChange always returns false.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.filter.model.BaseNode;

public class NodeSingleSexViewModelBindingImpl extends NodeSingleSexViewModelBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.cpms.R.id.img, 1);
    sViewsWithIds.put(com.belberio.cpms.R.id.text, 2);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means a new node and 0x2 comes from invalidateAll. The value stays -1, every bit
   * dirty, until the constructor's invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public NodeSingleSexViewModelBindingImpl(Object bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NodeSingleSexViewModelBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
      setViewModel((BaseNode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BaseNode viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Requesting a rebind here, and not just flagging, lets a reused row show the new node's title
    // without waiting for another trigger.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock before the view is written, so a node set during the
    // write marks the binding dirty again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // the option's name (性别's 男 / 女)
    if (mViewModel != null) this.text.setText(mViewModel.getNodeModel().getTitle());
  }
}
