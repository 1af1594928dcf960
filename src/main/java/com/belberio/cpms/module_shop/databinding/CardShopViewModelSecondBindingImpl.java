/*
 * Binds a shop card layout to a StoreCardItem, writing the store name and number, the status text,
 * and three visibility settings onto the views. Changes arrive in three ways. setViewModel sets
 * bit 0x2, the status LiveData (observed as local field 0) sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Each change schedules requestRebind. The later executeBindings pass
 * takes and clears the bits under the object's lock, then runs only the blocks whose mask overlaps
 * them. Bit 0x1 alone refreshes only tvStatus, while 0x2 or 0x4 refresh every bound view.
 */
package com.belberio.cpms.module_shop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import observable.ObservableValue;

import resources.BR;
import resources.ResIds;

import app.shop3.StoreCardItem;

public class CardShopViewModelSecondBindingImpl extends CardShopViewModelSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 6 to 10 of the 11-slot array that
     * mapBindings fills, so the base class receives them too; slots 0 to 5 are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResIds.cl_shop_info, 6);
        sViewsWithIds.put(ResIds.iv_logo, 7);
        sViewsWithIds.put(ResIds.cl_status, 8);
        sViewsWithIds.put(ResIds.item_label, 9);
        sViewsWithIds.put(ResIds.rv_risk_tags, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardShopViewModelSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, covering indices 0 to 10 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardShopViewModelSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the status LiveData that executeBindings
        // registers at index 0. The casts follow the order of the base constructor's view
        // parameters.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (com.belberio.lib.common.view.CircleImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views through their layout tags; the tags are reset to null once
        // the views are stored.
        this.mboundView0.setTag(null);
        this.riskTagContainer.setTag(null);
        this.rvSaleData.setTag(null);
        this.tvShopFloor.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Comes last because it schedules the first executeBindings, which writes to every view
        // field set above. It also replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough here: 0x4 alone satisfies both masks (0x7 and 0x6) in
            // executeBindings, so any earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including one set by onFieldChange, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. A non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((StoreCardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreCardItem viewModel) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new model.
        // Null is accepted and makes the next pass hide the tag container, the sale list and
        // tvStatus.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only local field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableValue<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only whole-value changes (BR._all) count. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreCardItem viewModel = mViewModel;
        java.lang.String viewModelStatusTextGet = null;
        androidx.lifecycle.LiveData<?> viewModelStatusText2 = null;
        java.lang.String viewModelItemsGetStoreInfoShopName = null;
        java.lang.String viewModelItemsGetStoreInfoShopNo = null;
        int viewModelStatusTextIsEmptyViewGONEViewVISIBLE = 0;
        com.belberio.lib.common.bean.shop.ShopCardModel viewModelItems = null;
        int viewModelHasTags = 0;
        int viewModelHasInfos = 0;
        boolean viewModelStatusTextIsEmpty = false;
        boolean viewModelHasTags1 = false;
        boolean viewModelHasInfos1 = false;
        com.belberio.lib.common.bean.shop.StoreInfo viewModelItemsGetStoreInfo = null;

        // Mask 0x7 covers the status LiveData, the model and rebind-all, so any pending change
        // re-reads the status text.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                // read viewModel.statusText
                viewModelStatusText2 = viewModel.getStatusText2();
            }
            // Points local field 0 at the current model's LiveData, or at nothing when the model
            // or its LiveData is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelStatusText2);


            if((dirtyFlags & 0x7L) != 0) {
                // A null LiveData leaves the text null. TextUtils.isEmpty treats null like "", so
                // for example null or "" gives GONE, while any non-empty text gives VISIBLE.
                if(viewModelStatusText2 != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGet = (java.lang.String) viewModelStatusText2.getValue();
                }
                // read TextUtils.isEmpty(viewModel.statusText.getValue())
                viewModelStatusTextIsEmpty = TextUtils.isEmpty(viewModelStatusTextGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }




                // read TextUtils.isEmpty(viewModel.statusText.getValue()) ? View.GONE : View.VISIBLE
                viewModelStatusTextIsEmptyViewGONEViewVISIBLE = ((viewModelStatusTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Mask 0x6 excludes the status bit, so a status-only change (dirtyFlags 0x1) skips these
        // model reads and the four writes under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the two flags stay false and the strings stay null, so the tag
            // container and sale list become GONE and the shop texts receive null.
            if(viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getModel();
                // read viewModel.hasTags
                viewModelHasTags1 = viewModel.isHasTags();
                // read viewModel.hasInfos
                viewModelHasInfos1 = viewModel.isHasInfos();
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasTags1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasInfos1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.hasTags ? View.VISIBLE : View.GONE
                viewModelHasTags = ((viewModelHasTags1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasInfos ? View.VISIBLE : View.GONE
                viewModelHasInfos = ((viewModelHasInfos1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                // items and its storeInfo are each null-checked; a null at either level leaves
                // shopNo and shopName null.
                if(viewModelItems != null) {
                    // read viewModel.items.storeInfo
                    viewModelItemsGetStoreInfo = viewModelItems.getStoreInfo();
                }


                if(viewModelItemsGetStoreInfo != null) {
                    // read viewModel.items.storeInfo.shopNo
                    viewModelItemsGetStoreInfoShopNo = viewModelItemsGetStoreInfo.getShopNo();
                    // read viewModel.items.storeInfo.shopName
                    viewModelItemsGetStoreInfoShopName = viewModelItemsGetStoreInfo.getShopName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each flag maps to View.VISIBLE when true and View.GONE when false.
            this.riskTagContainer.setVisibility(viewModelHasTags);
            this.rvSaleData.setVisibility(viewModelHasInfos);
            // tvShopFloor shows the shop number and tvTitle the shop name;
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.tvShopFloor, viewModelItemsGetStoreInfoShopNo);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelItemsGetStoreInfoShopName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are written together, so an empty status is both blanked and
            // hidden.
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGet);
            this.tvStatus.setVisibility(viewModelStatusTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel.statusText, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
