/*
 * Renders one left-column list item from a BaseNode: the node title, a text colour and a container
 * background colour that follow the node's selected state, and a check icon. The selected state is
 * a LiveData observed at index 0. Changes to it or to the view model only set bits in mDirtyFlags,
 * and executeBindings reads and clears those bits and writes just the affected views. A change in
 * selection alone restyles the row without reading the title again.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.lib.common.filter.model.NodeModel;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.ColorRes;

import app.filter.base.SelectableNode;

import shop.BR;
import shop.ColorConstants;

public class NodeShopBottomLeftItemBindingImpl extends NodeShopBottomLeftItemBinding  {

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
    private final ConstraintLayout container;
    /**
     * Bits: 1 selected state changed, 2 view model replaced, 4 full invalidate. The mask 7 covers
     * all of them and 6 covers only the last two.
     */
    private long mDirtyFlags = -1L;

    public NodeShopBottomLeftItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
             @NonNull final View root) {
        // The three views are mapped by position: container at 0, title at 1, check icon at 2. The
        // constructor below casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 1 is the single observed value, the selected state at index 0.
     */
    private NodeShopBottomLeftItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // call super constructor
        super(bindingComponent, root, 1
        ,(ImageView) bindings[2]
        ,(TextView) bindings[1]
        );
        this.ivCheck.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough because both masks 7 and 6 include it.
                mDirtyFlags = 4L;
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
    public boolean onFieldChange(final int localFieldId, final Object object,
             final int fieldId) {
        switch (localFieldId) {
            case 0: 
                return onChangeViewModelSelectableSelectedField((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<Boolean> ViewModelSelectableSelectedField,
             int fieldId) {
        if (fieldId == BR._all) {
             synchronized(this) {
                 mDirtyFlags |= 1L;
             }
             return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies in masks 7 and 6, so a new node rebinds both the styling and the title.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((BaseNode) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseNode viewModel = this.mViewModel;
        // Every dirty bit falls inside 7, so whenever this pass has work the selected state is
        // read again.
        long selectedDirty = dirtyFlags & 7L;
        boolean getValueIsSelectedGetValue;
        int containerViewColor;
        int viewModelTitleTextColor;
        String viewModelTitle;

        if (selectedDirty != 0) {
            SelectableNode selectableState = null;
            if (viewModel != null) {
                // read viewModel.selectable
                selectableState = viewModel.getSelectable();
            }
            LiveData<Boolean> viewModelSelectableSelectedField = null;
            if (selectableState != null) {
                // read viewModel.selectable.selectedField
                viewModelSelectableSelectedField = selectableState.getSelectedField();
            }
            // Index 0 matches the case in onFieldChange. Registering on each pass moves the
            // observer to the current node's LiveData.
            updateLiveDataRegistration(0, viewModelSelectableSelectedField);

            // A null node, selectable, LiveData or value all yield false.
            getValueIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelectableSelectedField != null ? viewModelSelectableSelectedField.getValue() : null);
            if (selectedDirty != 0) {
                if (getValueIsSelectedGetValue) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                }
            }

            // Both colours come from the same flag. The background colour is later wrapped as a
            // drawable by Converters.convertColorToDrawable.
            containerViewColor = ViewDataBinding.getColorFromResource(container, getValueIsSelectedGetValue ? ColorConstants.item_bg_selected : ColorConstants.item_bg_normal);
            viewModelTitleTextColor = ViewDataBinding.getColorFromResource(tvTitle, getValueIsSelectedGetValue ? ColorRes.item_text_selected : ColorRes.item_text_normal);
            // Example: only the selection flipped, so dirtyFlags = 1; 1 & 6 = 0, so the title
            // stays null here and is not written below.
            if ((dirtyFlags & 6L) != 0) {
                NodeModel nodeModel = null;
                if (viewModel != null) {
                    nodeModel = viewModel.getNodeModel();
                }
                if (nodeModel != null) {
                    viewModelTitle = nodeModel.getTitle();
                }
                else {
                    viewModelTitle = null;
                }
            }
            else {
                viewModelTitle = null;
            }
        }
        else {
            getValueIsSelectedGetValue = false;
            containerViewColor = 0;
            viewModelTitle = null;
            viewModelTitleTextColor = 0;
        }

        // the check mark shows only for a selected node without children
        boolean viewModelIsShowCheck;
        // Bit 1024 is set above only for a selected node, so hasChildren is asked only in that
        // case.
        if ((dirtyFlags & 1024L) != 0) {
            viewModelIsShowCheck = !(viewModel != null ? viewModel.hasChildren() : false);
        }
        else {
            viewModelIsShowCheck = false;
        }
        long visibilityDirty = dirtyFlags & 7L;
        int ivCheckVisibility;
        if (visibilityDirty != 0) {
            // Example: a selected node with two children sets bit 1024, hasChildren is true, so
            // the flag is false and the icon is GONE. A selected node without children gives
            // VISIBLE.
            if (!getValueIsSelectedGetValue) {
                viewModelIsShowCheck = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= viewModelIsShowCheck ? 16L : 8L;
            }
            ivCheckVisibility = viewModelIsShowCheck ? View.VISIBLE : View.GONE;
        }
        else {
            ivCheckVisibility = 0;
        }

        // Visibility, background and text colour are written on any dirty bit; the title text only
        // on bits 2 or 4.
        if ((dirtyFlags & 7L) != 0) {
            this.ivCheck.setVisibility(ivCheckVisibility);
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerViewColor));
            this.tvTitle.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
}
