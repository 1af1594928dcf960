/*
 * Binds a card layout to a CardInfoModel. The model's data, cast to InfoItemModel, supplies the
 * title and content strings for the title and desc text views. Setting the view model or
 * invalidating sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and writes both texts. The icon view is located by its id, and
 * no expression writes to it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingIds;
import app.resource.ResIds;

import card.CardInfoModel;

import form2.InfoItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import recycler.item.ModelItem;

public class CardInfoItemBindingImpl extends CardInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the icon's resource id to slot 3 of the bindings array, so mapBindings finds that
        // view by id. Slots 0 to 2 hold the root, title and desc, which are found through their
        // binding tags.
        sViewsWithIds.put(ResIds.ivIcon, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CardInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags the mapping step used to locate the bound views; setRootTag then ties
        // the root view to this binding.
        this.desc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first pass writes both texts even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2. That bit still lies inside the
                // 0x3 mask, so executeBindings rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so a caller can tell the variable is not
        // part of this layout. A value of the wrong type fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CardInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CardInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. requestRebind then schedules executeBindings
            // rather than writing the views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no field change
        // can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelContent = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are read. With flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? (InfoItemModel) viewModel.getData() : null
            InfoItemModel androidxDatabindingViewModelG = null;
            // The cast to InfoItemModel throws ClassCastException if getData() returns any other
            // type.
            if (viewModel != null) {
                // read viewModel.getData()
                androidxDatabindingViewModelG = ((InfoItemModel) viewModel.getData());
            }


            // A null view model or null data leaves both strings null, and both text views then
            // receive null.
            if (androidxDatabindingViewModelG != null) {
                // read viewModel.getData().getTitle()
                viewModelTitle = androidxDatabindingViewModelG.getTitle();
                // read viewModel.getData().getContent()
                viewModelContent = androidxDatabindingViewModelG.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.desc, viewModelContent);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
