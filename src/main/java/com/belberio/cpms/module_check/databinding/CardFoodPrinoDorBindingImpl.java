/*
 * Fills a card's title, count and unit text views from a FoodHealthInfo.Status model held in
 * mModel. setModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and, when either bit is
 * set, reads the model's getters and writes all three texts. Nothing inside the model is observed,
 * so edits to its contents appear only after setModel or invalidateAll runs again.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_check.BR;

public class CardFoodPrinoDorBindingImpl extends CardFoodPrinoDorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public CardFoodPrinoDorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into an array: slot 0 is the root ConstraintLayout and
        // slots 1 to 3 hold the views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardFoodPrinoDorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; since none are watched, onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is skipped.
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
        // Any id other than BR.model returns false to tell the caller this layout has no such
        // variable; a value of the wrong type for BR.model throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((app.common.model.FoodHealthInfo.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(app.common.model.FoodHealthInfo.Status Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which swaps the flags out
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked step means a change flagged while binding runs
            // stays set for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelCountToString = null;
        java.lang.String modelUnit = null;
        app.common.model.FoodHealthInfo.Status model = mModel;
        java.lang.String modelTitle = null;
        // With a null model, title and unit become null, while count shows "0": modelCount keeps
        // its default 0 and String.valueOf(0) gives "0".
        int modelCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.unit
                    modelUnit = model.getUnit();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.count
                    modelCount = model.getCount();
                }


                // read String.valueOf(model.count)
                modelCountToString = java.lang.String.valueOf(modelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, modelCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, modelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
