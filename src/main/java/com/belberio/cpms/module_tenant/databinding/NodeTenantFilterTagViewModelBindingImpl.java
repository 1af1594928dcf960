/*
 * Draws a filter tag from a BaseNode: the title's color, background drawable and typeface switch
 * between a selected look and a default look as the node's selection LiveData changes, and its
 * text follows the node model's title. Setters and observer callbacks set bits in mDirtyFlags, and
 * requestRebind leads to executeBindings, which takes and clears the bits and applies only the
 * updates those bits cover. The selection LiveData is watched through observer slot 0, which
 * executeBindings registers and onFieldChange answers.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.lib.common.filter.model.NodeModel;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.filter.base.SelectableNode;

import tenant.BR;

public class NodeTenantFilterTagViewModelBindingImpl extends NodeTenantFilterTagViewModelBinding {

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

    public NodeTenantFilterTagViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root ConstraintLayout and index 1 the title
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeTenantFilterTagViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observer slot used for the selection
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first pass takes every branch and the tag is fully drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value; 0x4 by itself passes both masks
                // used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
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
            // Ids other than BR.viewModel are refused and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes both the style and the title text to be recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; nothing on screen changes inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelectedField, int fieldId) {
        // Only the selectableSelected field raises 0x1 and returns true; reports for other field
        // ids change no flags and return false.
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
            // Taking and clearing the flags under the lock lets a change made during this pass
            // raise fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseNode viewModel = mViewModel;
        android.graphics.Typeface viewModelSelectableSelectedFieldBoldTypefaceTypefaceDefault = null;
        java.lang.String viewModelNodeModelTitle = null;
        LiveData<java.lang.Boolean> viewModelSelectableSelectedField = null;
        java.lang.Boolean viewModelSelectableSelectedFieldGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue = false;
        int viewModelSelectableSelectedTvTitleColor = 0;
        android.graphics.drawable.Drawable viewModelSelectableSelectedTvTitleBackground = null;
        SelectableNode viewModelSelectableState = null;
        NodeModel viewModelNodeModel = null;

        long dirtyFlagsAndLong = dirtyFlags & 0x7L;
        // Entered for a selection change (0x1), a new view model (0x2) or a full invalidate (0x4).
        // For example, a selection-only change gives 0x1 & 0x7 = 0x1, so the style is recomputed,
        // while 0x1 & 0x6 = 0, so the title text is skipped.
        if (dirtyFlagsAndLong != 0) {


            if (viewModel != null) {
                // read viewModel.selectableState
                viewModelSelectableState = viewModel.getSelectableState();
            }

            if (viewModelSelectableState != null) {
                // read viewModel.selectableState.selected
                viewModelSelectableSelectedField = viewModelSelectableState.getSelected();
            }
            // Re-registering on every pass keeps slot 0 on the LiveData of the current node; when
            // the chain is null, nothing is observed.
            updateLiveDataRegistration(0, viewModelSelectableSelectedField);


            if (viewModelSelectableSelectedField != null) {
                // read viewModel.selectableState.selected.getValue()
                viewModelSelectableSelectedFieldGetValue = viewModelSelectableSelectedField.getValue();
            }
            // A null LiveData or a null value becomes false, so such a tag gets the default color,
            // drawable and typeface.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectableSelectedFieldGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue) {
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


            // Bold while selected, the regular default typeface otherwise.
            viewModelSelectableSelectedFieldBoldTypefaceTypefaceDefault = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT;
            // The unselected color is ColorRes.colorDefault here.
            viewModelSelectableSelectedTvTitleColor = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue ? getColorFromResource(tvTitle, ColorRes.colorSelected) : getColorFromResource(tvTitle, ColorRes.colorDefault);
            // Both drawables are loaded through AppCompatResources with the title's own context.
            viewModelSelectableSelectedTvTitleBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectableSelectedFieldGetValue ? AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.bgTagSelected) : AppCompatResources.getDrawable(tvTitle.getContext(), ResourceIds.bgTagUnselected);
        }
        // The node model and its title are read only for a new view model or a full invalidate.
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
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set before the style below, and a null node or node model passes null to
            // setText.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
        // Color, background and typeface are always applied together, so the tag never mixes the
        // two looks.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvTitle.setTextColor(viewModelSelectableSelectedTvTitleColor);
            ViewBindingAdapter.setBackground(this.tvTitle, viewModelSelectableSelectedTvTitleBackground);
            this.tvTitle.setTypeface(viewModelSelectableSelectedFieldBoldTypefaceTypefaceDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectableState.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 8 (0x8L to 0x100L): branches taken on viewModel.selectableState.selected
    flag mapping end*/
}
