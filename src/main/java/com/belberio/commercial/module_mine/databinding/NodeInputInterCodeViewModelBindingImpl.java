/*
 * Binds an InterCodeInputCard to the input row in both directions. executeBindings copies the
 * value of the card's getInterCodeState into inputEdit and wires the confirm view to the card's
 * onConfirmClick. inputEditTextAttrChanged writes each edit of the text back into that same state.
 * Dirty bits set by setViewModel, onFieldChange and invalidateAll decide which of these steps a
 * rebind repeats.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import generated.BR;
import generated.ViewIds;

import app.form.input.InterCodeInputCard;

public class NodeInputInterCodeViewModelBindingImpl extends NodeInputInterCodeViewModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only line and title need ids here. Slots 0, 1 and 2 (the root, the edit field and the confirm
   * view) are the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.line, 3);
    sViewsWithIds.put(ViewIds.title, 4);
  }
  // views
  private final TextView confirmView;
  private final ConstraintLayout rootLayout;
  // listeners
  private ConfirmClickListener confirmClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener inputEditTextAttrChanged = new InverseBindingListener(){
    // Runs on each text change the watcher reports. It reads the current text and stores it in the
    // card's state, and does nothing when the card or its state is null.
    @Override
            public void onChange() {
        // Inverse of viewModel.content.getValue()
        //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.content != null
        boolean viewModelContentJavaLangObjectNull = false;
        // viewModel.content
        ObservableValue<String> viewModelContent = null;
        // viewModel
        InterCodeInputCard viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reads the same state that executeBindings observes in slot 0, so a user edit comes
            // back as a LiveData change.
            viewModelContent = viewModel.getInterCodeState();

            viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
            if (viewModelContentJavaLangObjectNull) {



                // The new value sets flag 0x1 through onFieldChange, and the next rebind writes it
                // to inputEdit again; TextViewBindingAdapter.setText leaves text that already
                // matches untouched.
                viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };

  /**
   * Starts with every bit set until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public NodeInputInterCodeViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: root, edit field, confirm view, line and title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NodeInputInterCodeViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0, for the card's state.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.inputEdit.setTag(null);
    // rootLayout and confirmView are kept in private fields because the base class exposes no
    // field for them.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmView = (android.widget.TextView) bindings[2];
    this.confirmView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes 0x7, 0x6 and 0x4, so the first bind sets the text, attaches the watcher
      // and sets the click listener.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((InterCodeInputCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(InterCodeInputCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes 0x7 and 0x6, so the text and the click listener are refreshed but the watcher
      // is not attached again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((ObservableValue<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableValue<String> ViewModelContent, int fieldId) {
    // Only a change of the whole value marks the text dirty.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContentGetValue = null;
    InterCodeInputCard viewModel = mViewModel;
    androidx.lifecycle.LiveData viewModelContent = null;
    com.belberio.commercial.module_mine.databinding.NodeInputInterCodeViewModelBindingImpl.ConfirmClickListener androidViewViewOnClickViewModelOnConfirmAndroidViewView = null;

    // Any pending bit leads to reading the state again.
    if ((dirtyFlags & 0x7L) != 0) {



        // The listener depends only on the card (0x2) or a full refresh (0x4). A single
        // ConfirmClickListener is reused across rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel::onConfirm
            androidViewViewOnClickViewModelOnConfirmAndroidViewView = (((com.belberio.commercial.module_mine.databinding.NodeInputInterCodeViewModelBindingImpl.ConfirmClickListener) ((confirmClickListener == null) ? (confirmClickListener = new com.belberio.commercial.module_mine.databinding.NodeInputInterCodeViewModelBindingImpl.ConfirmClickListener()) : confirmClickListener)).setValue(viewModel));
          }
        }

        if (viewModel != null) {
          // read viewModel.content
          viewModelContent = viewModel.getInterCodeState();
        }
        // Keeps the state observed in slot 0 in line with the current card's.
        updateLiveDataRegistration(0, viewModelContent);


        if (viewModelContent != null) {
          // read viewModel.content.getValue()
          viewModelContentGetValue = (java.lang.String) viewModelContent.getValue();
        }
    }
    // Example: typing calls onChange, the state changes, and onFieldChange sets 0x1. On the
    // rebind, 0x1 & 0x7 is nonzero, so the text is set; 0x1 & 0x4 and 0x1 & 0x6 are zero, so the
    // watcher and the listener are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.inputEdit, viewModelContentGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full refresh (0x4). The watcher reads mViewModel each time it fires, so
      // it follows later cards without being attached again.
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Null when there is no card, which clears the confirm view's listener.
      this.confirmView.setOnClickListener(androidViewViewOnClickViewModelOnConfirmAndroidViewView);
    }
  }
  // Listener Stub Implementations
  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    public InterCodeInputCard viewModel;
    /**
     * Returns null for a null card, so the confirm view is left with no listener.
     */
    public ConfirmClickListener setValue(InterCodeInputCard viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click, with the clicked view, to the card stored at the last rebind.
      this.viewModel.onConfirmClick(arg0);
    }
  }
  // dirty flag
  /* flag mapping
    flag 0 (0x1L): viewModel.content
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
