/*
 * Renders a menu2 MenuItem2 as a stroke-style tag in a single TextView. The text is the item's
 * node title, and the background drawable and text color switch on its selected state. Changes set
 * bits in mDirtyFlags and request a rebind, and executeBindings swaps the bits out under the lock
 * and updates only what they cover. The selected-state holder is registered as observed field 0,
 * and a change to it comes back through onFieldChange as bit 0x1.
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

import androidx.appcompat.content.res.AppCompatResources;

import menu2.MenuItem2;

import observable.ObservableValue;

import app.resource.BindingIds;
import app.resource.ColorRes;
import app.resource.ResourceIds;

public class NodeTagStrokeViewModelBindingImpl extends NodeTagStrokeViewModelBinding  {

    /**
     * Both are null, so mapBindings returns one slot, the root, which is cast to TextView below.
     */
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;

    // 0x1: checked state changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public NodeTagStrokeViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeTagStrokeViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 for 0x4 and schedules a pass at once, so a tag with no item yet
        // shows the unchecked stroke look and a null title.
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
        // Any id other than viewModel is ignored and reported with false; a value of another type
        // for that id fails the cast.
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
            // Bit 0x2 makes executeBindings re-read both the holder and the title, since both hang
            // off the item.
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
        // Only BindingIds.all dirties bit 0x1; because 0x1 lies in mask 0x7 and not in 0x6, the
        // color and background are redone and the title is not.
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
            // Taking and zeroing the bits under the lock lets a change made during this pass set
            // new bits and trigger another rebind.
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
                // Re-registered on each state pass, so a new item's holder replaces the old one,
                // and a null holder leaves field 0 unobserved.
                updateLiveDataRegistration(0, ViewModelChecked);

                // A missing item, a missing holder or a null value all unbox to false.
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

                // For true this picks tagStrokeTextChecked and, below, tagStrokeBackgroundChecked;
                // for false, the matching Unchecked pair.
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
        // Example: after invalidateAll the flags are 0x4, 0x4 & 0x6 is 0x4, so the title is read;
        // after a state-only change they are 0x1 and this block is skipped.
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
