/*
 * Binds the shop-info card layout by mapping the inflated hierarchy into a seven-slot array once
 * and handing the typed views to the superclass fields. The constructor then marks the binding for
 * a first rebind. A ShopInfoItem can be supplied as the viewModel variable, but no value from it
 * is written into any view, so executeBindings only clears the dirty flags. The flag word is
 * guarded by the binding's own monitor, which invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.CircleImageView;

import res.BR;
import res.R_id;

import app.shop.ShopInfoItem;

public class CardCheckShopInfoBindingImpl extends CardCheckShopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // these ids take slots 1 to 6, which matches the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.layoutEmpty, 1);
        sViewsWithIds.put(R_id.llContent, 2);
        sViewsWithIds.put(R_id.clShopInfo, 3);
        sViewsWithIds.put(R_id.ivAvatar, 4);
        sViewsWithIds.put(R_id.tvShopName, 5);
        sViewsWithIds.put(R_id.rvShops, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardCheckShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardCheckShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered. The view in slot 1 is
        // wrapped in its own LayoutCardCheckShopEmptyBinding, or passed as null when the layout
        // has no such view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (CircleImageView) bindings[4]
            , bindings[1] != null ? LayoutCardCheckShopEmptyBinding.bind((View) bindings[1]) : null
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending flag with the single full-rebind bit before scheduling
                // the rebind.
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
        if (BR.viewModel == variableId) {
            setViewModel((ShopInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; no dirty flag is raised and no rebind is requested here.
     */
    public void setViewModel(@Nullable ShopInfoItem ViewModel) {
        this.mViewModel = ViewModel;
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
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
