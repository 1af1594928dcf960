/*
 * Two-way binding for the multi-line text card. The view model's content state fills the edit
 * field and an "n/max" counter, its hint state drives an error line and message, and its model
 * supplies the title, hint, max length and required marker. Dirty bits are 0x1 for error state
 * changed, 0x2 for content changed, 0x4 for a new view model and 0x8 for a full refresh, and
 * executeBindings groups its work by masks of these. The two LiveData values are watched through
 * local field slots 0 and 1. Typing flows back through an inverse listener into contentState.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import app.form.input.InputTextCard;
import app.form.input.InputTextModel;

import mine.BR;

import observable.ObservableValue;

public class CardInputMultiTextViewModelBindingImpl extends CardInputMultiTextViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // writes the edited text back into viewModel.contentState
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
           // viewModel != null
           boolean viewModelJavaLangObjectNull = false;
           // current text of inputEdit
           java.lang.String viewModelContentStateGetValue = null;
           // viewModel.contentState
           ObservableValue<java.lang.String> viewModelContentState = null;
           // viewModel.contentState != null
           boolean viewModelContentStateJavaLangObjectNull = false;
           // The current text is read before any null check and passed unchanged to updateValue.
           viewModelContentStateGetValue = ((java.lang.String)(TextViewBindingAdapter.getTextString(inputEdit)));
           viewModelJavaLangObjectNull = (mViewModel) != (null);
           if (viewModelJavaLangObjectNull) {

               // read viewModel.contentState
               viewModelContentState = mViewModel.getContentState();

               viewModelContentStateJavaLangObjectNull = (viewModelContentState) != (null);
               if (viewModelContentStateJavaLangObjectNull) {
                   viewModelContentState.updateValue(((java.lang.String)viewModelContentStateGetValue));
               }
           }
        }
    };

    public CardInputMultiTextViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardInputMultiTextViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the error state and slot 1 for the content state, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.editTextCount.setTag(null);
        this.inputEdit.setTag(null);
        this.lineErr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x8, which fills every view and installs the text watcher on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, so the all-ones start value is replaced by the single full-refresh bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InputTextCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InputTextCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers all three model-dependent groups (masks 0xd, 0xe and 0xc) but not
            // the watcher setup, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // error state and 1 is the content state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrInfo((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrInfo(ObservableValue<java.lang.String> ViewModelErrInfo, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableValue<java.lang.String> ViewModelContent, int fieldId) {
        // Content changes set 0x2, which refreshes only the edit text and the counter.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelContentState = null;
        java.lang.String viewModelModelPlaceholder = null;
        boolean viewModelModelRequiredFg = false;
        java.lang.String viewModelContentStateGetValue = null;
        int viewModelModelInputMaxLength = 0;
        int viewModelModelRequiredFgViewGONEViewVISIBLE = 0;
        InputTextCard viewModel = mViewModel;
        java.lang.String viewModelErrInfoGetValue = null;
        int viewModelErrInfoGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelErrInfoGetValueIsEmpty = false;
        java.lang.String viewModelModelTitle = null;
        InputTextModel viewModelModel = null;
        java.lang.String myViewModelContentLengthMax = null;
        LiveData<java.lang.String> viewModelErrInfo = null;

        // 0xf is every input bit; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the error state changed, a new view model arrived or a full refresh is
            // due.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errInfo
                        viewModelErrInfo = viewModel.getHintState();
                    }
                    // Re-registers slot 0 on each pass through this group, so after a view model
                    // swap only the new error state is watched; with no view model, null is
                    // registered.
                    updateLiveDataRegistration(0, viewModelErrInfo);


                    if (viewModelErrInfo != null) {
                        // read viewModel.errInfo.getValue()
                        viewModelErrInfoGetValue = viewModelErrInfo.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.errInfo.getValue())
                    viewModelErrInfoGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelErrInfoGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    // Example: error text null or "" hides both the error line and the message,
                    // while "Required" shows them with that text.
                    if(viewModelErrInfoGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
                    viewModelErrInfoGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelErrInfoGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe means the content changed, a new view model arrived or a full refresh is due;
            // this group also loads the model that the 0xc group reuses, which works because 0xc
            // is a subset of 0xe.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getModel()
                        viewModelModel = viewModel.getModel();
                        // read viewModel.contentState
                        viewModelContentState = viewModel.getContentState();
                    }
                    // Slot 1 now tracks the current content state, or nothing when there is no
                    // view model.
                    updateLiveDataRegistration(1, viewModelContentState);


                    if (viewModelModel != null) {
                        // read viewModel.getModel().getInputMaxLength()
                        viewModelModelInputMaxLength = viewModelModel.getMaxLength();
                    }


                    // Example for the counter built below: content "hello" with max length 200
                    // gives "5/200", null content gives "0/200", and a missing model makes the max
                    // 0.
                    if (viewModelContentState != null) {
                        // read viewModel.contentState.getValue()
                        viewModelContentStateGetValue = viewModelContentState.getValue();
                    }


                    // read (length of viewModel.contentState.getValue(), 0 when null) + "/" + viewModel.getModel().getInputMaxLength()
                    myViewModelContentLengthMax = (((viewModelContentStateGetValue != null) ? (viewModelContentStateGetValue.length()) : (0)) + "/") + (viewModelModelInputMaxLength);
            }
            // 0xc means a new view model or a full refresh: title, hint, max length and required
            // marker depend only on the model object, not on the observed states.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModelModel != null) {
                        // read viewModel.getModel().getRequiredFg()
                        viewModelModelRequiredFg = viewModelModel.getOptional();
                        // read viewModel.getModel().getTitle()
                        viewModelModelTitle = viewModelModel.getTitle();
                        // read viewModel.getModel().getPlaceholder()
                        viewModelModelPlaceholder = viewModelModel.getHint();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    // When getOptional returns true, the marker view mboundView2 is hidden;
                    // otherwise it is shown.
                    if(viewModelModelRequiredFg) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.getModel().getRequiredFg() ? View.GONE : View.VISIBLE
                viewModelModelRequiredFgViewGONEViewVISIBLE = ((viewModelModelRequiredFg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The edit text is written from contentState as well as typed into;
        // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so the
        // echo of typed text does not reset the field.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editTextCount, myViewModelContentLengthMax);
            TextViewBindingAdapter.setText(this.inputEdit, viewModelContentStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.inputEdit.setHint(viewModelModelPlaceholder);
            TextViewBindingAdapter.setMaxLength(this.inputEdit, viewModelModelInputMaxLength);
            this.mboundView2.setVisibility(viewModelModelRequiredFgViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, viewModelModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh (0x8), installing the watcher once with only its
            // after-change callback, the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
        }
        // The error line and the message share one visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.lineErr.setVisibility(viewModelErrInfoGetValueIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelErrInfoGetValue);
            this.mboundView6.setVisibility(viewModelErrInfoGetValueIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
