/*
 * Copies a TaskWorkOrderItem's work-order number into title and its description into subTitle.
 * Setting the item or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock, and writes both texts if either bit was set.
 * Every read and write of mDirtyFlags happens inside synchronized blocks, so the read-and-clear
 * step sees a consistent value.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.task.resources.BindingVariables;

import app.model2.TaskWorkOrderItem;

public class CardItemObnoRexWorkOrderDialogBindingImpl extends CardItemObnoRexWorkOrderDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // With both null, mapBindings has only the layout's tagged views to collect.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CardItemObnoRexWorkOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views into an array indexed by binding tag: 0 is the root, 1 is title
    // and 2 is subTitle, which is how the next constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardItemObnoRexWorkOrderDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers used during mapping, so the views' tags are
    // free for other use.
    this.mboundView0.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    // Associates this binding with root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-binding flag. It alone passes the 0x3 test in executeBindings, so the
        // next pass writes both texts even if no item was ever set, leaving them null.
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns false for any other variable ID, so callers can tell that this layout does not use
      // that variable.
      if (BindingVariables.itemModel == variableId) {
        setItemModel((TaskWorkOrderItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable TaskWorkOrderItem ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      // Bit 0x1 records the item change; the texts update only when executeBindings runs later.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.itemModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setItemModel that arrives during this pass
      // sets a fresh bit and requests another rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringItemModelWorkorderNo = null;
    TaskWorkOrderItem itemModel = mItemModel;
    String javaLangStringItemModelWorkorderDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null itemModel both strings stay null, so both texts are cleared.
        if (itemModel != null) {
          // read itemModel.workorderNo
          javaLangStringItemModelWorkorderNo = itemModel.getWorkorderNo();
          // read itemModel.workorderDesc
          javaLangStringItemModelWorkorderDesc = itemModel.getWorkorderDesc();
        }
    }
    // Example: after setItemModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so title gets
    // workorderNo and subTitle gets workorderDesc.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subTitle, javaLangStringItemModelWorkorderDesc);
      TextViewBindingAdapter.setText(this.title, javaLangStringItemModelWorkorderNo);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
