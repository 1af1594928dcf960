/*
 * Fills the read-mode option card from a MeterReadModeCard. The text view shows the card's
 * MeterReadMode label, and the check view is visible only while the card reports itself selected.
 * Dirty bit 0x1 means a new view model and 0x2 a full invalidation; executeBindings takes and
 * clears the mask under the lock and rewrites both views whenever either bit is set. No LiveData
 * or observable is registered, so changes inside the card appear only after another setViewModel
 * or invalidateAll.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.workbench.meter.MeterReadMode;
import app.workbench.meter.MeterReadModeCard;

import androidx.databinding.DataBindingComponent;

import workbench.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardMeterReadModeViewModelBindingImpl extends CardMeterReadModeViewModelBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are found by id. mapBindings fills all three slots, root at 0, text at 1 and check
    // at 2, from layout tags.
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CardMeterReadModeViewModelBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardMeterReadModeViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.check.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MeterReadModeCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MeterReadModeCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask under the lock keeps any bits set by a concurrent setViewModel for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCheckVisibility = 0;
    java.lang.String viewModelModeLabel = null;
    MeterReadModeCard viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
                MeterReadMode viewModelMode = null;
                boolean viewModelChecked = false;

                if (viewModel != null) {
                    viewModelMode = viewModel.getModel();
                    viewModelChecked = viewModel.getSelected();
                }
        // Bits 0x4 and 0x8 only record the branch taken and are not read afterwards.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelChecked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                if (viewModelMode != null) {
                    viewModelModeLabel = viewModelMode.getLabel();
                }

        // A null card leaves checked false and the label null, so the check is hidden and the text
        // is cleared.
        viewModelCheckVisibility = viewModelChecked ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        this.check.setVisibility(viewModelCheckVisibility);
        TextViewBindingAdapter.setText(this.text, viewModelModeLabel);
    }
  }
}
