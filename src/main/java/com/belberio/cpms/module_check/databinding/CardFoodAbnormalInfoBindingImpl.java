/*
 * Fills the food abnormal info card from a FoodAbnormalInfo: its text and detail strings go to two
 * labels, and its active flag picks the state image, the title colour and whether the detail label
 * shows. No model field is observed, so views refresh only after setModel or invalidateAll sets a
 * dirty bit and requests a rebind. A model changed in place therefore needs setModel called again.
 * Bit 0x1 marks a new model and 0x2 a full refresh, and executeBindings acts when either is set.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkres.BR;
import checkres.ColorIds;
import checkres.DrawableIds;

import app.common.model.FoodAbnormalInfo;

public class CardFoodAbnormalInfoBindingImpl extends CardFoodAbnormalInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public CardFoodAbnormalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the four views of the layout, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardFoodAbnormalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; bindings[3], [1] and [2] become detail, state and text, and
        // bindings[0] is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces a first pass so the card shows the inactive defaults before any model arrives; it
        // also overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which passes the 0x3 mask used by every
                // block of executeBindings.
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
        // Only BR.model is taken; other ids return false and leave the binding unchanged.
        if (BR.model == variableId) {
            setModel((FoodAbnormalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FoodAbnormalInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 schedules a full re-read of the model; passing null shows null texts with
            // the inactive styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are taken and cleared under the lock, so a setModel made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        java.lang.String modelDetail = null;
        FoodAbnormalInfo model = mModel;
        boolean modelIsActive = false;
        int ModelVisibilityModelIsActive8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the strings stay null and isActive stays false.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.isActive
                    modelIsActive = model.isActive();
                    // read model.detail
                    modelDetail = model.getDetail();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // remember which branch of each active/inactive choice was taken
                if(modelIsActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                    // Example: isActive true gives VISIBLE for the detail label; false, including
                    // a null model, gives GONE.
                    ModelVisibilityModelIsActive8 = modelIsActive ? View.VISIBLE : View.GONE;
        }
        Drawable modelIsActiveStateDrawable = null;
        int modelIsActiveTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Active picks stateActive and textActive, inactive picks stateInactive and
            // textInactive, and both are resolved on every pass that passes the 0x3 mask.
            modelIsActiveStateDrawable = AppCompatResources.getDrawable(state.getContext(), modelIsActive ? DrawableIds.stateActive : DrawableIds.stateInactive);
            modelIsActiveTextColor = ViewDataBinding.getColorFromResource(text, modelIsActive ? ColorIds.textActive : ColorIds.textInactive);
        }
        // All five view properties are written together, since either dirty bit feeds every one of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detail, modelDetail);
            this.detail.setVisibility(ModelVisibilityModelIsActive8);
            ImageViewBindingAdapter.setImageDrawable(this.state, modelIsActiveStateDrawable);
            TextViewBindingAdapter.setText(this.text, modelText);
            this.text.setTextColor(modelIsActiveTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
