/*
 * Concrete binding for activity_time_score_compare that only maps views: mapBindings fills four
 * slots, the root at 0 and three id-only views at 1 to 3, and the constructor passes them on. It
 * has no variables or observed fields, so onFieldChange and executeBindings do no view work. The
 * dirty flag only lets hasPendingBindings report a pending pass until executeBindings clears it.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView;

import shopres.ResIds;

import androidx.databinding.DataBindingComponent;

public class ActivityTimeScoreCompareBindingImpl extends ActivityTimeScoreCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor: 1 becomes
        // layoutBottom, 2 tvTitle and 3 compareTableView.
        sViewsWithIds.put(ResIds.layoutBottom, 1);
        sViewsWithIds.put(ResIds.tvTitle, 2);
        sViewsWithIds.put(ResIds.compareTableView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTimeScoreCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTimeScoreCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reporting a change, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (LinkTableLayoutView) bindings[3]
            , (bindings[1] != null) ? LayoutShopCompareBottomBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            );
        // Only the root is read from slot 0 and has its tag cleared, as every other view is found
        // by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
