/*
 * Binds the meter replace screen, which has no bound expressions of its own. Its work is
 * forwarding invalidation, lifecycle owner, pending checks and execution to the included
 * top-status binding. setViewModel only stores the reference, so no view here changes when the
 * view model changes. executeBindings clears the dirty bits and runs the child's bindings at once.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.StatusView;


import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.LayoutIds;
import workbench.ViewIds;

import meter.exchange.MeterExchangeViewModel;

public class ActivityMeterReplaceBindingImpl extends ActivityMeterReplaceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 10 is the length of the bindings array: slots 0 to 2 come from tags and includes, and slots
    // 3 to 9 come from the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside the view at slot 1 (mboundView1), and its binding is stored at slot
    // 2.
    sIncludes.setIncludes(1, 
            new String[] {"view_include_meter_change_top_status"},
            new int[] {2}, 
            new int[] {LayoutIds.view_include_meter_change_top_status});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id, with fixed slots 3 to 9, which the constructor casts to the field
    // types.
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.header, 4);
    sViewsWithIds.put(ViewIds.back, 5);
    sViewsWithIds.put(ViewIds.tv_title, 6);
    sViewsWithIds.put(ViewIds.view_pager_container, 7);
    sViewsWithIds.put(ViewIds.operation_group_container, 8);
    sViewsWithIds.put(ViewIds.operation_group, 9);
  }

  private final ConstraintLayout mboundView1;

  public ActivityMeterReplaceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMeterReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field; id 0 is the top indicator handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (DrawerLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (BottomOperationButton) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (StatusView) bindings[3]
        , (ViewIncludeMeterChangeTopStatusBinding) bindings[2]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[7]
    );
    // Slot 0 is the root drawer; clearing the tags of bound views removes their binding-tag
    // strings.
    this.drawer.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the parent of the included one, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.topIndicator);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind here also fully rebinds the top indicator.
    topIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding.
    if (topIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MeterExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same lifecycle owner to observe any LiveData it binds.
    topIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(MeterExchangeViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so changing the view model does not update
    // any view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopIndicator((ViewIncludeMeterChangeTopStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopIndicator(ViewIncludeMeterChangeTopStatusBinding TopIndicator, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, since the only work is the child's.
      mDirtyFlags = 0;
    }
        // Runs the included binding's pending bindings now, rather than waiting for its own
        // scheduled pass.
        ViewIncludeMeterChangeTopStatusBinding.executeBindingsOn(topIndicator);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0x1L: topIndicator
        0x4L: full rebind
    flag mapping end*/
}
