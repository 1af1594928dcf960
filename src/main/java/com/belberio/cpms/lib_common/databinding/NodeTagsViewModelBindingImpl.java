/*
 * Shows a BaseNode as a tag in one TextView, with the text set to the node model's title and the
 * background and text color chosen from the solid tag resources by the node's selected flag. The
 * flag is reached in two steps, from the node's selectable state to that state's selected field,
 * and the field is observed as local field 0. Setters and the observer callback mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and redoes only
 * what they cover.
 */
package com.belberio.cpms.lib_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.appcompat.content.res.AppCompatResources;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.BindingIds;
import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.base.SelectableNode;

public class NodeTagsViewModelBindingImpl extends NodeTagsViewModelBinding  {

    /**
     * No includes or views with IDs, so mapBindings returns a single slot holding the root, which
     * is cast to TextView below.
     */
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;

    // 0x1: selected state changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public NodeTagsViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeTagsViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and schedules a first pass, so a tag with no node yet
        // shows the unchecked solid look and a null title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false, and a non-BaseNode value for
        // that id fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((BaseNode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the selectable chain and the title, since both
            // start from the node.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelectedField, int fieldId) {
        // Only a whole-object change (BindingIds.all) sets bit 0x1; it lies in mask 0x7 but not
        // 0x6, so the background and color are redone without touching the title.
        if (fieldId == BindingIds.all) {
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
            // Claiming and clearing the bits under the lock lets a change that arrives mid-pass
            // mark new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.String androidTextViewViewModelSelectableNodeModelTitle = null;
        Drawable background = null;
        androidx.lifecycle.m_2<java.lang.Boolean> ViewModelSelectableSelectedField = null;
        NodeModel ViewModelSelectableNodeModel = null;
        SelectableNode ViewModelSelectable = null;
        BaseNode ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.selectable
                if (ViewModel != null) {
                    ViewModelSelectable = ViewModel.getSelectableState();
                }
                // read ViewModel.selectable.selectedField
                if (ViewModelSelectable != null) {
                    // Either link can be missing: a null node or a null selectable state leaves
                    // the field null, and nothing is observed.
                    ViewModelSelectableSelectedField = ViewModelSelectable.getSelectedField();
                }
                // Re-registered on every state pass, so a new node's field replaces the old
                // observation, and a null field clears it.
                updateLiveDataRegistration(0, ViewModelSelectableSelectedField);

                // A missing node, state, field or value all unbox to false, so the unchecked
                // resources are used.
                boolean viewModelSelectableSelected = ViewDataBinding.safeUnbox(ViewModelSelectableSelectedField != null ? ViewModelSelectableSelectedField.e() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectableSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // True picks tagSolidBackgroundChecked and tagSolidTextChecked; false picks the
                // two Unchecked resources from the same solid set.
                background = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelSelectableSelected ? ResourceIds.tagSolidBackgroundChecked : ResourceIds.tagSolidBackgroundUnchecked);
                textColor = ViewDataBinding.getColorFromResource(mboundView0, viewModelSelectableSelected ? ColorRes.tagSolidTextChecked : ColorRes.tagSolidTextUnchecked);
        }
        // Example: a state-only change leaves the flags at 0x1, and 0x1 & 0x6 is 0, so the title
        // is neither read nor set.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewModel.nodeModel.title
            if(ViewModel != null) {
                // The node model is read straight from the node, not through its selectable state;
                // a null here leaves the title null for setText.
                ViewModelSelectableNodeModel = ViewModel.getNodeModel();
            }
            if (ViewModelSelectableNodeModel != null) {
                androidTextViewViewModelSelectableNodeModelTitle = ViewModelSelectableNodeModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, androidTextViewViewModelSelectableNodeModelTitle);
        }
    }
}
