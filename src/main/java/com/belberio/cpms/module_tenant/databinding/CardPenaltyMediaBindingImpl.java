/*
 * Binding for the penalty media card that only finds its views and never writes to them. The
 * constructor maps seven slots from the inflated root. It passes six of them to the parent as
 * typed fields and keeps the root layout in a private field. invalidateAll and executeBindings
 * only set and clear a single dirty bit, since the binding pass reads no variables.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CardPenaltyMediaBindingImpl extends CardPenaltyMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 come from view ids. Slot 0 is the root, which mapBindings fills without an id
    // entry.
    sViewsWithIds.put(ob.R.id.tvApplyTitle, 1);
    sViewsWithIds.put(ob.R.id.imagePicker, 2);
    sViewsWithIds.put(ob.R.id.attachmentOther, 3);
    sViewsWithIds.put(ob.R.id.divider, 4);
    sViewsWithIds.put(ob.R.id.tvTips, 5);
    sViewsWithIds.put(ob.R.id.rlAttachmentList, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardPenaltyMediaBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 plus the six views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CardPenaltyMediaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (com.belberio.lib.common.view.picker.ImagePicker) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The cast requires the layout's top element to be a ConstraintLayout. Its tag is cleared and
    // then replaced by the root tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass
        // clears it.
        mDirtyFlags = 0x1L;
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
      // Reports every variable as set without storing it, since no binding expression reads a
      // variable.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, so a requested rebind finishes without touching any view, and
    // hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L):  null
    flag mapping end*/
}
