/*
 * Implements the item_check_sign holder by mapping the root and three id-bearing children into the
 * parent's fields, tracking pending work in a single dirty-flag word. Construction maps the views,
 * clears the root's tag, records the binding on the root, then calls invalidateAll, which sets bit
 * 0x2 and requests a rebind. executeBindings only clears the flags, and setViewModel just stores
 * the reference without marking anything dirty, so no view is written from the view model.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.check2.CheckSignItemViewModel;

import androidx.databinding.DataBindingComponent;

import tb.BR;
import tb.R_id;

public class ItemCheckSignBindingImpl extends ItemCheckSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 of the mapped array is the root, so child ids start at slot 1. The total of 4 passed
    // to mapBindings covers the root plus these three children.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R_id.ivSign, 1);
    sViewsWithIds.put(R_id.tvTagSignClick, 2);
    sViewsWithIds.put(R_id.tvUserName, 3);
  }

  public ItemCheckSignBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCheckSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tag left on the root by mapping; setRootTag then records this binding on the root
    // view.
    this.costGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.viewModel is accepted; any other id returns false to show the variable is not on
    // this layout. A value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CheckSignItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckSignItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
