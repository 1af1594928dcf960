/*
 * Binding that copies viewModel.nodeModel.title into the title TextView. mapBindings sorts the
 * inflated tree into three slots: root, title and frame. Setters record pending work in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those flags under
 * the lock and writes the text. No observable fields are tracked, so a changed title shows only
 * after setViewModel or invalidateAll.
 */
package com.belberio.lib.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.menu.model.NodeModel;

import menu2.MenuItem2;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import menuresources.BR;
import menuresources.ViewIds;

/**
 * 标题视图 标题
 */
@SuppressWarnings("unchecked")
public class NodeInternalTitleFrameViewModelBindingImpl extends NodeInternalTitleFrameViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // frame has a view id rather than a binding tag, so it is found through this table and stored
    // in slot 2. title, the tagged view, goes to slot 1.
    sViewsWithIds.put(ViewIds.frameId, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 keeps
   * hasPendingBindings true until the first run.
   */
  private long mDirtyFlags = -1L;

  public NodeInternalTitleFrameViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NodeInternalTitleFrameViewModelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the mapping tags so they do not stay on the views.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 2. executeBindings treats any bit of 0x3 the same way, so no
        // pending work is lost.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Unchecked cast: a value of any other type throws ClassCastException.
      setViewModel((MenuItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MenuItem2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered; the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nodeModelTitle = null;
    NodeModel nodeModel = null;
    MenuItem2 viewModel = mViewModel;

    // Either bit triggers the same work. A null view model or null node model leaves the title
    // null, which clears the shown text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.nodeModel
          nodeModel = viewModel.getNodeModel();
        }

        if (nodeModel != null) {
          // read viewModel.nodeModel.title
          nodeModelTitle = nodeModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, nodeModelTitle);
    }
  }
}
