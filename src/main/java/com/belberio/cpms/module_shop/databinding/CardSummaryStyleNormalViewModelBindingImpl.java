/*
 * Concrete summary-card binding that records pending work in a four-bit dirty mask and passes the
 * view model to the included head and body bindings. The constructor maps three views (root plus
 * two includes), registers both includes as contained bindings, then invalidates everything so the
 * first pass pushes the view model. setViewModel sets bit 0x4 and requests a rebind.
 * executeBindings takes and clears the mask under the lock, forwards the view model to both
 * children when bit 0x4 or 0x8 is set, and then runs each child's own pending bindings.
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

public class CardSummaryStyleNormalViewModelBindingImpl extends CardSummaryStyleNormalViewModelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: index 0 is the root, and the includes occupy slots 1 and 2 of the bindings
    // array that mapBindings returns.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"card_summary_head_style_normal", "card_summary_body"},
        new int[] {1, 2},
        new int[] {LayoutIds.CARD_SUMMARY_HEAD_STYLE_NORMAL,
            LayoutIds.CARD_SUMMARY_BODY});
    // No other views carry ids, so mapBindings fills only the root and the two include slots.
    sViewsWithIds = null;
  }

  public CardSummaryStyleNormalViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardSummaryStyleNormalViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers the two observed children, which onFieldChange dispatches
    // as 0 for bodyLayout and 1 for headLayout.
    super(bindingComponent, root, 2
      , (com.belberio.cpms.module_shop.databinding.CardSummaryBodyBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleNormalBinding) bindings[1]
      );
    setContainedBinding(this.bodyLayout);
    // Clears the tag on the root so that setRootTag can then store this binding on it.
    this.clCard.setTag(null);
    setContainedBinding(this.headLayout);
    setRootTag(root);
    // This must run after the fields are assigned, because invalidateAll dereferences headLayout
    // and bodyLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the initial all-ones value with bit 0x8 alone. The 0xc
      // test in executeBindings still matches 0x8, so both children receive the view model on the
      // first pass even when it is null.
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
    // Reports pending work when either this binding's mask or either child has something queued.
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
    // Only the viewModel id is accepted; for any other id it returns false. A value of the wrong
    // type throws ClassCastException at the cast.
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
      // Bit 0x4 means the view model changed. The setter ORs it in under the lock so that bits
      // already pending are kept.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bindings use the same lifecycle as this one.
    headLayout.setLifecycleOwner(lifecycleOwner);
    bodyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBodyLayout((com.belberio.cpms.module_shop.databinding.CardSummaryBodyBinding) object, fieldId);
      case 1 :
        return onChangeHeadLayout((com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBodyLayout(CardSummaryBodyBinding BodyLayout, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false and
    // leaves the mask alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeadLayout(CardSummaryHeadStyleNormalBinding HeadLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 makes hasPendingBindings true. executeBindings clears it without re-pushing
          // the view model, because executeBindingsOn already runs the child's own work.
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
      // Snapshot and clear happen under the lock, so a setViewModel arriving mid-pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SummaryCardViewModel viewModel = mViewModel;

    // For example, after setViewModel the mask is 0x4, and 0x4 & 0xc = 0x4, so the view model is
    // pushed. After only a head change the mask is 0x2, and 0x2 & 0xc = 0, so the push is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
        bodyLayout.setViewModel(viewModel);
        headLayout.setViewModel(viewModel);
    }
    // The children run after they receive the view model, head before body, so they bind against
    // the value just set.
    executeBindingsOn(headLayout);
    executeBindingsOn(bodyLayout);
  }
  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bodyLayout
      flag 1 (0x2L): headLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
