/*
 * Binds a ShopCardModel's StoreInfo to a shop card. The title, the floor, a subtitle built from
 * the business type and sub business type, and the gross area in whole square metres fill four
 * text views. setModel stores the model, sets dirty bit 1 under the object's lock and requests a
 * rebind. executeBindings snapshots and clears the bits, reads the store info with null checks,
 * formats the two composite strings and writes all four texts. The logo, container and two line
 * views are found by id but never bound, and with no observable fields tracked, only setModel or
 * invalidateAll cause updates.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.lib.common.bean.shop.ShopCardModel;
import com.belberio.lib.common.bean.shop.StoreInfo;

import tenant.BR;
import tenant.ViewIds;

public class CardImproveShopViewModelBindingImpl extends CardImproveShopViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expression and are found by id into slots 5 to 8; the
        // root takes slot 0 and the four bound text views slots 1 to 4, which gives the count of
        // 9.
        sViewsWithIds.put(ViewIds.shopInfoContainer, 5);
        sViewsWithIds.put(ViewIds.ivLogo, 6);
        sViewsWithIds.put(ViewIds.viewLine1, 7);
        sViewsWithIds.put(ViewIds.viewLine2, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 1 marks a newly set model and bit 2 a full invalidation; the all-ones start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CardImproveShopViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardImproveShopViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent field order against slots: ivLogo 6, shopInfoContainer 5, tvShopArea 3,
        // tvShopFloor 2, tvSubtitle 4, tvTitle 1, viewLine1 7, viewLine2 8.
        super(bindingComponent, root, 0, (com.belberio.lib.common.view.CircleImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four tag-mapped text views have their tags cleared; id-mapped
        // views keep theirs.
        this.tvShopArea.setTag(null);
        this.tvShopFloor.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with bit 2; executeBindings treats both alike through
            // the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.model returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((ShopCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ShopCardModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Clearing under the same lock that setModel uses means a model set mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ShopCardModel Model = mModel;
        // modelStoreInfo
        StoreInfo ModelStoreInfo = null;
        // modelStoreInfoGla
        Double ModelStoreInfoGla = null;
        // modelStoreInfoBusinessType
        String ModelStoreInfoBusinessType = null;
        // modelStoreInfoBusinessType followed by a middle dot
        java.lang.String FlutterGrowableBusinessBusinesstype0 = null;
        // modelStoreInfoSubBusinessType
        String ModelStoreInfoSubBusinessType = null;
        // modelStoreInfoShopFloor
        String ModelStoreInfoShopFloor = null;
        // modelStoreInfoShopCardTitle
        String ModelStoreInfoShopCardTitle = null;
        // modelStoreInfoGla unboxed
        double div = 0;
        // subtitle: business type, middle dot, sub business type
        java.lang.String tvSubtitleGetEmptyTextIfNullFlutterGrowableBusinessBusinesstype0 = null;
        // shop area as whole square metres
        java.lang.String tvShopAreaGetEmptyTextIfNullModelStoreInfoGlaDiv = null;

        // A null model or null store info leaves every field null, yet the formatting below still
        // runs, so the subtitle shows a lone middle dot and the area shows 0㎡ instead of blank
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model != null ? model.getStoreInfo() : null
            ModelStoreInfo = ((Model) != (null)) ? Model.getStoreInfo() : null;

            if ((dirtyFlags & 0x3L) != 0) {
                // Each StoreInfo getter is called only when the store info exists; otherwise the
                // floor and title stay null.
                if (ModelStoreInfo != null) {
                    // read modelStoreInfo.getShopFloor()
                    ModelStoreInfoShopFloor = ModelStoreInfo.getShopFloor();
                    // read modelStoreInfo.shopCardTitle
                    ModelStoreInfoShopCardTitle = ModelStoreInfo.shopCardTitle();
                    // read modelStoreInfo.getBusinessType()
                    ModelStoreInfoBusinessType = ModelStoreInfo.getBusinessType();
                    // read modelStoreInfo.getGla()
                    ModelStoreInfoGla = ModelStoreInfo.getGla();
                    // read modelStoreInfo.getSubBusinessType()
                    ModelStoreInfoSubBusinessType = ModelStoreInfo.getSubBusinessType();
                }
            }
            // read modelStoreInfoBusinessType + middle dot
            FlutterGrowableBusinessBusinesstype0 = (ModelStoreInfoBusinessType != null ? ModelStoreInfoBusinessType : "") + "\u00b7";

            // Null business types become empty strings: "Food" and "Cafe" give "Food·Cafe", and
            // "Food" alone gives "Food·".
            if ((dirtyFlags & 0x3L) != 0) {
                // read modelStoreInfoGla unboxed
                div = androidx.databinding.ViewDataBinding.safeUnbox(ModelStoreInfoGla);

                // read modelStoreInfoBusinessType + middle dot + modelStoreInfoSubBusinessType
                tvSubtitleGetEmptyTextIfNullFlutterGrowableBusinessBusinesstype0 = FlutterGrowableBusinessBusinesstype0 + (ModelStoreInfoSubBusinessType != null ? ModelStoreInfoSubBusinessType : "");
                // read (int) modelStoreInfoGla + square metre sign
                tvShopAreaGetEmptyTextIfNullModelStoreInfoGlaDiv = (int) div + "\u33a1";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopArea, tvShopAreaGetEmptyTextIfNullModelStoreInfoGlaDiv);
            TextViewBindingAdapter.setText(this.tvShopFloor, ModelStoreInfoShopFloor);
            TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleGetEmptyTextIfNullFlutterGrowableBusinessBusinesstype0);
            // tvTitle shows shopCardTitle and tvShopFloor the floor string; both receive null when
            // there is no store info.
            TextViewBindingAdapter.setText(this.tvTitle, ModelStoreInfoShopCardTitle);
        }
    }
}
