/*
 * Binds a RichContainerCard view model to a layout that holds a title TextView and a RecyclerView.
 * Only the title is driven by data: it comes from the view model's model title. The RecyclerView
 * is handed to the base class for callers to fill. Setting the view model or calling invalidateAll
 * marks bits in a shared dirty mask and requests a rebind. executeBindings then snapshots and
 * clears that mask under a lock and, if any relevant bit is set, writes the title.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.bean.RichContainerInfo;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;

import app.resource.ResIds;

import card.RichContainerCard;

import androidx.databinding.adapters.TextViewBindingAdapter;



public class ViewCheckShopStatusBindingImpl extends ViewCheckShopStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 2 of the bindings array, which the private
        // constructor reads back as bindings[2].
        sViewsWithIds.put(ResIds.rv_shop_status, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewCheckShopStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: root at 0, title at 1 and list at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCheckShopStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 and requests a rebind, so the title is written on the first pass even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone passes the 0x3 test in executeBindings
                // and refreshes everything.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false to signal this layout has
        // no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((RichContainerCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RichContainerCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 0x1 so a pending invalidate bit survives; the next pass reads the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a setViewModel during
            // this pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RichContainerCard viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        RichContainerInfo viewModelModel = null;

        // 0x3 covers both the view-model bit and the invalidate bit; e.g. after setViewModel the
        // mask is 0x1, and 0x1 & 0x3 = 1 enters the block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null model leaves the title null, and writing null clears
                // the text view.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = (RichContainerInfo) viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
