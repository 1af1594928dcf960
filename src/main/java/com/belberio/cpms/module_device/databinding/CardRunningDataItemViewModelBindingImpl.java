/*
 * Keeps the RunningDataItem in mViewModel alongside mDirtyFlags, a word of dirty bits.
 * setViewModel and invalidateAll set those bits under the binding's lock; executeBindings reads
 * and clears them. A change only requests a rebind, and the text is written later in
 * executeBindings. That pass reads mViewModel when it runs, so whichever item is stored at that
 * moment is the one shown.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import form2.DeviceRunningData;

import app.device.list.RunningDataItem;

import device.network.BindingVariableIds;

/**
 * Writes a RunningDataItem's DeviceRunningData into the row: title receives getParamName and
 * value receives getParamValue.
 */
public class CardRunningDataItemViewModelBindingImpl extends CardRunningDataItemViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardRunningDataItemViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 tagged views: index 0 is the ConstraintLayout root, 1 the title and 2
    // the value, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardRunningDataItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes both text views even if no view model is
    // ever set.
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
    // Only the viewModel id is accepted and other ids return false. A non-null object that is not
    // a RunningDataItem throws ClassCastException.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((RunningDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RunningDataItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setViewModel during this pass sets a
      // new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RunningDataItem ViewModel = mViewModel;
    String viewModelTitle = null;
    DeviceRunningData viewModelData = null;
    String viewModelValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (ViewModel != null) {
          // read ViewModel.data
          viewModelData = (DeviceRunningData) ViewModel.getModel();
        }
        // The two null checks chain: a null view model or a null data object both leave title and
        // value null, and the views then receive those nulls.
        if (viewModelData != null) {
          // read ViewModel.data.paramName
          viewModelTitle = viewModelData.getParamName();
          // read ViewModel.data.paramValue
          viewModelValue = viewModelData.getParamValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
      TextViewBindingAdapter.setText(this.value, viewModelValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: ViewModel
      0x2L: invalidateAll
    flag mapping end*/
}
