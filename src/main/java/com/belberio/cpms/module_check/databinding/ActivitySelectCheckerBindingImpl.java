/*
 * Concrete binding for activity_select_checker that drives the button btn from a SelectViewModel.
 * The button's text comes from getConfirmText, and its enabled state and background drawable come
 * from getConfirmEnabled. setViewModel and the field-change callbacks only set dirty bits.
 * executeBindings then takes and clears those bits under the lock, registers the two LiveData
 * sources in local slots 0 and 1, and updates only the button properties whose bits are set.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.checker.SelectViewModel;

import observable.ObservableValue;

import res.BR;
import res.R_id;

import app.resource.ResourceIds;

public class ActivitySelectCheckerBindingImpl extends ActivitySelectCheckerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // There is no entry for slot 1: btn is read from bindings[1] without an id mapping, and its
    // tag is cleared in the constructor.
    sViewsWithIds.put(R_id.et_search, 2);
    sViewsWithIds.put(R_id.page_view, 3);
    sViewsWithIds.put(R_id.btn_group, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySelectCheckerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySelectCheckerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 for the confirm-text LiveData and slot 1 for the confirm-enabled
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.belberio.lib.common.view.ClearEditText) bindings[2]
        , (com.belberio.lib.page2.mixc.StatusPage2View) bindings[3]
        );
    this.btn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. The masks 0xd and 0xe both contain it, so it refreshes both
        // the text and the enabled state.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SelectViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 marks a new model. Both masks 0xd and 0xe include it, so a new model re-reads and
      // re-registers both LiveData sources.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the text and 1 is the
    // enabled flag. Returning true signals that a rebind is needed, and any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConfirmText((ObservableValue<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmEnabled((ObservableValue<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConfirmText(ObservableValue<java.lang.String> ViewModelConfirmText, int fieldId) {
    // Only whole-object notifications (BR._all) mark the text dirty. Any other field id returns
    // false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmEnabled(ObservableValue<java.lang.Boolean> ViewModelConfirmEnabled, int fieldId) {
    // Same rule as above for the enabled flag, setting bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Snapshots and clears the flags inside the lock. A change that arrives during this pass
      // then sets fresh bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // dirty bits: 0x1 confirm text, 0x2 confirm enabled, 0x4 view model, 0x8 full rebind
    java.lang.String viewModelConfirmTextGetValue = null;
    boolean viewModelConfirmEnabledValue = false;
    SelectViewModel viewModel = mViewModel;
    Drawable btnBackground = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd = 0x8 | 0x4 | 0x1, meaning a full rebind, a new model or a text change. Example: after
      // setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the text is re-read.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<?> viewModelConfirmText = null;
        if (viewModel != null) {
          viewModelConfirmText = viewModel.getConfirmText();
        }
        // Registering in slot 0 makes later changes to this LiveData arrive in onFieldChange as
        // localFieldId 0.
        updateLiveDataRegistration(0, viewModelConfirmText);
        if (viewModelConfirmText != null) {
          viewModelConfirmTextGetValue = (java.lang.String) viewModelConfirmText.getValue();
        }
      }
      // 0xe = 0x8 | 0x4 | 0x2. A text-only change (0x1) skips this block, leaving the enabled
      // state and background as they were.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<?> viewModelConfirmEnabled = null;
        if (viewModel != null) {
          viewModelConfirmEnabled = viewModel.getConfirmEnabled();
        }
        updateLiveDataRegistration(1, viewModelConfirmEnabled);

        // safeUnbox turns a null model, null LiveData or null value into false, so in that case
        // the button is disabled and gets the disabled background.
        viewModelConfirmEnabledValue = safeUnbox(viewModelConfirmEnabled != null ? (java.lang.Boolean) viewModelConfirmEnabled.getValue() : null);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelConfirmEnabledValue) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }

        // background follows the enabled state of the confirm button
        btnBackground = AppCompatResources.getDrawable(btn.getContext(), viewModelConfirmEnabledValue ? ResourceIds.btn_bg_enabled : ResourceIds.btn_bg_disabled);
      }
    }
    // Uses the same mask as the block above, so the background and enabled state are applied only
    // when they were just computed; otherwise btnBackground would still be null.
    if ((dirtyFlags & 0xeL) != 0) {
      ViewBindingAdapter.setBackground(this.btn, btnBackground);
      this.btn.setEnabled(viewModelConfirmEnabledValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs when 0xd matched. A missing model or value passes null text to the button.
      TextViewBindingAdapter.setText(this.btn, viewModelConfirmTextGetValue);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which still
   * covers both masks, so the first pass updates everything.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
