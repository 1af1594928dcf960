/*
 * Builds the meter choice section's binding by collecting the inflated views into a seven-slot
 * array and handing them to the parent in its parameter order. The root ConstraintLayout sits in
 * slot 0 and is kept privately as mboundView0, since the parent has no field for it. The dirty
 * flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class LayoutMeterChoiceTypeBindingImpl extends LayoutMeterChoiceTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    {
      // Slots 1 to 6 follow this order, while the parent takes its views alphabetically; for
      // example, check_group is slot 4 yet the first view argument.
      sViewsWithIds.put(ViewIds.form_title, 1);
      sViewsWithIds.put(ViewIds.form_optional, 2);
      sViewsWithIds.put(ViewIds.form_sub_text, 3);
      sViewsWithIds.put(ViewIds.check_group, 4);
      sViewsWithIds.put(ViewIds.iv_tips, 5);
      sViewsWithIds.put(ViewIds.tv_tips, 6);
    }
  }


  public LayoutMeterChoiceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  7, sIncludes, sViewsWithIds));
  }

  private LayoutMeterChoiceTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag left on the root view before setRootTag records this binding on the
    // root.
    this.mboundView0.setTag(null);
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

  /**
   * Accepts any id and returns true without storing anything.
   */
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
