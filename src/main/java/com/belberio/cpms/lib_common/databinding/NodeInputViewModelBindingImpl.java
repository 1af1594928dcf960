/*
 * Connects an EditText in both directions to an InputNodeViewModel. The node model's title becomes
 * the hint, the String in the holder returned by getValueState becomes the text, and typed text is
 * written back into that holder. Three bits in mDirtyFlags say what changed; executeBindings
 * snapshots and clears them under the lock and redoes only the steps those bits need. The holder
 * is registered as observed slot 0, so its changes arrive through onFieldChange. The text watcher
 * is attached only on a full rebind, which the constructor requests.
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

import app.menu.node.InputNodeViewModel;

import livedata.ObservableValue;

import app.resource.BindingIds;

public class NodeInputViewModelBindingImpl extends NodeInputViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    // writes the edited text back into the view model's input value
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings. If viewModel or its
        // getValueState holder is null, the typed text stays only in the EditText and nothing is
        // stored.
        @Override
        public void onChange() {
            {
                    InputNodeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    ObservableValue<java.lang.String> viewModelInputValue = null;
                    // viewModelInputValue != null
                    boolean viewModelInputValueJavaLangObjectNull = false;
                    java.lang.String callbackArg0 = null;
                    ObservableValue<java.lang.String> e = null;
                    java.lang.String inputTextString = null;

                    inputTextString = TextViewBindingAdapter.getTextString(input);
                    callbackArg0 = inputTextString;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelInputValue = viewModel.getValueState();

                    viewModelInputValueJavaLangObjectNull = (viewModelInputValue) != (null);
                if (viewModelInputValueJavaLangObjectNull) {
                    e = viewModelInputValue;
                    // Setting the value notifies the slot-0 observer, which sets 0x1L. The next
                    // pass writes the same text back, and TextViewBindingAdapter.setText skips
                    // unchanged contents, so typing does not loop.
                    e.setValue(callbackArg0);
                }

                }

            }

        }
    };
    // 0x1L: input value changed, 0x2L: viewModel changed, 0x4L: full rebind
    private  long mDirtyFlags = -1L;

    public NodeInputViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeInputViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the input value holder registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.input.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L; 0x4L alone passes both the 0x6L and 0x7L tests, so a
                // full pass sets the hint, the text and the watcher.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(ObservableValue<java.lang.String> ViewModelInput, int fieldId) {
        // Only a whole-object change counts; a change reported with any other field id returns
        // false and schedules nothing.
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
        // Copies and clears in one locked step, so a flag set during this pass leads to another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputNodeViewModel viewModel = mViewModel;
        // nodeModel.title
        java.lang.String nodeModelTitle = null;
        // viewModel.nodeModel
        NodeModel viewModelNodeModel = null;
        // viewModel.input
        ObservableValue<java.lang.String> viewModelInput = null;
        // viewModel.input.getValue()
        java.lang.String viewModelInputValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelInput = viewModel.getValueState();
            }
            // Called on every pass, even with a null holder, so slot 0 always watches the current
            // view model's holder and a replaced holder stops being observed.
            updateLiveDataRegistration(0, viewModelInput);
            if (viewModelInput != null) {
                viewModelInputValue = (java.lang.String) viewModelInput.getValue();
            }
            // Example: a snapshot of 0x1L (value changed only) gives 0x1L & 0x6L = 0, so the title
            // is not read and the hint below is left alone.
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
            TextViewBindingAdapter.setText(this.input, viewModelInputValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind attaches the watcher, so it is set up once from the constructor's
            // invalidateAll rather than on each text change.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
        }
    }
}
