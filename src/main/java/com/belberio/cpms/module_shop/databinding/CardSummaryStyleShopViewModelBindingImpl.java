/*
 * Concrete binding for the shop-styled summary card. It tracks four dirty bits and forwards one
 * SummaryCardViewModel to the shop-style head and the shared body binding. The constructor maps
 * the root and two includes, registers the includes as contained bindings, and calls invalidateAll
 * so the first pass delivers the view model. Changing the model sets 0x4. A child's whole-binding
 * change sets 0x1 or 0x2. executeBindings clears the mask atomically, pushes the model when 0x4 or
 * 0x8 is present, and then runs the children.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shop3.SummaryCardViewModel;

import res.BR;
import res.LayoutIds;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

public class CardSummaryStyleShopViewModelBindingImpl extends CardSummaryStyleShopViewModelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; setIncludes places the head and body includes in slots 1 and 2 of the
    // mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"card_summary_head_style_shop", "card_summary_body"},
        new int[] {1, 2},
        new int[] {LayoutIds.CARD_SUMMARY_HEAD_STYLE_SHOP,
            LayoutIds.CARD_SUMMARY_BODY});
    // A null map means there are no extra id-bearing views to collect.
    sViewsWithIds = null;
  }

  public CardSummaryStyleShopViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardSummaryStyleShopViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the children observed in onFieldChange: body as 0 and head as 1.
    super(bindingComponent, root, 2
      , (com.belberio.cpms.module_shop.databinding.CardSummaryBodyBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleShopBinding) bindings[1]
      );
    setContainedBinding(this.bodyLayout);
    this.clCard.setTag(null);
    setContainedBinding(this.headLayout);
    setRootTag(root);
    // Called last, because invalidateAll needs headLayout and bodyLayout to be assigned already.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask with 0x8 only. Because 0x8 & 0xc is nonzero, the first executeBindings
      // still pushes the view model to both children.
      mDirtyFlags = 0x8L;
    }
    headLayout.invalidateAll();
    bodyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this mask is nonzero or either child has queued work.
    if (headLayout.hasPendingBindings()) {
      return true;
    }
    if (bodyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SummaryCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SummaryCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x4 without clearing other pending bits, so earlier invalidations still count.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes follow the same lifecycle owner as the parent binding.
    headLayout.setLifecycleOwner(lifecycleOwner);
    bodyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBodyLayout((com.belberio.cpms.module_shop.databinding.CardSummaryBodyBinding) object, fieldId);
      case 1 :
        return onChangeHeadLayout((com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleShopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBodyLayout(CardSummaryBodyBinding BodyLayout, int fieldId) {
    // Only a full invalidation of the body binding (BR._all) marks bit 0x1 and reports a change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeadLayout(CardSummaryHeadStyleShopBinding HeadLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 marks the head as changed. It is not part of the 0xc test, so it triggers a
          // pass without re-pushing the model.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps a concurrent setter's bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SummaryCardViewModel viewModel = mViewModel;

    // For example, a mask of 0xc pushes the model once, a mask of 0x1 skips the push, and both
    // cases still run the two children below.
    if ((dirtyFlags & 0xcL) != 0) {
        bodyLayout.setViewModel(viewModel);
        headLayout.setViewModel(viewModel);
    }
    executeBindingsOn(headLayout);
    executeBindingsOn(bodyLayout);
  }
  /**
   * Holds all ones until the constructor's invalidateAll sets it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bodyLayout
      flag 1 (0x2L): headLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
