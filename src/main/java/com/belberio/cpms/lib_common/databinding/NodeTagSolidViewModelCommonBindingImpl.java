/*
 * Shows a menu item as a solid-style tag in one TextView, whose text is the item's node title and
 * whose background and text color follow its selected state. setViewModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and redoes only the parts they cover. The
 * selected-state holder is observed as field 0, so changes to it come back through onFieldChange.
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

public class NodeTagSolidViewModelCommonBindingImpl extends NodeTagSolidViewModelCommonBinding  {

    /**
     * With no includes and no views with IDs, mapBindings fills a single slot with the root, which
     * the private constructor casts to TextView.
     */
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;

    // 0x1: checked state changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public NodeTagSolidViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeTagSolidViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x4 and schedules the first pass, so the tag is
        // drawn even before an item is set; with no item it gets the unchecked look and a null
        // title.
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
        // Only the viewModel id is handled; any other id changes nothing and returns false.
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
        // Only a whole-object change (BindingIds.all) marks bit 0x1, and returning true asks the
        // base class to rebind. Bit 0x1 is inside mask 0x7 but not 0x6, so such a change refreshes
        // the color and background but leaves the title alone.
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
            // Copying and clearing under the lock means a change that arrives while the view is
            // being updated sets fresh bits and gets another pass instead of being lost.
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
                // The holder is read again on every state pass; a null holder, as when no item is
                // set, drops any earlier observation on field 0.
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

                // One flag picks both resources: true gives tagSolidTextChecked and
                // tagSolidBackgroundChecked, false gives the two Unchecked ones; no item or a null
                // value unboxes to false.
                textColor = ViewDataBinding.getColorFromResource(mboundView0, viewModelChecked ? ColorRes.tagSolidTextChecked : ColorRes.tagSolidTextUnchecked);

                if(viewModelChecked) {
                    Context context = mboundView0.getContext();
                    int drawableId = ResourceIds.tagSolidBackgroundChecked;
                    background = AppCompatResources.getDrawable(context, drawableId);
                }
                else {
                    Context context = mboundView0.getContext();
                    int drawableId = ResourceIds.tagSolidBackgroundUnchecked;
                    background = AppCompatResources.getDrawable(context, drawableId);
                }
        }
        // Mask 0x6 covers a new item or a full rebind but not a state-only change: with dirtyFlags
        // 0x1, 0x1 & 0x6 is 0, so both the title read and setText are skipped.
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
