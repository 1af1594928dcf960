/*
 * Copies a FinanceCardItem's model strings and three LiveData-backed styling values into the
 * card's views, using a bit set of pending changes so each rebind touches only the views whose
 * inputs changed. setViewModel, invalidateAll and the LiveData change callbacks OR bits into
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, reads the item, re-registers the LiveData observers, and writes texts,
 * visibilities, colors and the background. Bit 0x8 marks a new item and 0x10 a full refresh. Bits
 * 0x1, 0x2 and 0x4 mark changes in the tips color, status background and status text color
 * observers.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import app.finance.card.FinanceCardItem;

import shopres.BR;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardFinanceInfoBindingImpl extends CardFinanceInfoBinding {
  /**
   * Neither an include table nor an id table is used, so mapBindings finds all seven views through
   * the binding tags in the layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public CardFinanceInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: index 0 is the root ConstraintLayout and indices 1 to 6 are the text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardFinanceInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves one local field slot per observed LiveData, ids 0 to 2 as used by
    // updateLiveDataRegistration and onFieldChange; the array indices follow the base
    // constructor's parameter order (amount 4, suffix 5, status 2, subtitle 3, tips 6, title 1).
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding markers that mapBindings read, which frees the view tags.
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvAmountSuffix.setTag(null);
    this.tvStatus.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTips.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so the base class can find it again from that view.
    setRootTag(root);
    // Schedules the first full bind; without it the views keep the layout's own values until an
    // item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings (0x18,
        // 0x19, 0x1a, 0x1c), so all views are rewritten.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a pending full refresh, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id returns false and changes nothing,
    // and a non-null value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FinanceCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FinanceCardItem ViewModel) {
    // The field is written before the bit is set, and executeBindings reads mViewModel only when
    // it runs, so two calls before a rebind bind only the last item.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of every mask, so a new item recomputes all views and re-registers all three
        // LiveData observers against that item.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 tips color, 1 status
    // background, 2 status text color. A true result tells the base class that a rebind is needed,
    // and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTipsTextColor((ObservableValue<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelStatusBackground((ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelStatusTextColor((ObservableValue<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTipsTextColor(ObservableValue<java.lang.Integer> ViewModelTipsTextColor, int fieldId) {
    // Only a whole-value change (BR._all) marks the tips color dirty; any other field id is
    // ignored and reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStatusBackground(ObservableValue<android.graphics.drawable.Drawable> ViewModelStatusBackground, int fieldId) {
    // Same rule as the tips color, but it sets bit 0x2 so only the status background is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStatusTextColor(ObservableValue<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
    // Sets bit 0x4, which only the status text color mask 0x1c uses apart from the item and
    // full-refresh bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags together under the lock means a change that arrives during
    // this pass sets fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTipsTextColorViewModel = 0;
    android.graphics.drawable.Drawable viewModelStatusBackgroundViewModel = null;
    com.torrerex.shop.finance.model.FinanceCardModel viewModelModel = null;
    int viewModelStatusTextColorViewModel = 0;
    int viewModelModelGetTipsViewVISIBLEViewGONE = 0;
    java.lang.String viewModelModelGetAmount = null;
    int viewModelModelGetStatusLabelViewINVISIBLEViewVISIBLE = 0;
    boolean viewModelModelGetAmountIsEmpty = false;
    java.lang.String viewModelModelGetStatusLabel = null;
    int viewModelModelGetAmountViewVISIBLEViewGONE = 0;
    java.lang.String viewModelModelContent = null;
    java.lang.String viewModelModelGetTips = null;
    java.lang.String viewModelModelTitle = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTipsTextColor = null;
    boolean viewModelModelGetStatusLabelIsEmpty = false;
    boolean viewModelModelGetTipsIsEmpty = false;
    // The item is read once into a local, so the whole pass works on one item even if setViewModel
    // runs meanwhile.
    FinanceCardItem viewModel = mViewModel;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelStatusBackground = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusTextColor = null;

    // 0x1f covers every input bit; if none is set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 means a new item (0x8), a full refresh (0x10) or a tips color change (0x1); for
        // example, a change to the status background alone gives 0x2, which skips this block and
        // leaves the tips color as it is.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsTextColor
                    viewModelTipsTextColor = viewModel.getTipsTextColor();
                }
                // Runs even when the LiveData is null, so the observer on a replaced or cleared
                // item's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelTipsTextColor);


                // A null LiveData or a null value leaves the color at 0, and safeUnbox turns a
                // null Integer into 0, which is fully transparent.
                if (viewModelTipsTextColor != null) {
                    // read viewModel.tipsTextColor.getValue()
                    viewModelTipsTextColorViewModel = ViewDataBinding.safeUnbox(viewModelTipsTextColor.getValue());
                }
        }
        // 0x1a is the item bit, the full-refresh bit or the status background bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusBackground
                    viewModelStatusBackground = viewModel.getStatusBackground();
                }
                updateLiveDataRegistration(1, viewModelStatusBackground);


                if (viewModelStatusBackground != null) {
                    // read viewModel.statusBackground.getValue()
                    viewModelStatusBackgroundViewModel = viewModelStatusBackground.getValue();
                }
        }
        // Model strings are read only for a new item or a full refresh; the model is not observed,
        // so its field changes appear only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // With no item or no model, every string stays null, which clears the texts and
                // makes each isEmpty check true.
                if (viewModelModel != null) {
                    // read viewModel.model.amount
                    viewModelModelGetAmount = viewModelModel.getAmount();
                    // read viewModel.model.statusLabel
                    viewModelModelGetStatusLabel = viewModelModel.getStatusLabel();
                    // read viewModel.model.tips
                    viewModelModelGetTips = viewModelModel.getTips();
                    // read viewModel.model.content
                    viewModelModelContent = viewModelModel.getContent();
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }


                // read TextUtils.isEmpty(viewModel.model.amount)
                viewModelModelGetAmountIsEmpty = android.text.TextUtils.isEmpty(viewModelModelGetAmount);
                // read TextUtils.isEmpty(viewModel.model.statusLabel)
                viewModelModelGetStatusLabelIsEmpty = android.text.TextUtils.isEmpty(viewModelModelGetStatusLabel);
                // read TextUtils.isEmpty(viewModel.model.tips)
                viewModelModelGetTipsIsEmpty = android.text.TextUtils.isEmpty(viewModelModelGetTips);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelModelGetAmountIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelModelGetStatusLabelIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelModelGetTipsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

            }


                // read TextUtils.isEmpty(viewModel.model.amount) ? View.GONE : View.VISIBLE
                viewModelModelGetAmountViewVISIBLEViewGONE = ((viewModelModelGetAmountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(viewModel.model.statusLabel) ? View.INVISIBLE : View.VISIBLE
                viewModelModelGetStatusLabelViewINVISIBLEViewVISIBLE = ((viewModelModelGetStatusLabelIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(viewModel.model.tips) ? View.GONE : View.VISIBLE
                viewModelModelGetTipsViewVISIBLEViewGONE = ((viewModelModelGetTipsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1c is the item bit, the full-refresh bit or the status text color bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusTextColor
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                }
                updateLiveDataRegistration(2, viewModelStatusTextColor);


                if (viewModelStatusTextColor != null) {
                    // read viewModel.statusTextColor.getValue()
                    viewModelStatusTextColorViewModel = ViewDataBinding.safeUnbox(viewModelStatusTextColor.getValue());
                }
        }
    }
    // An empty or null amount hides the suffix with GONE, and empty tips hide the tips view with
    // GONE. An empty status label makes the status INVISIBLE, so it keeps its space in the layout;
    // for example, a status label of "" leaves a blank gap rather than collapsing.
    if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvAmount, viewModelModelGetAmount);
            this.tvAmountSuffix.setVisibility(viewModelModelGetAmountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelModelGetStatusLabel);
            this.tvStatus.setVisibility(viewModelModelGetStatusLabelViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelModelContent);
            TextViewBindingAdapter.setText(this.tvTips, viewModelModelGetTips);
            this.tvTips.setVisibility(viewModelModelGetTipsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTitle);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            this.tvStatus.setTextColor(viewModelStatusTextColorViewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            // A null drawable, which occurs when there is no item or no value, clears the status
            // background.
            ViewBindingAdapter.setBackground(this.tvStatus, viewModelStatusBackgroundViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            this.tvTips.setTextColor(viewModelTipsTextColorViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.tipsTextColor
      flag 1 (0x2L): viewModel.statusBackground
      flag 2 (0x4L): viewModel.statusTextColor
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
