/*
 * Drives a filter list item from a BaseNode: the check mark shows and the title takes the selected
 * color while the node's selection LiveData holds true, and the title text follows the node model.
 * Changes set bits in mDirtyFlags, and requestRebind leads to executeBindings, which takes and
 * clears the bits and updates only the views those bits cover. Bits come from invalidateAll, from
 * setViewModel and from the LiveData observer that executeBindings registers in slot 0, whose
 * change reports come back through onFieldChange.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.lib.common.filter.model.NodeModel;

import app.resource.ColorRes;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.filter.base.SelectableNode;

import tenant.BR;

public class NodeTenantFilterItemViewModelBindingImpl extends NodeTenantFilterItemViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NodeTenantFilterItemViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root ConstraintLayout, 1 the title
        // and 2 the check mark, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeTenantFilterItemViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observer slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings passes both the 0x7 and the 0x6 masks and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already triggers every update that
                // the other bits can trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by the selection observer, counts as pending.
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
            setViewModel((BaseNode) variable);
        }
        else {
            // Any other variable id is refused and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the selection chain and the title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on that later pass, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelectedField, int fieldId) {
        // Only a change to selectableSelected raises bit 0x1 and returns true; reports for other
        // field ids leave the flags unchanged and return false.
        if (fieldId == BR.selectableSelected) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseNode viewModel = mViewModel;
        java.lang.String viewModelNodeModelTitle = null;
        LiveData<java.lang.Boolean> viewModelSelectableSelectedField = null;
        java.lang.Boolean viewModelSelectableSelectedFieldGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue = false;
        int viewModelSelectableSelectedTvTitleColor = 0;
        int viewModelSelectableSelectedFieldB16 = 0;
        SelectableNode viewModelSelectableState = null;
        NodeModel viewModelNodeModel = null;

        long dirtyFlagsAndLong = dirtyFlags & 0x7L;
        // Runs for any of 0x1, 0x2 or 0x4. For example, when the selected LiveData flips,
        // onFieldChange sets 0x1: 0x1 & 0x7 is nonzero, so visibility and color refresh, but 0x1 &
        // 0x6 is zero, so the title text is left alone.
        if (dirtyFlagsAndLong != 0) {


            if (viewModel != null) {
                // read viewModel.selectableState
                viewModelSelectableState = viewModel.getSelectableState();
            }

            if (viewModelSelectableState != null) {
                // read viewModel.selectableState.selected
                viewModelSelectableSelectedField = viewModelSelectableState.getSelected();
            }
            // Registers slot 0 on the current LiveData on every pass, so a new view model moves
            // observation to the new node's selection, and a null chain leaves nothing observed.
            updateLiveDataRegistration(0, viewModelSelectableSelectedField);


            if (viewModelSelectableSelectedField != null) {
                // read viewModel.selectableState.selected.getValue()
                viewModelSelectableSelectedFieldGetValue = viewModelSelectableSelectedField.getValue();
            }
            // A null LiveData or a null value unboxes to false, so a node without a selection is
            // drawn as unselected.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectableSelectedFieldGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            viewModelSelectableSelectedTvTitleColor = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue ? getColorFromResource(tvTitle, ColorRes.colorSelected) : getColorFromResource(tvTitle, ColorRes.colorUnselected);
            // 0 is View.VISIBLE and 8 is View.GONE, so the check mark shows only while the node is
            // selected.
            viewModelSelectableSelectedFieldB16 = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue ? 0 : 8;
        }
        // The title is read only when the view model changed or everything was invalidated, never
        // for a change that touched only the selection.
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

            this.ivCheck.setVisibility(viewModelSelectableSelectedFieldB16);
            this.tvTitle.setTextColor(viewModelSelectableSelectedTvTitleColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model or node model leaves viewModelNodeModelTitle null, and that null
            // is what setText receives.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectableState.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L to 0x40L): branches taken on viewModel.selectableState.selected
    flag mapping end*/
}
