/*
 * Binds one filter-tree row to a BaseNode. The title of the node's NodeModel goes into tvTitle.
 * The selected LiveData of its SelectableNode decides whether ivCheck shows and which color the
 * title takes. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind, and a
 * change of the observed selected value arrives through onFieldChange and sets another bit.
 * executeBindings later takes and clears those bits, reads only the values each bit needs, and
 * writes them to the views. The selected value is observed as LiveData, so changes reach the row
 * only while the binding has a lifecycle owner.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.filter.model.NodeModel;

import commonres.ColorIds;

import app.filter.base.SelectableNode;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import workbench.BR;

/**
 * Every setter and callback shares one dirty-bit word. Bit 0x1 means the selected LiveData
 * changed, 0x2 means a new view model was set, and 0x4 means a full invalidation.
 */
public class NodeMeterFilterItemViewModelBindingImpl extends NodeMeterFilterItemViewModelBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Root ConstraintLayout from slot 0 of the mapped views; it is kept only so its tag can be
     * cleared.
     */
    private final ConstraintLayout mboundView0;
    
    /**
     * Every bit starts set, so nothing reads as clean before the constructor's invalidateAll
     * narrows the word to 0x4.
     */
    private long mDirtyFlags = -1L;
    public NodeMeterFilterItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are located: the root at index 0, tvTitle at 1 and ivCheck at 2, which is
        // the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeMeterFilterItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, and executeBindings later gives slot 0 to the selected
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate each view are cleared, which keeps those markers out of the
        // finished view tree.
        this.ivCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, so bit 0x4 alone stands for a full pass; every
        // block in executeBindings tests a mask that contains it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings redo both the selected-state block and the title
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id is ignored and reported as
                // unchanged.
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelected, int fieldId) {
        // A LiveData change is reported with BR._all, and only then is bit 0x1 set. That bit
        // redraws the check mark and the color but leaves the title alone, because the title mask
        // 0x6 excludes it.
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
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectableVisibility = 0;
        java.lang.String viewModelNodeModelTitle = null;
        NodeModel viewModelNodeModel = null;
        SelectableNode viewModelSelectable = null;
        LiveData<java.lang.Boolean> viewModelSelectableSelected = null;
        int viewModelSelectableTvTitleColor = 0;
        java.lang.Boolean viewModelSelectableSelectedGetValue = null;
        boolean viewModelSelectableSelectedBoolean = false;
        BaseNode viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each read in the chain is guarded, so a null view model, selectable state or
                // LiveData leaves the later values at their defaults.
                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.getSelectableState();
                }
                if (viewModelSelectable != null) {
                    // read viewModel.selectable.selected
                    viewModelSelectableSelected = viewModelSelectable.getSelectedState();
                }
                // This is called even when the LiveData is null, in which case slot 0 stops
                // observing the old one; otherwise the observer moves to the node now bound.
                updateLiveDataRegistration(0, viewModelSelectableSelected);


                if (viewModelSelectableSelected != null) {
                    // read viewModel.selectable.selected.getValue()
                    viewModelSelectableSelectedGetValue = viewModelSelectableSelected.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.selectable.selected.getValue())
                viewModelSelectableSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectableSelectedGetValue);
            // safeUnbox turns a null value into false, so a LiveData with no value yet draws the
            // row as unselected: ivCheck becomes GONE and the title takes filter_text_normal. A
            // value of true gives VISIBLE and filter_text_selected.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectableSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.selectable.selected.getValue()) ? View.VISIBLE : View.GONE
            viewModelSelectableVisibility = viewModelSelectableSelectedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            // the title color follows the selected state
            viewModelSelectableTvTitleColor = viewModelSelectableSelectedBoolean ? ViewDataBinding.getColorFromResource(tvTitle, ColorIds.filter_text_selected) : ViewDataBinding.getColorFromResource(tvTitle, ColorIds.filter_text_normal);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {



                // This block runs only for bits 0x2 or 0x4, because the title depends on the view
                // model alone and not on the observed selected value. A null node or NodeModel
                // leaves the title null.
                if (viewModel != null) {
                    // read viewModel.nodeModel
                    viewModelNodeModel = viewModel.getNodeModel();
                }


                if (viewModelNodeModel != null) {
                    // read viewModel.nodeModel.title
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Views are written only after all values are computed, and only for the group whose
            // mask matched, so a selected change never touches the title text.
            this.ivCheck.setVisibility(viewModelSelectableVisibility);
            this.tvTitle.setTextColor(viewModelSelectableTvTitleColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
}
