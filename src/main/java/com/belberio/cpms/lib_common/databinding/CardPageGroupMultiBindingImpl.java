/*
 * Wires the multi-card page group binding to its layout. The static block maps
 * ResIds.layoutContentLeft and ResIds.rvRight to slots 1 and 2, so mapBindings can find those
 * views by id, while slot 0 is the root. setViewModel only stores the group, and executeBindings
 * only clears the dirty flags, so nothing in the views depends on the view model.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;
import app.resource.ResIds;

import page.group.MultiCardGroup;

public class CardPageGroupMultiBindingImpl extends CardPageGroupMultiBinding {

  @Nullable
  private static final ViewDataBinding.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These two views are located by id rather than by a binding tag, so the map gives each one a
    // slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.layoutContentLeft, 1);
    sViewsWithIds.put(ResIds.rvRight, 2);
  }

  private long mDirtyFlags = -1L;
  public CardPageGroupMultiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 3 slots: [0] is the root, [1] the left frame and [2] the right list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardPageGroupMultiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the root's tag after mapBindings has used it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // Other variable ids return false, leaving mViewModel unchanged.
    if (BindingIds.viewModel == variableId) {
      setViewModel((MultiCardGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MultiCardGroup ViewModel) {
    // The dirty flags are not set here, so only a later rebind from elsewhere ends the pending
    // state.
    mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields, no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole effect of a rebind here, and it makes hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
