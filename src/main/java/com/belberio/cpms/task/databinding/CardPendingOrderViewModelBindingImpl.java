/*
 * Fills a pending-order card from a PendingOrderModel each time the model is set. setModel stores
 * the model, sets dirty bit 0x1 and requests a rebind; executeBindings then reads the title,
 * status, area, location, description, reason, source and three dated sections from the model and
 * writes them all to the views in one go. Nothing inside the model is observed, so later changes
 * to its values show only after setModel or invalidateAll is called again.
 */
package com.belberio.cpms.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.pendingorder.PendingOrderModel;
import app.pendingorder.SectionDate;

import resources.BR;
import app.task.resources.ViewIds;

public class CardPendingOrderViewModelBindingImpl extends CardPendingOrderViewModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator line and the date layout carry no binding expressions, so they are found
        // by view id and placed in slots 14 and 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lineId, 14);
        sViewsWithIds.put(ViewIds.dateLayoutId, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardPendingOrderViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 for the root layout, 1 to 13 for the tagged views and 14 to 15 for the two
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardPendingOrderViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.area.setTag(null);
        this.description.setTag(null);
        this.location.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reason.setTag(null);
        this.source.setTag(null);
        this.status.setTag(null);
        this.submitDate.setTag(null);
        this.submitTitle.setTag(null);
        this.suspendDate.setTag(null);
        this.suspendTimeDate.setTag(null);
        this.suspendTimeTitle.setTag(null);
        this.suspendTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // redraws every view.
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
        if (BR.model == variableId) {
            setModel((PendingOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PendingOrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; it causes the same full refresh as invalidateAll because
            // the card has only one group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a setModel call during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatusDesc = null;
        int modelGetStatusColorStatus = 0;
        android.graphics.drawable.Drawable modelGetStatusIconStatus = null;
        java.lang.String modelTitle = null;
        java.lang.String suspendTimeDateDate = null;
        java.lang.String submitDateDate = null;
        java.lang.String submitTitleTitle = null;
        java.lang.String suspendTitleTitle = null;
        java.lang.String suspendDateDate = null;
        PendingOrderModel model = mModel;
        SectionDate modelDatesSubmit = null;
        java.lang.String suspendTimeTitleTitle = null;
        java.lang.String modelSource = null;
        SectionDate modelDatesSuspendTime = null;
        java.lang.String modelReason = null;
        java.lang.String modelArea = null;
        SectionDate modelDatesSuspend = null;
        java.lang.String modelDescription = null;
        java.util.List<SectionDate> modelDates = null;
        java.lang.String modelLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, the color stays 0 and the icon stays
                // null, so the card's texts, status background and status color are cleared.
                if (model != null) {
                    // read model.statusDesc
                    modelStatusDesc = model.getStatusDesc();
                    // read model.getStatusColor(status)
                    modelGetStatusColorStatus = model.getStatusColor(status);
                    // read model.area
                    modelArea = model.getArea();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.location
                    modelLocation = model.getLocation();
                    // read model.getStatusIcon(status)
                    modelGetStatusIconStatus = model.getStatusIcon(status);
                    // read model.dates
                    modelDates = model.getDates();
                    // read model.reason
                    modelReason = model.getReason();
                    // read model.source
                    modelSource = model.getSource();
                }


                // The dates list is read by fixed position (0 submit, 1 suspend, 2 suspend time),
                // so it must hold at least three entries or get throws IndexOutOfBoundsException.
                if(modelDates != null) {
                    // read model.dates[1]
                    modelDatesSuspend = modelDates.get(1);
                    // read model.dates[2]
                    modelDatesSuspendTime = modelDates.get(2);
                    // read model.dates[0]
                    modelDatesSubmit = modelDates.get(0);
                }


                // A null entry at a position leaves its date and title null, clearing just that
                // pair of text views.
                if(modelDatesSuspend != null) {
                    // read model.dates[1].date
                    suspendDateDate = modelDatesSuspend.getDate();
                    // read model.dates[1].title
                    suspendTitleTitle = modelDatesSuspend.getTitle();
                }
                if(modelDatesSuspendTime != null) {
                    // read model.dates[2].date
                    suspendTimeDateDate = modelDatesSuspendTime.getDate();
                    // read model.dates[2].title
                    suspendTimeTitleTitle = modelDatesSuspendTime.getTitle();
                }
                if(modelDatesSubmit != null) {
                    // read model.dates[0].date
                    submitDateDate = modelDatesSubmit.getDate();
                    // read model.dates[0].title
                    submitTitleTitle = modelDatesSubmit.getTitle();
                }
        }
        // Applies every value in one block, since the card has a single dirty group.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.area, modelArea);
            TextViewBindingAdapter.setText(this.description, modelDescription);
            TextViewBindingAdapter.setText(this.location, modelLocation);
            TextViewBindingAdapter.setText(this.reason, modelReason);
            TextViewBindingAdapter.setText(this.source, modelSource);
            ViewBindingAdapter.setBackground(this.status, modelGetStatusIconStatus);
            TextViewBindingAdapter.setText(this.status, modelStatusDesc);
            // A color of 0 from a null model is the fully transparent color int, so the status
            // text is not visible.
            this.status.setTextColor(modelGetStatusColorStatus);
            TextViewBindingAdapter.setText(this.submitDate, submitDateDate);
            TextViewBindingAdapter.setText(this.submitTitle, submitTitleTitle);
            TextViewBindingAdapter.setText(this.suspendDate, suspendDateDate);
            TextViewBindingAdapter.setText(this.suspendTimeDate, suspendTimeDateDate);
            TextViewBindingAdapter.setText(this.suspendTimeTitle, suspendTimeTitleTitle);
            TextViewBindingAdapter.setText(this.suspendTitle, suspendTitleTitle);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
