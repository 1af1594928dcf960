/*
 * Renders one right-column list item from a BaseNode: its title, a title colour that follows the
 * selected state, and a check icon shown only while the node is selected. Unlike the left item, it
 * binds no container background and does not consult hasChildren. Changes set bits in mDirtyFlags,
 * and executeBindings clears them and writes only the affected views.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.lib.common.filter.model.NodeModel;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.ColorRes;

import app.filter.base.SelectableNode;

import shop.BR;

public class NodeShopBottomRightItemBindingImpl extends NodeShopBottomRightItemBinding  {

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
     * Bits: 1 selected state, 2 view model, 4 invalidateAll. The mask 7 drives styling and icon,
     * and 6 drives the title. The value is -1 until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public NodeShopBottomRightItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
             @NonNull final View root) {
        // Views by index: 0 container, 1 title, 2 check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeShopBottomRightItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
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
                // Index 0 is the selected-state LiveData registered in executeBindings. Only a
                // whole-value change counts.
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
            // A new node sets bit 2, which lies inside both masks 7 and 6, so the title is read
            // again too.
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
            // Clearing under the lock lets a change that arrives while binding schedule its own
            // pass.
            mDirtyFlags = 0;
        }
        BaseNode viewModel = this.mViewModel;
        // 0 equals View.VISIBLE, so a selected node keeps the icon visible unless the branch below
        // sets GONE.
        int ivCheckVisibility = 0;
        String viewModelTitle = null;
        long selectedDirty = dirtyFlags & 7L;
        int viewModelTitleTextColor;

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
            // Registered again on each pass so the observer follows the current node's LiveData.
            updateLiveDataRegistration(0, viewModelSelectableSelectedField);

            // A null anywhere along viewModel.selectable.selectedField reads as not selected.
            boolean getValueIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelectableSelectedField != null ? viewModelSelectableSelectedField.getValue() : null);
            if (selectedDirty != 0) {
                if (getValueIsSelectedGetValue) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }

            // Example: selectedField holds false, so ivCheckVisibility becomes GONE and the title
            // uses item_text_normal. With true it stays 0 and the title uses item_text_selected.
            if (!getValueIsSelectedGetValue) {
                ivCheckVisibility = View.GONE;
            }

            viewModelTitleTextColor = ViewDataBinding.getColorFromResource(tvTitle, getValueIsSelectedGetValue ? ColorRes.item_text_selected : ColorRes.item_text_normal);
            // The title is read again only for bits 2 or 4. With dirtyFlags = 1 the title variable
            // stays null and is not written.
            if ((dirtyFlags & 6L) != 0) {
                NodeModel nodeModel = null;
                if (viewModel != null) {
                    nodeModel = viewModel.getNodeModel();
                }
                if (nodeModel != null) {
                    viewModelTitle = nodeModel.getTitle();
                }
            }
        }
        else {
            viewModelTitleTextColor = 0;
        }
        // Icon visibility and title colour are written together whenever any bit is dirty.
        if ((dirtyFlags & 7L) != 0) {
            this.ivCheck.setVisibility(ivCheckVisibility);
            this.tvTitle.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
}
