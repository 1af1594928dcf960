/*
 * Concrete binding for the sales detail card: it maps ten views, with slot 0 as the root and slots
 * 1 to 9 taken from sViewsWithIds, hands them to the CardSalesDetailBinding constructor and keeps
 * the ViewDataBinding dirty-flag protocol. No expressions are bound, so executeBindings only
 * clears the flags and setViewModel only stores the card without scheduling a rebind.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import sales.card.SalesDetailCard;

import tb.BR;
import tb.R_id;

public class CardSalesDetailBindingImpl extends CardSalesDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; the constructor casts slot 1 to
     * clHeader, slot 8 to ivSetEqual, slot 9 to recyclerView and so on, so changing a slot number
     * here needs the matching cast changed too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R_id.s, 1);
        sViewsWithIds.put(R_id.y1, 2);
        sViewsWithIds.put(R_id.E0, 3);
        sViewsWithIds.put(R_id.Z0, 4);
        sViewsWithIds.put(R_id.a1, 5);
        sViewsWithIds.put(R_id.i0, 6);
        sViewsWithIds.put(R_id.r0, 7);
        sViewsWithIds.put(R_id.g0, 8);
        sViewsWithIds.put(R_id.C0, 9);
    }

    private final ConstraintLayout mboundView0;

    public CardSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 agrees with onFieldChange always returning false: this binding
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; setRootTag then attaches this
        // binding to the root view so a later bind on it finds the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SalesDetailCard ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.d is accepted; any other id returns false and leaves mViewModel
        // unchanged.
        if (BR.d == variableId) {
            setViewModel((SalesDetailCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass; 0x2 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
