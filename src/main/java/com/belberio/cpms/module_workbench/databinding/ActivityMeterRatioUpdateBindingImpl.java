/*
 * Binds the meter ratio update screen by keeping the bottom button in step with two LiveData
 * values from the view model. Setting the view model, or a change in either LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and registers the LiveData it reads. It then updates the button's visibility and button
 * configuration only for the groups whose bits are set, using the bit meanings in the flag mapping
 * at the end.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import c3.ObservableValue;

import meter.MeterRatioUpdateViewModel;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import mirebex.MixedButtonConfig;

public class ActivityMeterRatioUpdateBindingImpl extends ActivityMeterRatioUpdateBinding {

  /**
   * No include tags in this layout, so no included bindings are set up.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the page list is found by id, at slot 2. The root (slot 0) and the button (slot 1) are
    // bound views whose binding tags are cleared in the constructor.
    sViewsWithIds.put(ViewIds.page_view, 2);
  }

  private final ConstraintLayout mboundView0;

  public ActivityMeterRatioUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the length of the bindings array, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMeterRatioUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, matching the LiveData registration ids 0 and 1 used in executeBindings and
    // onFieldChange.
    super(bindingComponent, root, 2
        , (MireBexButtonView) bindings[1]
        , (PageListWidget) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.meterButton.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass updates every bound property.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks in executeBindings (0xd = 0x8|0x4|0x1 and 0xe = 0x8|0x4|0x2), so
      // a full rebind runs both the visibility group and the button group.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any unconsumed bit, including the derived 0x10/0x20 bits, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and nothing is changed.
    if (BR.viewModel == variableId) {
      setViewModel((MeterRatioUpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MeterRatioUpdateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model makes both LiveData values be read and
      // registered again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 for the detail-exists
    // LiveData, 1 for the submit LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowBottomContainer((ObservableValue<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSubmit((ObservableValue<MixedButtonConfig.SolidButton>) object, fieldId);
    }
    return false;
  }

  @SuppressWarnings("rawtypes")
  private boolean onChangeViewModelShowBottomContainer(ObservableValue<Boolean> ViewModelShowBottomContainer, int fieldId) {
    // Only a whole-value notification (BR._all) marks bit 0x1; returning true lets the base class
    // schedule the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  @SuppressWarnings("rawtypes")
  private boolean onChangeViewModelSubmit(ObservableValue<MixedButtonConfig.SolidButton> ViewModelSubmit, int fieldId) {
    // Same rule as above, for bit 0x2 and the submit button LiveData.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change arriving while bindings run
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      MeterRatioUpdateViewModel viewModel = mViewModel;
      int viewmodelShowBottomContainerLiveDataShowVISIBLEViewGONE = 0;
      boolean viewModelShowBottomContainerSafeUnboxViewModelShowBottomContainerGetValue = false;
      MixedButtonConfig.SolidButton viewModelSubmitGetValue = null;

    // 0xf covers bits 0x1 through 0x8; with none of them set, no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {


        // Example: if only the submit LiveData changed, the flags are 0x2. Then 0x2 & 0xd is 0, so
        // visibility is skipped, and 0x2 & 0xe is 0x2, so only the button configuration is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.showBottomContainer
                    LiveData viewModelShowBottomContainerLiveData = viewModel != null ? viewModel.getDetailExists() : null;
                    // Registering on every read moves the observer to the current view model's
                    // LiveData; a null view model leaves slot 0 with nothing to observe.
                    updateLiveDataRegistration(0, viewModelShowBottomContainerLiveData);
                 // safeUnbox turns a missing view model, LiveData or value into false, so the
                 // button is then GONE rather than VISIBLE.
                 viewModelShowBottomContainerSafeUnboxViewModelShowBottomContainerGetValue = ViewDataBinding.safeUnbox(viewModelShowBottomContainerLiveData != null ? (Boolean) viewModelShowBottomContainerLiveData.getValue() : null);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModelShowBottomContainerSafeUnboxViewModelShowBottomContainerGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read viewModel.showBottomContainer.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowBottomContainerLiveDataShowVISIBLEViewGONE = viewModelShowBottomContainerSafeUnboxViewModelShowBottomContainerGetValue ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.submit
                    LiveData viewModelSubmit = viewModel != null ? viewModel.getSubmitText() : null;
                    // Slot 1 observer follows the current submit LiveData, as slot 0 does above.
                    updateLiveDataRegistration(1, viewModelSubmit);
                if (viewModelSubmit != null) {
                    // Stays null when there is no view model or LiveData, so setMeterButton below
                    // receives null.
                    viewModelSubmitGetValue = (MixedButtonConfig.SolidButton) viewModelSubmit.getValue();
                }
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.meterButton.setVisibility(viewmodelShowBottomContainerLiveDataShowVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.meterButton.setMeterButton(viewModelSubmitGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0x1L: viewModel.showBottomContainer
        0x2L: viewModel.submit
        0x4L: viewModel
        0x8L: full rebind
        0x10L: viewModel.showBottomContainer.getValue() is false
        0x20L: viewModel.showBottomContainer.getValue() is true
    flag mapping end*/
}
