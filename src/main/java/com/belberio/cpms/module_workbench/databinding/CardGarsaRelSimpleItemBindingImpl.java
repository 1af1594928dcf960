/*
 * Writes a GarsaRelSimpleItemModel's title and description into two TextViews and hides the title
 * when it is empty. The model is a plain field, not observed, so the views refresh only when
 * setModel is called again or invalidateAll forces a pass. setModel sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears the bits under the lock and does the same work for
 * either one.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meter3.GarsaRelSimpleItemModel;

import androidx.databinding.DataBindingComponent;

import workbench.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardGarsaRelSimpleItemBindingImpl extends CardGarsaRelSimpleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CardGarsaRelSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardGarsaRelSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes desc and index 1 becomes title. Zero observed fields are declared,
        // because the model is read directly rather than observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It lies inside the 0x3 mask, so the whole card
                // is rewritten.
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
        // An unknown variable id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((GarsaRelSimpleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GarsaRelSimpleItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. Changes made inside the same model object later are not
            // picked up until setModel or invalidateAll is called.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setModel that arrives during
            // the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        GarsaRelSimpleItemModel model = mModel;
        java.lang.String modelDesc = null;
        boolean viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONE = false;
        java.lang.String modelTitle = null;
        int viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or 0x2 causes all three values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.desc
                    modelDesc = model.getDesc();
                }


                // read TextUtils.isEmpty(model.title)
                viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONE = android.text.TextUtils.isEmpty(modelTitle);
            // Bits 0x4 and 0x8 record on the local copy of the flags which side of the empty-title
            // test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both null and "". So a null model, a null title or
                // an empty title all give GONE, while a title such as "A" gives VISIBLE.
                if(viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
                viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONEViewVISIBLEViewGONE = viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONE ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, desc and title stay null, which clears both TextViews. The title
            // is then also hidden.
            TextViewBindingAdapter.setText(this.desc, modelDesc);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(viewModelStringIsNullOrEmptyViewModelTitleViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
