/*
 * Binds a BaseNode to a check icon and a title. The title text comes from
 * getNodeModel().getTitle(), while the icon's visibility and the title's colour follow the Boolean
 * LiveData from getSelectableState().getSelectedState(). Bit 0x1 is set when that LiveData emits,
 * 0x2 by setViewModel and 0x4 by invalidateAll, each under the instance lock before a rebind is
 * requested. executeBindings snapshots and clears the bits and re-registers the LiveData in slot
 * 0. It then updates the selection visuals for any of the three bits, but the title text only for
 * 0x2 or 0x4, so a selection change leaves the text alone.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import workbench.BR;

public class NodeFilterFloorItemBindingImpl extends NodeFilterFloorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all three views without id entries, and the constructor
     * clears their tags once they are captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public NodeFilterFloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeFilterFloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the selected-state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass writes title, colour and visibility even before a
        // node is set. With no node, the icon ends up GONE and the title uses the unselected
        // colour.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((app.filter.model.BaseNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.filter.model.BaseNode ViewModel) {
        // The node is stored before 0x2 is set, so the next executeBindings reads the new node
        // together with its flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id is ignored.
                return onChangeViewModelSelectableSelectedField((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(observable.ObservableValue<java.lang.Boolean> ViewModelSelectableSelectedField, int fieldId) {
        // Only a change to the LiveData's value marks the selection visuals dirty; returning true
        // asks the base class to rebind.
        if (fieldId == BR.value) {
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
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectableState = null;
        int viewModelSelectableStateTvTitleColor = 0;
        app.filter.model.BaseNode viewModel = mViewModel;
        app.filter.base.SelectableNode viewModelSelectable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValue = false;
        com.belberio.lib.common.filter.model.NodeModel viewModelNodeModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValueInt0Int1 = 0;
        java.lang.String viewModelNodeModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectable
                        viewModelSelectable = viewModel.getSelectableState();
                    }


                if (viewModelSelectable != null) {
                    // read viewModel.selectable.state
                    viewModelSelectableState = viewModelSelectable.getSelectedState();
                }
                // This is called even when the state is null, so a listener on a previous node's
                // LiveData is dropped and the new node's LiveData is observed.
                updateLiveDataRegistration(0, viewModelSelectableState);


                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet shows
                // the node as unselected.
                if (viewModelSelectableState != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectable.state.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectableState.getValue());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // 0 and 8 are View.VISIBLE and View.GONE, so the check icon shows only while the
                // node is selected.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValue) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValueInt0Int1 = 0;
                } else {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValueInt0Int1 = 8;
                }
            }
        }

        // Example: the state emits true, so this pass sees only 0x1. It sets visibility 0 and the
        // selectedTitle colour, and skips the title-text block below.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(viewModel.selectable.state.value) ? ColorRes.selectedTitle : ColorRes.unselectedTitle
                viewModelSelectableStateTvTitleColor = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValue ? ViewDataBinding.getColorFromResource(tvTitle, app.resource.ColorRes.selectedTitle) : ViewDataBinding.getColorFromResource(tvTitle, app.resource.ColorRes.unselectedTitle);
        }
        // Only a new node (0x2) or a full invalidation (0x4) re-reads the title; a selection
        // change alone never touches the text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nodeModel
                    viewModelNodeModel = viewModel.getNodeModel();
                }


                if (viewModelNodeModel != null) {
                    // read viewModel.nodeModel.title
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivCheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableStateValueInt0Int1);
            this.tvTitle.setTextColor(viewModelSelectableStateTvTitleColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectable.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(viewModel.selectable.state.value)
    flag mapping end*/
}
