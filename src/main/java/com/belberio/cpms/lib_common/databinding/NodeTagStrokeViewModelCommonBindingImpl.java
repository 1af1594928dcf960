/*
 * Binds one TextView as a stroke-style tag for an app.node2 MenuItem2, showing the item's node
 * title, with the background and text color chosen from its selected state. setViewModel,
 * invalidateAll and the observer callback mark bits in mDirtyFlags and request a rebind.
 * executeBindings then claims and clears those bits under the lock and recomputes only the
 * affected parts. The item's selected-state holder is watched as local field 0, so its updates
 * return through onFieldChange.
 */
package com.belberio.cpms.lib_common.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.menu.model.NodeModel;

import app.node2.MenuItem2;

import androidx.appcompat.content.res.AppCompatResources;

import observable.ObservableValue;

import app.resource.BindingIds;
import app.resource.ColorRes;
import app.resource.ResourceIds;

public class NodeTagStrokeViewModelCommonBindingImpl extends NodeTagStrokeViewModelCommonBinding  {

    /**
     * With these nulls, mapBindings fills just one slot with the root view, which the private
     * constructor casts to TextView.
     */
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;

    // 0x1: checked state changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public NodeTagStrokeViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeTagStrokeViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 0x4 and schedules the first pass, so an unset item still
        // yields the unchecked stroke look with a null title.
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
        // Unknown ids leave everything untouched and return false, telling the caller the variable
        // was not handled.
        if (BindingIds.viewModel == variableId) {
            setViewModel((MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MenuItem2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableValue<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // A whole-object notice (BindingIds.all) sets bit 0x1, which mask 0x7 includes and mask
        // 0x6 excludes, so only the color and background are refreshed.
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
            // Bits are claimed and cleared under the lock, so a change racing this pass marks
            // fresh bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.String title = null;
        Drawable background = null;
        androidx.lifecycle.m_2<java.lang.Boolean> ViewModelChecked = null;
        MenuItem2 ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.checked
                if (ViewModel != null) {
                    ViewModelChecked = ViewModel.getSelectedState();
                }
                // Passing a null holder, as when there is no item, removes any observation held on
                // field 0.
                updateLiveDataRegistration(0, ViewModelChecked);

                boolean viewModelChecked = ViewDataBinding.safeUnbox(ViewModelChecked != null ? ViewModelChecked.e() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // A null item, holder or value unboxes to false and selects tagStrokeTextUnchecked
                // here and tagStrokeBackgroundUnchecked below.
                textColor = ViewDataBinding.getColorFromResource(mboundView0, viewModelChecked ? ColorRes.tagStrokeTextChecked : ColorRes.tagStrokeTextUnchecked);

                if(viewModelChecked) {
                    Context context = mboundView0.getContext();
                    int drawableId = ResourceIds.tagStrokeBackgroundChecked;
                    background = AppCompatResources.getDrawable(context, drawableId);
                }
                else {
                    Context context = mboundView0.getContext();
                    int drawableId = ResourceIds.tagStrokeBackgroundUnchecked;
                    background = AppCompatResources.getDrawable(context, drawableId);
                }
        }
        // Mask 0x6 admits a new item (0x2) or a full rebind (0x4), but not a state-only change:
        // 0x1 & 0x6 is 0, so the title is neither read nor set.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewModel.nodeModel.title
            NodeModel viewModelNodeModel = null;
            if(ViewModel != null) {
                viewModelNodeModel = ViewModel.getNodeModel();
            }
            if (viewModelNodeModel != null) {
                title = viewModelNodeModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
}
