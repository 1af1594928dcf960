/*
 * Locates the health attachment card's views and gives them to the base binding, without copying
 * any data into them. The root container is found through its binding tag, and the other seven
 * views are found by resource id through a static id table. The class observes nothing, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shopres.ResIds;

import androidx.databinding.DataBindingComponent;

public class CardHealthAttachmentBindingImpl extends CardHealthAttachmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view's resource id to its slot in the bindings array, slots 1 to 7; slot 0 is left
   * for the tagged root container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResIds.tvTitle, 1);
    sViewsWithIds.put(ResIds.warningIcon, 2);
    sViewsWithIds.put(ResIds.subTitle, 3);
    sViewsWithIds.put(ResIds.flPicker, 4);
    sViewsWithIds.put(ResIds.imagePicker, 5);
    sViewsWithIds.put(ResIds.tvTips, 6);
    sViewsWithIds.put(ResIds.errorText, 7);
  }

  private long mDirtyFlags = -1L;

  public CardHealthAttachmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root container plus the seven ids listed in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardHealthAttachmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed values; the casts follow the base constructor's order, with
    // container first at slot 0.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (com.belberio.lib.common.view.imagePicker.MixcImagePicker) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root carried a binding tag, so it alone needs clearing; the other views were found
    // by id.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed values are registered, so no change callback can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, since no view takes a value from this binding; it
      // makes hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
