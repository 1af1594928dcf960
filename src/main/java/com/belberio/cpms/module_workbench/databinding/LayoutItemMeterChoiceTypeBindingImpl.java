/*
 * Fills the meter choice item's view fields by mapping the inflated tree into a slot array. It
 * also tracks a single dirty flag, which has no bound expressions to evaluate. The public
 * constructor builds the slot array. The private one casts each slot into the parent's fields,
 * clears the container's tag, stores this binding on the root, then marks itself dirty and
 * requests a rebind; executeBindings only clears the flag.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class LayoutItemMeterChoiceTypeBindingImpl extends LayoutItemMeterChoiceTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to one
   * bit.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    {
      // Slot numbers index the array from mapBindings, and slot 0 is the root; so form_name lands
      // in bindings[1] and becomes formName.
      sViewsWithIds.put(ViewIds.form_name, 1);
      sViewsWithIds.put(ViewIds.icon_select, 2);
    }
  }


  public LayoutItemMeterChoiceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  3, sIncludes, sViewsWithIds));
  }

  private LayoutItemMeterChoiceTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.formCheckContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

}
