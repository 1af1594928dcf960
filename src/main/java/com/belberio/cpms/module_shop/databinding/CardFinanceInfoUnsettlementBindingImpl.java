/*
 * Copies an UnsettlementItem's model strings and one LiveData text color into the unsettled card's
 * views, tracking pending changes in three dirty bits. setViewModel sets 0x2, invalidateAll sets
 * 0x4 and the color observer sets 0x1, and each then requests a rebind. executeBindings takes and
 * clears those bits under the object's lock, re-registers the color observer, and writes amount,
 * subtitle and tips with their visibilities. The tips color is refreshed whenever any bit is set,
 * while the model texts are refreshed only for a new item or a full refresh.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.finance.card.UnsettlementItem;

import finance.card.FinanceCardUnSettlementModel;

import shopres.BR;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardFinanceInfoUnsettlementBindingImpl extends CardFinanceInfoUnsettlementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CardFinanceInfoUnsettlementBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 is the root ConstraintLayout and indices 1 to 4 are the text views, all
    // found through the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardFinanceInfoUnsettlementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single local field slot, id 0, for the text color LiveData; the casts
    // follow the base constructor's order (amount 2, suffix 3, subtitle 1, tips 4).
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvAmountSuffix.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views show the item's state instead of the layout's own
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches both masks, 0x7 and 0x6, so every view is rewritten.
        mDirtyFlags = 0x4L;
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
    // Only the viewModel id is accepted; other ids return false, and a non-null value of another
    // type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((UnsettlementItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UnsettlementItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 is in both masks, so a new item rewrites every view and re-registers the color
        // observer against that item.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed value; any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTipsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTipsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTipsTextColor, int fieldId) {
    // Only a whole-value change (BR._all) marks the tips color dirty.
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
    long dirtyFlags = 0;
    // Copying and clearing the flags together under the lock lets a change that arrives during
    // this pass trigger another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModelContent = null;
    java.lang.String viewModelModelGetAmount = null;
    int viewModelModelGetAmountViewVISIBLEViewGONE = 0;
    int viewModelTipsTextColorViewModel = 0;
    int viewModelModelGetTipsViewVISIBLEViewGONE = 0;
    UnsettlementItem viewModel = mViewModel;
    java.lang.String viewModelModelGetTips = null;
    boolean viewModelModelGetTipsIsEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTipsTextColor = null;
    boolean viewModelModelGetAmountIsEmpty = false;
    FinanceCardUnSettlementModel viewModelModel = null;

    // 0x7 is every input bit, so the color LiveData is read and re-registered on any change,
    // including a change to the color alone (0x1).
    if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tipsTextColor
                    viewModelTipsTextColor = viewModel.getTextColor();
                }
                // Runs even with a null LiveData, so the observer on a replaced or cleared item is
                // dropped.
                updateLiveDataRegistration(0, viewModelTipsTextColor);


                // A null LiveData or a null value leaves the color at 0, which is fully
                // transparent.
                if (viewModelTipsTextColor != null) {
                    // read viewModel.tipsTextColor.getValue()
                    viewModelTipsTextColorViewModel = ViewDataBinding.safeUnbox(viewModelTipsTextColor.getValue());
                }
        // 0x6 is the item bit or the full-refresh bit; a color-only change (0x1) skips the model
        // reads and keeps the current texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // With no item or no model, the strings stay null, which clears the texts and
                // hides both the suffix and the tips.
                if (viewModelModel != null) {
                    // read viewModel.model.content
                    viewModelModelContent = viewModelModel.getContent();
                    // read viewModel.model.amount
                    viewModelModelGetAmount = viewModelModel.getAmount();
                    // read viewModel.model.tips
                    viewModelModelGetTips = viewModelModel.getTips();
                }


                // read TextUtils.isEmpty(viewModel.model.amount)
                viewModelModelGetAmountIsEmpty = android.text.TextUtils.isEmpty(viewModelModelGetAmount);
                // read TextUtils.isEmpty(viewModel.model.tips)
                viewModelModelGetTipsIsEmpty = android.text.TextUtils.isEmpty(viewModelModelGetTips);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelModelGetAmountIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelModelGetTipsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

            }


                // read TextUtils.isEmpty(viewModel.model.amount) ? View.GONE : View.VISIBLE
                viewModelModelGetAmountViewVISIBLEViewGONE = ((viewModelModelGetAmountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(viewModel.model.tips) ? View.GONE : View.VISIBLE
                viewModelModelGetTipsViewVISIBLEViewGONE = ((viewModelModelGetTipsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // An empty amount hides the suffix with GONE, and empty tips hide the tips view with GONE; for
    // example, an amount of "12" and tips of "" show the suffix and collapse the tips.
    if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvAmount, viewModelModelGetAmount);
            this.tvAmountSuffix.setVisibility(viewModelModelGetAmountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelModelContent);
            TextViewBindingAdapter.setText(this.tvTips, viewModelModelGetTips);
            this.tvTips.setVisibility(viewModelModelGetTipsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            this.tvTips.setTextColor(viewModelTipsTextColorViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.tipsTextColor
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
