/*
 * Writes a RiskInfo's title into a single TextView. Construction maps two views (root at 0, title
 * at 1), clears their tags and marks everything dirty. setModel stores the model, raises bit 0x1
 * and asks for a rebind. executeBindings swaps the flags out under the lock, reads the title when
 * the model is present, and sets the text whenever either dirty bit is set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import shop.model.RiskInfo;

public class CardShopRiskTagViewModelBindingImpl extends CardShopRiskTagViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings returns the root and the title in slot order, matching the
        // size 2 given below.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 keeps every bit set until invalidateAll assigns 0x2. 0x1 then stands for a model change
     * and 0x2 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CardShopRiskTagViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardShopRiskTagViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass writes the title even if setModel is
        // never called. With no model the text is set to null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setModel((RiskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RiskInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending invalidation bit. From 0x2 the flags become 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        // Schedules executeBindings rather than calling it, so repeated setModel calls coalesce
        // into a single pass.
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
            // Taking and resetting the flags inside the lock lets a concurrent setModel set a new
            // bit for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RiskInfo model = mModel;
        String modelTitle = null;

        // Either bit passes the 0x3 mask. For example, flags 0x2 & 0x3 = 0x2, so invalidateAll
        // alone still refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelTitle null, which clears the TextView instead of
                // leaving the old title.
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
}
