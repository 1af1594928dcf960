/*
 * Concrete binding for the meter search card. It maps the layout's views into an array, hands them
 * to the parent constructor, and keeps a dirty-flag word guarded by the instance lock.
 * setViewModel only stores the item, and executeBindings clears the flags without writing to any
 * view, so no view content here follows from the model.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import workbench.BR;
import workbench.ViewIds;

import meter.search.MeterSearchItem;

public class CardItemMeterSearchBindingImpl extends CardItemMeterSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. The root takes slot 0, so title, subTitle and
    // thirdTitle take slots 1 to 3, which matches the casts in the private constructor and the
    // size of 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.subTitle, 2);
    sViewsWithIds.put(ViewIds.thirdTitle, 3);
  }

  public CardItemMeterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardItemMeterSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means this binding registers no observable fields, so onFieldChange
    // never sees a change. The argument order differs from the slot order: subTitle comes from
    // slot 2 and title from slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag the layout used to mark the container for mapping.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. Any non-zero value makes hasPendingBindings report true
        // until executeBindings runs.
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
    // Only BR.viewModel is accepted, and any other id returns false so the caller can tell the
    // variable does not belong to this layout. A value that is not a MeterSearchItem throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MeterSearchItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MeterSearchItem ViewModel) {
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
