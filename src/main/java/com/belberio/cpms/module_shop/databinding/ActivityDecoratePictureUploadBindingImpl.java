/*
 * Binds the decorate-picture-upload layout: it locates the three id'd views in one tree walk and
 * keeps a bit mask of pending work. Nothing in the layout depends on the model, so executeBindings
 * only clears the mask, and setVariable just routes BR.viewModel to setViewModel. The constructor
 * ends with invalidateAll, which sets a flag and asks for a rebind, so hasPendingBindings reports
 * true until that rebind has run.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import shopres.BR;
import shopres.ResIds;

public class ActivityDecoratePictureUploadBindingImpl extends ActivityDecoratePictureUploadBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array that mapBindings fills: 1 is page, 2 is
        // bottomBtn and 3 is btnSubmit, while slot 0 is kept for the root; the constructor's casts
        // depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.page, 1);
        sViewsWithIds.put(ResIds.bottomBtn, 2);
        sViewsWithIds.put(ResIds.btnSubmit, 3);
    }
    /**
     * All bits start set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityDecoratePictureUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root plus the three id'd views; adding a view means growing
        // this number along with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDecoratePictureUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, and setRootTag then ties
        // the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no expression reads individual bits; any nonzero
                // value means a rebind is pending.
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
        if (BR.viewModel == variableId) {
            setViewModel((storeselect.StoreSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(storeselect.StoreSelectViewModel ViewModel) {
        // Only the field changes; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock guards against hasPendingBindings reading the mask while it is being reset.
            mDirtyFlags = 0;
        }
    }
}
