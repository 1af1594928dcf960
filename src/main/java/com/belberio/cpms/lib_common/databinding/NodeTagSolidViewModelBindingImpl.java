/*
 * Concrete binding for the solid tag over menu2.MenuItem2, where the root TextView itself shows
 * the node title and takes its text color and background from the item's selected state. The flow
 * matches the rect bindings: setViewModel, invalidateAll and the state observer OR 0x2, 0x4 and
 * 0x1 into mDirtyFlags and request a rebind. executeBindings then consumes those bits under the
 * lock. Unlike the rect bindings, no typeface is set, and the observer also accepts the BR.checked
 * field id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resource.BR;
import app.resource.ColorRes;
import app.resource.ResourceIds;

public class NodeTagSolidViewModelBindingImpl extends NodeTagSolidViewModelBinding  {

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
    private final android.widget.TextView mboundView0;

    public NodeTagSolidViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only 1 bound view, the root itself, so bindings[0] becomes mboundView0 and no
        // child views are passed up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeTagSolidViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the selected-state object at index 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First full bind; with no view model, the text is null and the unchecked colors apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the next bind redoes both styling and text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.viewModel; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((menu2.MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable menu2.MenuItem2 ViewModel) {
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
                return onChangeViewModelChecked((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(observable.ObservableValue<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Both a whole-object notification and one for BR.checked mark the state dirty; any other
        // field id returns false and skips the rebind.
        if (fieldId == BR._all || fieldId == BR.checked) {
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
            // Swapping the flags out under the lock lets changes made during the bind queue a new
            // pass.
            mDirtyFlags = 0;
        }
        menu2.MenuItem2 viewModel = mViewModel;
        java.lang.String viewModelNodeModelTitle = null;
        java.lang.Boolean viewModelCheckedValue = null;
        boolean viewModelCheckedValueSafeUnbox = false;
        android.graphics.drawable.Drawable viewModelCheckedValueBackground = null;
        int colorStateList = 0;
        androidx.lifecycle.m_2 viewModelChecked = null;
        com.belberio.lib.menu.model.NodeModel viewModelNodeModel = null;
        int colorFromResource = 0;

        // Example: only the state changed, so dirtyFlags is 0x1. It passes the 0x7 test and
        // restyles the view, but fails 0x6, leaving the title as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = viewModel.getSelectedState();
                }
            // Updated even for a null state, so local field 0 follows the current view model's
            // object.
            updateLiveDataRegistration(0, viewModelChecked);


            if (viewModelChecked != null) {
                // read ViewModel.checked.value
                viewModelCheckedValue = (java.lang.Boolean) viewModelChecked.e();
            }


            // read ViewModel.checked.value.safeUnbox()
            viewModelCheckedValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelCheckedValueSafeUnbox) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
                // A null state or value unboxes to false, picking textColor and
                // uncheckedSolidBackground; true picks selectedTextColor and
                // checkedSolidBackground, both resolved against mboundView0's context.
                colorStateList = viewModelCheckedValueSafeUnbox ? ColorRes.selectedTextColor : ColorRes.textColor;
                colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, colorStateList);
                viewModelCheckedValueBackground = viewModelCheckedValueSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.checkedSolidBackground) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.uncheckedSolidBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getNodeModel()
                    viewModelNodeModel = viewModel.getNodeModel();
                }
                // A missing view model or node model leaves the title null for setText.
                if (viewModelNodeModel != null) {
                    // read ViewModel.getNodeModel().getTitle()
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedValueBackground);
            this.mboundView0.setTextColor(colorFromResource);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
