/*
 * Copies a LabelInfo's title into one TextView. The constructor maps two views (root at 0, title
 * at 1), drops their tags and triggers invalidateAll. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes the flags under the lock, clears them, reads the title
 * when a model exists, and applies it if either dirty bit was set.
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

import com.belberio.lib.common.bean.shop.LabelInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardShopRiskTitleViewModelBindingImpl extends CardShopRiskTitleViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the root and title are returned in slot order, so the mapBindings
        // array size is 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit set at first. invalidateAll then assigns 0x2, the full-refresh bit, and setModel
     * adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardShopRiskTitleViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardShopRiskTitleViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Guarantees one initial pass, so the title is written, or cleared when no model is set,
        // even if setModel is never called.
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
            setModel((LabelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LabelInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Using OR preserves a pending 0x2, giving 0x3, which one executeBindings pass
            // handles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        // Schedules rather than runs executeBindings, so a burst of setModel calls leads to one
        // pass.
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
            // Snapshot and reset happen under the same lock, so a setModel racing with this pass
            // sets a new bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        LabelInfo model = mModel;
        String modelTitle = null;

        // The 0x3 mask accepts either bit. After setModel alone the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the title updates.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, modelTitle stays null, so the TextView is cleared rather than
                // showing a stale title.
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
