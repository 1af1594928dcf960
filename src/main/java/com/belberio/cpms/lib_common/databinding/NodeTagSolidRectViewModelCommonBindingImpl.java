/*
 * Concrete binding for the rect tag over app.node2.MenuItem2: it fills the tvTitle of a
 * ConstraintLayout with the node title and switches its color, typeface and background with the
 * item's selected state. Every input path only ORs a bit into mDirtyFlags and asks for a rebind:
 * 0x1 when the observed state fires, 0x2 on setViewModel and 0x4 on invalidateAll. executeBindings
 * then swaps the flags out under the lock. It re-reads the state for any of the three bits, but
 * re-reads the title only for 0x2 or 0x4.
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

public class NodeTagSolidRectViewModelCommonBindingImpl extends NodeTagSolidRectViewModelCommonBinding  {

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

    public NodeTagSolidRectViewModelCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of bound views: bindings[0] is the root layout and bindings[1] is the
        // TextView handed to the base as tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeTagSolidRectViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, matching the registration in executeBindings and the
        // switch in onFieldChange.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs the first full bind; with no view model yet, the title is set to null and styled as
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which both masks in executeBindings contain, so
                // nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids are reported with false; a value that is not an app.node2.MenuItem2 makes
        // the cast fail with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.node2.MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.node2.MenuItem2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so a new item re-reads both its selected state
            // and its title.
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
    /**
     * Only a whole-object change of the checked value sets 0x1; other field ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelChecked(observable.ObservableValue<java.lang.Boolean> ViewModelChecked, int fieldId) {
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
            // Flags are copied and cleared together under the lock; bits set by a change during
            // this pass trigger another rebind request rather than being dropped.
            mDirtyFlags = 0;
        }
        app.node2.MenuItem2 viewModel = mViewModel;
        java.lang.String viewModelNodeModelTitle = null;
        android.graphics.drawable.Drawable viewModelCheckedValueBackground = null;
        android.graphics.Typeface viewModelCheckedValueTypefaceDEFAULT_BOLDTypefaceDEFAULT = null;
        java.lang.Boolean viewModelCheckedValue = null;
        androidx.lifecycle.m_2 viewModelChecked = null;
        boolean viewModelCheckedValueSafeUnbox = false;
        int colorStateList = 0;
        com.belberio.lib.menu.model.NodeModel viewModelNodeModel = null;
        int colorFromResource = 0;

        // Example: setViewModel followed by a state change before the bind leaves 0x3. Both 0x3 &
        // 0x7 and 0x3 & 0x6 are nonzero, so style and title are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = viewModel.getSelectedState();
                }
            // Done outside the null check, so local field 0 keeps pointing at the current object
            // even when that is null.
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
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
                // A null view model, state or value unboxes to false and yields titleColor,
                // Typeface.DEFAULT and uncheckedRectBackground; true yields selectedTitleColor,
                // DEFAULT_BOLD and checkedRectBackground.
                colorStateList = viewModelCheckedValueSafeUnbox ? ColorRes.selectedTitleColor : ColorRes.titleColor;
                // The color id is resolved against tvTitle's context.
                colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, colorStateList);
                viewModelCheckedValueTypefaceDEFAULT_BOLDTypefaceDEFAULT = viewModelCheckedValueSafeUnbox ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT;
                viewModelCheckedValueBackground = viewModelCheckedValueSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.checkedRectBackground) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.uncheckedRectBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getNodeModel()
                    viewModelNodeModel = viewModel.getNodeModel();
                }
                // A null view model or node model leaves the title null, and setText then writes
                // that null to tvTitle.
                if (viewModelNodeModel != null) {
                    // read ViewModel.getNodeModel().getTitle()
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, viewModelCheckedValueBackground);
            this.tvTitle.setTextColor(colorFromResource);
            this.tvTitle.setTypeface(viewModelCheckedValueTypefaceDEFAULT_BOLDTypefaceDEFAULT);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
