/*
 * Binds a DetailImageInfoCard to the image info list card by writing its model's title into the
 * title TextView. The attachments list goes to the parent but is not written here. setViewModel
 * sets flag 0x1 and invalidateAll sets 0x2, and both bits fall in executeBindings' single mask
 * 0x3. Because no field is observed, a title change inside the model reaches the view only after
 * setViewModel or invalidateAll.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import card.DetailImageInfoCard;
import card.DetailImageInfoModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ResIds;

import recycler.item.ModelItem;

public class CardDetailImageInfoListBindingImpl extends CardDetailImageInfoListBinding {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only attachments is mapped by id, to slot 2. title fills slot 1 without an id entry and
        // the root fills slot 0, which is why three slots are mapped.
        sViewsWithIds.put(ResIds.attachments, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public CardDetailImageInfoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardDetailImageInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // title is the one child written in executeBindings, and its tag is cleared after mapping.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no source variable; setting it forces the first bind after the
                // constructor.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type makes the cast throw
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DetailImageInfoCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailImageInfoCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls in mask 0x3, so the next executeBindings re-reads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setViewModel call made during binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelTitle = null;
        DetailImageInfoModel viewModelModel = null;
        // The card is read as a DetailImageInfoCard. getModel() must return a DetailImageInfoModel, or the
        // cast below throws.
        DetailImageInfoCard viewModel = mViewModel;

        // 0x3 is the view model 0x1 plus invalidate 0x2. Example: after only setViewModel,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so the title is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = (DetailImageInfoModel) viewModel.getModel();
                }


                // A null card or model leaves viewModelModelTitle null, and that null is passed to
                // the title view.
                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
