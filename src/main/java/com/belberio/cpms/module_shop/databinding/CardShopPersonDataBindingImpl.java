/*
 * Fills the personnel card from a PersonListViewModel. The manager, store and employee counts are
 * LiveData of SpannableString shown in three content text views, and the subtitle passes clicks to
 * onAnalysisClick. Each count has its own dirty bit (0x1 vacant, 0x2 head, 0x4 employee), while
 * 0x8 marks a new view model and 0x10 invalidate-all. executeBindings copies and clears the flags
 * under the lock, registers the three LiveData again as local fields 0 to 2, and sets only the
 * views whose mask matches. A change in one count therefore touches only its own text view.
 */
package com.belberio.cpms.module_shop.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import shopgen.BR;
import shopgen.ResIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import shop.model2.PersonListViewModel;

public class CardShopPersonDataBindingImpl extends CardShopPersonDataBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Four views are found by id and placed at indices 5 to 8; indices 1 to 4 hold the views whose
   * tags the constructor clears, and index 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.tvTitle, 5);
    sViewsWithIds.put(ResIds.employeeCountTitle, 6);
    sViewsWithIds.put(ResIds.headCountTitle, 7);
    sViewsWithIds.put(ResIds.vacantCountTitle, 8);
  }

  // views
  private final ConstraintLayout mboundView0;

  // variables
  private ViewModelClickListener mViewModelGoPersonAnalysisPageAndroidViewViewOnClickListener;

  /**
   * Every bit starts set, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public CardShopPersonDataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A size of 9 covers indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CardShopPersonDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order differs from parameter order; for example, employeeCountContent comes from index
    // 2 and its title from index 6. The 3 sizes the observer slots for the three counts.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.employeeCountContent.setTag(null);
    this.headCountContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subTitle.setTag(null);
    this.vacantCountContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 marks invalidate-all and is part of every mask that executeBindings tests (0x18,
      // 0x19, 0x1a, 0x1c), so all four views refresh.
      mDirtyFlags = 0x10L;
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
      setViewModel((PersonListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(PersonListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in each of those masks as well, so a new view model rebinds all three counts and
      // the listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The mapping from index to handler must match the indices given to
        // updateLiveDataRegistration: 0 for getManagerCount, 1 for getStoreCount and 2 for
        // getEmployeeCount.
        return onChangeViewModelVacantCount((ObservableValue<android.text.SpannableString>) object, fieldId);
      case 1 :
        return onChangeViewModelHeadCount((ObservableValue<android.text.SpannableString>) object, fieldId);
      case 2 :
        return onChangeViewModelEmployeeCount((ObservableValue<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVacantCount(ObservableValue<android.text.SpannableString> ViewModelVacantCount, int fieldId) {
    // Only BR.all marks this count dirty; any other id returns false and starts no rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadCount(ObservableValue<android.text.SpannableString> ViewModelHeadCount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmployeeCount(ObservableValue<android.text.SpannableString> ViewModelEmployeeCount,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.SpannableString viewModelVacantCountGet = null;
    android.text.SpannableString viewModelHeadCountGet = null;
    PersonListViewModel viewModel = mViewModel;
    android.text.SpannableString viewModelEmployeeCountGet = null;
    ViewModelClickListener viewModelGoPersonAnalysisPageAndroidViewViewOnClickListener = null;
    LiveData<SpannableString> viewModelVacantCount = null;
    LiveData<SpannableString> viewModelHeadCount = null;
    LiveData<SpannableString> viewModelEmployeeCount = null;

    // 0x1f is the union of all five bits, so any pending change enters this block.
    if ((dirtyFlags & 0x1fL) != 0) {



      // The listener depends only on the view model, so count changes (bits 0x1 to 0x4) skip it.
      if ((dirtyFlags & 0x18L) != 0) {

          // With a null view model the listener local stays null, so the subtitle's earlier click
          // handler is removed.
          if (viewModel != null) {

            // read viewModel.goPersonAnalysisPageAndroidViewViewOnClickListener
            viewModelGoPersonAnalysisPageAndroidViewViewOnClickListener = ((mViewModelGoPersonAnalysisPageAndroidViewViewOnClickListener == null) ? (mViewModelGoPersonAnalysisPageAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelGoPersonAnalysisPageAndroidViewViewOnClickListener).setValue(viewModel);
          }
      }
      // Example: a vacant-count change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
      // 0x1c are zero, so only vacantCountContent is written again.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.vacantCount
            viewModelVacantCount = viewModel.getManagerCount();
          }
        // Registering on each pass moves observation to the current view model's LiveData, or
        // drops it when the view model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelVacantCount);


        // A null LiveData or a null value leaves the text null, so the view shows empty.
        if (viewModelVacantCount != null) {
          // read viewModel.vacantCount.getValue()
          viewModelVacantCountGet = viewModelVacantCount.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.headCount
            viewModelHeadCount = viewModel.getStoreCount();
          }
        // Slot 1 must match the head-count case in onFieldChange.
        updateLiveDataRegistration(1, viewModelHeadCount);


        if (viewModelHeadCount != null) {
          // read viewModel.headCount.getValue()
          viewModelHeadCountGet = viewModelHeadCount.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.employeeCount
            viewModelEmployeeCount = viewModel.getEmployeeCount();
          }
        // Slot 2 must match the employee-count case in onFieldChange.
        updateLiveDataRegistration(2, viewModelEmployeeCount);


        if (viewModelEmployeeCount != null) {
          // read viewModel.employeeCount.getValue()
          viewModelEmployeeCountGet = viewModelEmployeeCount.getValue();
        }
      }
    }
    // Each view is written under the same mask that read its value, so the value is never a stale
    // null left over from a skipped read.
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.employeeCountContent, viewModelEmployeeCountGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.headCountContent, viewModelHeadCountGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.subTitle.setOnClickListener(viewModelGoPersonAnalysisPageAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.vacantCountContent, viewModelVacantCountGet);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    /**
     * The target of onAnalysisClick; setValue replaces it on each rebind that has a non-null view
     * model.
     */
    public PersonListViewModel value;
    public ViewModelClickListener setValue(PersonListViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller clear the subtitle's listener in the
      // same expression.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This listener is attached only after setValue has been called with a non-null view model.
      this.value.onAnalysisClick(arg0);
    }
  }
}
