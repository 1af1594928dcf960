/*
 * Keeps an EditText and an InputNodeViewModel from app.node3 in step both ways. The node model's
 * title is shown as the hint, the value of the getInputValue holder is shown as the text, and each
 * edit is copied back into that holder. setViewModel, invalidateAll and the holder's change
 * callback each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and repeats only the steps they call for. The constructor's
 * invalidateAll makes the first pass a full one, which is also the pass that attaches the text
 * watcher.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.belberio.lib.menu.model.NodeModel;

import app.node3.InputNodeViewModel;

import livedata.ObservableValue;

import app.resource.BindingIds;

public class NodeInputViewModelCommonBindingImpl extends NodeInputViewModelCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    // writes the edited text back into the view model's input value
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            {
                    // Reads mViewModel at edit time, so after setViewModel, edits go to the new
                    // view model's holder.
                    InputNodeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    ObservableValue<java.lang.String> viewModelInputValue = null;
                    // viewModelInputValue != null
                    boolean viewModelInputValueJavaLangObjectNull = false;
                    java.lang.String callbackArg0 = null;
                    ObservableValue<java.lang.String> e = null;
                    java.lang.String inputTextString = null;

                    // getTextString turns the EditText's current contents into a String before it
                    // is stored.
                    inputTextString = TextViewBindingAdapter.getTextString(input);
                    callbackArg0 = inputTextString;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelInputValue = viewModel.getInputValue();

                    viewModelInputValueJavaLangObjectNull = (viewModelInputValue) != (null);
                // When viewModel or its getInputValue holder is null, the edit is stored nowhere
                // but the EditText.
                if (viewModelInputValueJavaLangObjectNull) {
                    e = viewModelInputValue;
                    // This change comes back through onChangeViewModelInput as flag 0x1L. The
                    // following pass rewrites the text only if it differs, because
                    // TextViewBindingAdapter.setText returns early on equal contents.
                    e.setValue(callbackArg0);
                }

                }

            }

        }
    };
    // 0x1L: input value changed, 0x2L: viewModel changed, 0x4L: full rebind
    private  long mDirtyFlags = -1L;

    public NodeInputViewModelCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeInputViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.input.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first, full pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((InputNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending value change or full rebind is kept alongside the view model
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(ObservableValue<java.lang.String> ViewModelInput, int fieldId) {
        // Any fieldId other than BindingIds._all returns false and leaves the flags untouched.
        if (fieldId == BindingIds._all) {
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
        InputNodeViewModel viewModel = mViewModel;
        // nodeModel.title
        java.lang.String nodeModelTitle = null;
        // viewModel.inputValue.getValue()
        java.lang.String viewModelInputValueGetValue = null;
        // viewModel.nodeModel
        NodeModel viewModelNodeModel = null;
        // viewModel.inputValue
        ObservableValue<java.lang.String> viewModelInputValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelInputValue = viewModel.getInputValue();
            }
            // Re-registering on each pass moves the slot-0 observer to the current holder; a null
            // holder leaves slot 0 unobserved.
            updateLiveDataRegistration(0, viewModelInputValue);
            if (viewModelInputValue != null) {
                viewModelInputValueGetValue = (java.lang.String) viewModelInputValue.getValue();
            }
            // Example: a full-rebind snapshot of 0x4L gives 0x4L & 0x6L = 0x4L, so the title is
            // read; a value-only snapshot of 0x1L skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelNodeModel = viewModel.getNodeModel();
                }
                if (viewModelNodeModel != null) {
                    nodeModelTitle = viewModelNodeModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.input.setHint(nodeModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits; a null value clears the EditText unless it is already
            // empty.
            TextViewBindingAdapter.setText(this.input, viewModelInputValueGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when 0x4L is set, so a full rebind replaces it, while
            // value or view model changes add no more watchers.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
        }
    }
}
