/*
 * Maps the ten views of the meter edit layout into fields and observes one LiveData obtained from
 * the shared view model. On each executeBindings pass it copies that LiveData's current value into
 * three text views and one group's visibility. setSharedViewModel and the LiveData change callback
 * do not touch views: they only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears those bits atomically and then recomputes everything
 * from the view model. The constructor ends with invalidateAll, so the first pass always binds the
 * current state.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.cpms.workbench.meter.mixed.MeterTitleModel;

import mirebex.MireBexSharedViewModel;

import observable.ObservableValue;

import workbench.BR;
import workbench.ViewIds;

/**
 * Binds the meter edit toolbar to MireBexSharedViewModel.meterTitle. Dirty bits: 0x1 meterTitle
 * value changed, 0x2 shared view model replaced, 0x4 full rebind; 0x8 and 0x10 record the type ==
 * 1 branch.
 */
public class ActivityMeterEditBindingImpl extends ActivityMeterEditBinding {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives the bindings-array index for each view found by id, here indexes 5 to 9; indexes 0 to
    // 4 hold the root and the four views that carry bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.back, 6);
    sViewsWithIds.put(ViewIds.readTitle, 7);
    sViewsWithIds.put(ViewIds.unreadTitle, 8);
    sViewsWithIds.put(ViewIds.subpage, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Setting the visibility of this ConstraintLayout Group applies it to every view the group
   * references.
   */
  @NonNull
  private final Group mboundView2;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMeterEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 is the size of the bindings array and must cover the highest index used below, which
    // is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMeterEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 1 because only slot 0, the title LiveData, is ever registered.
    // The array indexes must match the order of the base constructor's parameters.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[9]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate bound views once those views are mapped.
    this.mboundView0.setTag(null);
    this.mboundView2 = (Group) bindings[2];
    this.mboundView2.setTag(null);
    this.readCount.setTag(null);
    this.title.setTag(null);
    this.unreadCount.setTag(null);
    // Associates this binding with the root view so that a later lookup from the view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because executeBindings treats 0x4 on its own as reason to
        // recompute every value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bits 0x8 and 0x10 are set only on a local copy inside executeBindings, so they never keep
      // this returning true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false without side effects; a value of the wrong type here throws
    // ClassCastException.
    if (BR.sharedViewModel == variableId) {
      setSharedViewModel((MireBexSharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSharedViewModel(
      @Nullable MireBexSharedViewModel SharedViewModel) {
    // The field is written before the dirty bit so that the rebind that follows reads the new view
    // model.
    this.mSharedViewModel = SharedViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sharedViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered in executeBindings; callbacks for any other slot are
        // ignored.
        return onChangeSharedViewModelMeterTitle((ObservableValue<MeterTitleModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSharedViewModelMeterTitle(
      ObservableValue<MeterTitleModel> SharedViewModelMeterTitle,
      int fieldId) {
    // Only a BR._all notification marks the title dirty; any other field id returns false and
    // schedules nothing.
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
    synchronized(this) {
      // Takes and clears the flags under one lock. A change that arrives during the pass sets
      // fresh bits and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int sharedViewModelMeterTitleTypeInt1ViewVISIBLEViewGONE = 0;
    java.lang.String sharedViewModelMeterTitleTitle = null;
    androidx.lifecycle.LiveData<MeterTitleModel> sharedViewModelMeterTitle = null;
    int sharedViewModelMeterTitleType = 0;
    MeterTitleModel sharedViewModelMeterTitleGetValue = null;
    int sharedViewModelMeterTitleUnreadCount = 0;
    int sharedViewModelMeterTitleReadCount = 0;
    java.lang.String sharedViewModelMeterTitleReadCount2 = null;
    MireBexSharedViewModel sharedViewModel = mSharedViewModel;
    java.lang.String sharedViewModelMeterTitleUnreadCount2 = null;
    boolean sharedViewModelMeterTitleTypeInt1 = false;

    // Any of 0x1, 0x2 or 0x4 leads to reading the whole chain again, since the texts and the
    // visibility all come from the same value.
    if ((dirtyFlags & 0x7L) != 0) {


      if (sharedViewModel != null) {
        // read sharedViewModel.meterTitle
        sharedViewModelMeterTitle = sharedViewModel.getTitleLiveData();
      }
      // Runs even when the view model is null; registering null drops the observer on any earlier
      // LiveData, so a replaced view model stops triggering rebinds.
      updateLiveDataRegistration(0, sharedViewModelMeterTitle);


      if (sharedViewModelMeterTitle != null) {
        // read sharedViewModel.meterTitle.getValue()
        sharedViewModelMeterTitleGetValue = sharedViewModelMeterTitle.getValue();
      }

      // With a null value the defaults stay in place: the title is null, both counts are 0 and the
      // type is 0. The views then show "0" and "0" and the group becomes GONE.
      if (sharedViewModelMeterTitleGetValue != null) {
        // read sharedViewModel.meterTitle.getValue().title
        sharedViewModelMeterTitleTitle = sharedViewModelMeterTitleGetValue.getTitle();
        // read sharedViewModel.meterTitle.getValue().unreadCount
        sharedViewModelMeterTitleUnreadCount = sharedViewModelMeterTitleGetValue.getUnreadCount();
        // read sharedViewModel.meterTitle.getValue().type
        sharedViewModelMeterTitleType = sharedViewModelMeterTitleGetValue.getType();
        // read sharedViewModel.meterTitle.getValue().readCount
        sharedViewModelMeterTitleReadCount = sharedViewModelMeterTitleGetValue.getReadCount();
      }


      // read String.valueOf(sharedViewModel.meterTitle.getValue().unreadCount)
      sharedViewModelMeterTitleUnreadCount2 = String.valueOf(sharedViewModelMeterTitleUnreadCount);
      // read sharedViewModel.meterTitle.getValue().type == 1
      sharedViewModelMeterTitleTypeInt1 = (sharedViewModelMeterTitleType) == (1);
      // read String.valueOf(sharedViewModel.meterTitle.getValue().readCount)
      sharedViewModelMeterTitleReadCount2 = String.valueOf(sharedViewModelMeterTitleReadCount);
      if((dirtyFlags & 0x7L) != 0) {
        if(sharedViewModelMeterTitleTypeInt1) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read sharedViewModel.meterTitle.getValue().type == 1 ? View.VISIBLE : View.GONE
      sharedViewModelMeterTitleTypeInt1ViewVISIBLEViewGONE = ((sharedViewModelMeterTitleTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: type 1 with readCount 12 and unreadCount 3 gives a VISIBLE group and texts "12" and
    // "3"; type 2 gives GONE.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(sharedViewModelMeterTitleTypeInt1ViewVISIBLEViewGONE);
      // TextViewBindingAdapter.setText leaves the view alone when the new text matches the current
      // text, so a repeated pass does not reset it.
      TextViewBindingAdapter.setText(this.readCount, sharedViewModelMeterTitleReadCount2);
      TextViewBindingAdapter.setText(this.title, sharedViewModelMeterTitleTitle);
      TextViewBindingAdapter.setText(this.unreadCount, sharedViewModelMeterTitleUnreadCount2);
    }
  }
}
