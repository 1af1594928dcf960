/*
 * Implements the penalty-info card binding with two dirty bits: 0x1 for a new view model and 0x2
 * for full invalidation. Setting the model or invalidating sets a bit under the lock and requests
 * a rebind. executeBindings then takes and clears the bits, reads viewModel.getModel().violationNo
 * with a null check at each hop, and writes the result into tvTitle. The other five child views
 * are only captured for callers.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tenant.filter.PenaltyInfoItem;

import res.BR;
import res.ViewIds;

public class CardPenaltyInfoViewModelBindingImpl extends CardPenaltyInfoViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 6, slot 0 is the root, and slot 1 (tvTitle) comes from its binding
    // tag, so the array needs 7 slots.
    sViewsWithIds.put(ViewIds.tv_time, 2);
    sViewsWithIds.put(ViewIds.line, 3);
    sViewsWithIds.put(ViewIds.tv_apply_title, 4);
    sViewsWithIds.put(ViewIds.tv_apply_status, 5);
    sViewsWithIds.put(ViewIds.ll_inspect_detail, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardPenaltyInfoViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CardPenaltyInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot numbers: line is slot 3 but
    // comes first, and tvTitle is slot 1 but comes last.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag through which tvTitle was found for slot 1.
    this.tvTitle.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((PenaltyInfoItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The field is set before the flag, so executeBindings reads the new item once it sees the bit.
   * notifyPropertyChanged then informs observers, and requestRebind schedules the pass.
   */
  public void setViewModel(@Nullable PenaltyInfoItem ViewModel) {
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
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PenaltyInfoItem viewModel = mViewModel;
    // The model is cast to app.penalty.PenaltyRecord, so an item whose getModel returns another
    // type fails with a ClassCastException during binding.
    app.penalty.PenaltyRecord viewModelGetModel = null;
    java.lang.String viewModelGetViolationNo = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getModel()
          viewModelGetModel = ((app.penalty.PenaltyRecord)viewModel.getModel());
        }


        if (viewModelGetModel != null) {
          // read viewModel.getModel().violationNo
          viewModelGetViolationNo = viewModelGetModel.getViolationNo();
        }
    }
    // Example: a null viewModel, or a model whose violationNo is null, passes null to setText and
    // clears tvTitle. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so this
    // step still runs.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetViolationNo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
