/*
 * Keeps the two input boxes of a range filter in two-way sync with a FilterInputNode.
 * executeBindings reads hints from the model's low and high nodes and text from its diffStartInput
 * and diffEndInput values, writing each view only when its dirty bits say it changed. The two
 * InverseBindingListener fields push user edits back into those same values. Observable slots 0
 * and 1 hold the end and start values, and onFieldChange turns their change notices into dirty
 * bits that the next rebind consumes. Every flag read and write happens under the object lock.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c3.ObservableValue;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import check.filter.FilterInputNode;

import tb.BR;
import tb.R_id;

public class NodeCheckFilterInputBindingImpl extends NodeCheckFilterInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the separator needs an id entry. The root and the two EditTexts fill slots 0, 1 and 2
    // of the 4 mapped slots without one.
    sViewsWithIds.put(R_id.line, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  // Inverse bindings: write the edited text back into the view model
  private InverseBindingListener etHighandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change of etHigh and writes the text into diffEndInput, so the high box
      // feeds the end of the range. If the model or its value holder is null, the edit is not
      // stored. The resulting value change sets flag 0x1, and the next setText sees the text the
      // box already holds, which TextViewBindingAdapter.setText skips because the contents have
      // not changed.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etHigh);
      FilterInputNode viewModel = mViewModel;
      if (viewModel != null) {
        ObservableValue<java.lang.String> viewModelHigh = viewModel.getDiffEndInput();
        if (viewModelHigh != null) {
          viewModelHigh.setValue(callbackArg_0);
        }
      }
    }
  };
  private InverseBindingListener etLowandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Mirror of the high listener: etLow feeds diffStartInput, so the low box is the start of
      // the range.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etLow);
      FilterInputNode viewModel = mViewModel;
      if (viewModel != null) {
        ObservableValue<java.lang.String> viewModelLow = viewModel.getDiffStartInput();
        if (viewModelLow != null) {
          viewModelLow.setValue(callbackArg_0);
        }
      }
    }
  };

  public NodeCheckFilterInputBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NodeCheckFilterInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved, matching the updateLiveDataRegistration calls for slots 0
    // and 1. Note that the mapped array puts etHigh at index 2 and etLow at index 1.
    super(bindingComponent, root, 2
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.etHigh.setTag(null);
    this.etLow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only the 0x8 bit set, so the first rebind passes every mask below: hints, both texts
    // and the one-time text-watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is set only here; it is what lets the text watchers be attached, and it also forces
      // hints and texts to refresh, since 0x8 falls inside the 0xc, 0xd and 0xe masks.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FilterInputNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterInputNode ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next rebind re-read the hints, both value holders and their texts, since
      // a new model can bring different nodes and inputs.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the viewModel variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: slot 0 is the diffEndInput holder
    // and slot 1 is diffStartInput. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHigh((ObservableValue<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLow((ObservableValue<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHigh(ObservableValue<java.lang.String> ViewModelHigh, int fieldId) {
    // Only a whole-object change notice (BR._all) marks the value dirty. Returning true tells the
    // library a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLow(ObservableValue<java.lang.String> ViewModelLow, int fieldId) {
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
    String viewModelLowTitle = null;
    java.lang.String viewModelHighValueGet = null;
    java.lang.String viewModelLowValueGet = null;
    NodeModel viewModelHighNodeModel = null;
    NodeModel viewModelLowNodeModel = null;
    ObservableValue<java.lang.String> viewModelHigh = null;
    ObservableValue<java.lang.String> viewModelLow = null;
    FilterInputNode viewModel = mViewModel;
    java.lang.String viewModelHighTitle = null;

    // Copies and clears the flags under the lock, so a change arriving during the view writes
    // below sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xf covers all four bits; with none set there is nothing to read from the model.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xc means viewModel changed or first bind. Only then are node titles re-read, because no
      // change notice is tracked for the nodes themselves.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.lowNode
          viewModelLowNodeModel = viewModel.getLowNode();
          // read viewModel.highNode
          viewModelHighNodeModel = viewModel.getHighNode();
        }

        if (viewModelLowNodeModel != null) {
          // read viewModel.lowNode.title
          viewModelLowTitle = viewModelLowNodeModel.getTitle();
        }
        if (viewModelHighNodeModel != null) {
          // read viewModel.highNode.title
          viewModelHighTitle = viewModelHighNodeModel.getTitle();
        }
      }
      // 0xd adds the end-value bit. For example, after typing in etHigh only 0x1 is set: 0x1 & 0xd
      // is nonzero, so the high holder is re-read, while 0x1 & 0xe is zero, so the low side is
      // skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.diffEndInput
          viewModelHigh = viewModel.getDiffEndInput();
        }
        // Registers slot 0 on whatever holder the model now returns, including null, so notices
        // from a previous model's holder no longer reach this binding.
        updateLiveDataRegistration(0, viewModelHigh);

        if (viewModelHigh != null) {
          // read viewModel.diffEndInput.value
          viewModelHighValueGet = viewModelHigh.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.diffStartInput
          viewModelLow = viewModel.getDiffStartInput();
        }
        updateLiveDataRegistration(1, viewModelLow);

        if (viewModelLow != null) {
          // read viewModel.diffStartInput.value
          viewModelLowValueGet = viewModelLow.getValue();
        }
      }
    }
    // Hints come from the node titles; with no model or no node they are set to null, which clears
    // the hint.
    if ((dirtyFlags & 0xcL) != 0) {
      this.etHigh.setHint(viewModelHighTitle);
      this.etLow.setHint(viewModelLowTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.etHigh, viewModelHighValueGet);
    }
    // Text watchers are attached only on a pass that carries 0x8, so they are not re-added each
    // time a value or the model changes.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etHigh, null, null, null, etHighandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etLow, null, null, null, etLowandroidTextAttrChanged);
    }
    // Mirrors the high side with mask 0xe, which pairs the start-value bit with the viewModel and
    // first-bind bits.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.etLow, viewModelLowValueGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.diffEndInput.value
      flag 1 (0x2L): viewModel.diffStartInput.value
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
