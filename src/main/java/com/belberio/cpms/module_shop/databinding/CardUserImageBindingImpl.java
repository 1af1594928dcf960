/*
 * Concrete user-card binding with no variables and no observed fields. It maps five id-bearing
 * children into slots 1–5 of the bindings array, with the root ConstraintLayout in slot 0. Its
 * dirty mask uses only bit 0x1 for the initial invalidation, and executeBindings just clears it
 * because there are no expressions to evaluate.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import res.ResIds;

import androidx.databinding.DataBindingComponent;

public class CardUserImageBindingImpl extends CardUserImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view's resource id to its slot in the array that mapBindings returns; the size of
    // 6 passed below covers slots 0–5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.ID_IV_HEAD_IMAGE, 1);
    sViewsWithIds.put(ResIds.ID_TV_USER_NAME, 2);
    sViewsWithIds.put(ResIds.ID_TV_EMERGENCY, 3);
    sViewsWithIds.put(ResIds.ID_TV_POSITION, 4);
    sViewsWithIds.put(ResIds.ID_TV_DURATION, 5);
  }
  private final ConstraintLayout mboundView0;

  public CardUserImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardUserImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to constructor parameters by number, not by order: the duration text view
    // is slot 5 and the user name is slot 2.
    super(bindingComponent, root, 0
      , (CircleImageView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every id without storing the value, because the layout has no variables
      // to receive it.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false and never marks the binding
    // dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the only work; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, and the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
