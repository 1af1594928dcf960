/*
 * Fills the employee health card from an EmployeeData model. executeBindings reads name, phone,
 * sub-position, status text, status color and manager flag. It then sets the texts, the status
 * text color, the sub-position's visibility and the backgrounds of the position and status views.
 * No observable values are tracked, so only setModel and invalidateAll raise the dirty bits that
 * schedule a pass. Every pass rewrites all bound views together, and the circle image is located
 * by id but never written here.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import res.BR;
import res.ColorIds;
import res.R_id;

public class CardFoodEmployeeHealthBindingImpl extends CardFoodEmployeeHealthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivLogo is found by id into slot 6; the other views are found by tag into slots 0 to 5.
        sViewsWithIds.put(R_id.ivLogo, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFoodEmployeeHealthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 title, 2 position, 3 subPosition, 4 subtitle, 5 status, 6 ivLogo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardFoodEmployeeHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the five TextViews; ivLogo was found by id and
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.position.setTag(null);
        this.status.setTag(null);
        this.subPosition.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag; it and setModel's 0x1 both fall inside the 0x3 mask that
                // every branch of executeBindings tests.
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
        // Only the model variable is recognised; other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((app.selravo.FoodStepOneData.EmployeeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(app.selravo.FoodStepOneData.EmployeeData Model) {
        // Stored first, so the pass that the 0x1 bit schedules reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes nothing; edits inside a model show
        // only after setModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubPosition = null;
        java.lang.String modelUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelStatusColor = 0;
        boolean modelIsManager = false;
        java.lang.String modelStatusText = null;
        java.lang.String modelPhone = null;
        boolean textUtilsIsEmptyModelSubPosition = false;
        int subPositionViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelStatusDrawableGetContextStatus = null;
        android.graphics.drawable.Drawable positionViewVISIBLEViewGoneIsManagerDrawableGetContextPositionGetDrawableColorIdsMANAGERCOLORGetDrawableGetContextPositionColorIdsSTAFFCOLOR = null;
        // Local copy keeps one model for the whole pass.
        app.selravo.FoodStepOneData.EmployeeData model = mModel;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default: null strings, status color 0 and
            // isManager false.
            if (model != null) {
                // read model.subPosition
                modelSubPosition = model.getSubPosition();
                // read model.userName
                modelUserName = model.getUserName();
                // read model.statusColor
                androidxDatabindingViewDataBindingSafeUnboxModelStatusColor = model.getStatusColor();
                // read model.isManager
                modelIsManager = model.isManager();
                // read model.statusText
                modelStatusText = model.getStatusText();
                // read model.phone
                modelPhone = model.getPhone();
            }


            // read TextUtils.isEmpty(model.subPosition)
            textUtilsIsEmptyModelSubPosition = android.text.TextUtils.isEmpty(modelSubPosition);
            // These bits record the chosen isManager and empty-subPosition branches, following the
            // flag mapping. They go only into the local snapshot, not mDirtyFlags, and the writes
            // below use the computed values themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= textUtilsIsEmptyModelSubPosition ? 0x20L : 0x10L;
            }
            // A null or empty subPosition gives GONE, so the view takes no space; for example ""
            // gives GONE and "A1" gives VISIBLE.
            subPositionViewVISIBLEViewGONE = textUtilsIsEmptyModelSubPosition ? android.view.View.GONE : android.view.View.VISIBLE;

            // The status TextView itself is passed to the model, which supplies its background
            // drawable; a null model leaves that background null.
            if (model != null) {
                // read model.getStatusDrawable(status)
                modelStatusDrawableGetContextStatus = model.getStatusDrawable(status);
            }
            // read model.isManager ? DrawableGetContext(position,ColorIds.MANAGER_COLOR) : DrawableGetContext(position,ColorIds.STAFF_COLOR)
            positionViewVISIBLEViewGoneIsManagerDrawableGetContextPositionGetDrawableColorIdsMANAGERCOLORGetDrawableGetContextPositionColorIdsSTAFFCOLOR = modelIsManager ? AppCompatResources.getDrawable(position.getContext(), ColorIds.MANAGER_COLOR) : AppCompatResources.getDrawable(position.getContext(), ColorIds.STAFF_COLOR);
        }
        // The position background was picked above: the MANAGER_COLOR drawable when isManager is
        // true, otherwise STAFF_COLOR (null model included), both loaded through
        // AppCompatResources with the position view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.position, positionViewVISIBLEViewGoneIsManagerDrawableGetContextPositionGetDrawableColorIdsMANAGERCOLORGetDrawableGetContextPositionColorIdsSTAFFCOLOR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.status, modelStatusDrawableGetContextStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, modelStatusText);
            // Applied directly as a color int rather than through an adapter, so a null model sets
            // 0.
            this.status.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subPosition, modelSubPosition);
            // Visibility goes with the sub-position text, so an empty value hides the view instead
            // of showing a blank line.
            this.subPosition.setVisibility(subPositionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isManager == false
        flag 3 (0x8L): model.isManager == true
        flag 4 (0x10L): TextUtils.isEmpty(model.subPosition) == false
        flag 5 (0x20L): TextUtils.isEmpty(model.subPosition) == true
    flag mapping end*/
}
