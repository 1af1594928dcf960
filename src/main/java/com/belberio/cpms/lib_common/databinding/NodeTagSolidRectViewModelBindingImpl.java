/*
 * Binds a menu2.MenuItem2 view model to a ConstraintLayout holding one TextView, tvTitle, which
 * shows the node title and is styled by the item's selected state. Setters and the state observer
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates just what they cover. Bit 0x1 marks a change in the observed
 * state, 0x2 a new view model and 0x4 a full invalidate. Styling follows mask 0x7, and the title
 * text follows only 0x6.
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

public class NodeTagSolidRectViewModelBindingImpl extends NodeTagSolidRectViewModelBinding  {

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

    public NodeTagSolidRectViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 bound views, the root at index 0 and tvTitle at index 1; the private
        // constructor casts them and passes tvTitle up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeTagSolidRectViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the title is styled as unchecked even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 lies inside both masks used by executeBindings,
                // so it alone selects every update.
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

    /**
     * Returns false for any id but BR.viewModel; a value of another type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Local field 0 is the one registered in executeBindings through
        // updateLiveDataRegistration; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((observable.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        menu2.MenuItem2 viewModel = mViewModel;
        java.lang.String viewModelNodeModelTitle = null;
        android.graphics.drawable.Drawable viewModelCheckedValueBackground = null;
        com.belberio.lib.menu.model.NodeModel viewModelNodeModel = null;
        android.graphics.Typeface viewModelCheckedValueTypefaceDEFAULT_BOLDTypefaceDEFAULT = null;
        java.lang.Boolean viewModelCheckedValue = null;
        boolean viewModelCheckedValueSafeUnbox = false;
        androidx.lifecycle.m_2 viewModelChecked = null;
        int colorStateList = 0;
        int colorFromResource = 0;

        // Example: a state change alone leaves 0x1. Since 0x1 & 0x7 is nonzero, the style is
        // recomputed and applied, but 0x1 & 0x6 is 0, so the title is neither re-read nor reset.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = viewModel.getSelectedState();
                }
            // Called even with a null state, so local field 0 tracks the current view model's
            // object and changes to it reach onFieldChange.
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
                // safeUnbox maps a null value to false, so a missing view model or state gives
                // titleColor, Typeface.DEFAULT and the unchecked rect background; true gives
                // selectedTitleColor, DEFAULT_BOLD and the checked background.
                colorStateList = viewModelCheckedValueSafeUnbox ? ColorRes.selectedTitleColor : ColorRes.titleColor;
                colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, colorStateList);
                viewModelCheckedValueTypefaceDEFAULT_BOLDTypefaceDEFAULT = viewModelCheckedValueSafeUnbox ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT;
                viewModelCheckedValueBackground = viewModelCheckedValueSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.checkedRectBackground) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.uncheckedRectBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getNodeModel()
                    viewModelNodeModel = viewModel.getNodeModel();
                }
                // Each read is null-guarded, so a missing view model or node model passes a null
                // title to setText.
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
