/*
 * Fills a shop card from a StoreCardItem. It sets the title, floor, area, business-type subtitle
 * and the visibility of the risk-tag and sale-data lists, plus a status line that is hidden when
 * its text is empty. The status text is the only observed value: executeBindings registers it in
 * local slot 0, and a change to it reaches onFieldChange, which sets bit 0x1 so that only the
 * status view is rewritten. setViewModel sets bit 0x2 and invalidateAll sets 0x4, and either one
 * rewrites every view. Every flag change happens under the binding's lock, and executeBindings
 * takes and clears all flags at once before reading anything.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import resources.BR;
import resources.ResIds;

@SuppressWarnings("unchecked")
public class CardShopViewModelBindingImpl extends CardShopViewModelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that only need an id get slots 8 to 11. Slots 0 to 7 hold the root and the seven
        // views whose tags the constructor clears.
        sViewsWithIds.put(ResIds.shop_info_container, 8);
        sViewsWithIds.put(ResIds.iv_logo, 9);
        sViewsWithIds.put(ResIds.view_line1, 10);
        sViewsWithIds.put(ResIds.view_line2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardShopViewModelBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 slots, one for each index from 0 to 11 that the private constructor reads.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }
    private CardShopViewModelBindingImpl(DataBindingComponent component, View root,
        Object[] bindings) {
        // One local field: slot 0 tracks the item's status text so that a change to it triggers a
        // status-only rebind.
        super(component, root, 1
            , (com.belberio.lib.common.view.CircleImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRiskTag.setTag(null);
        this.rvSaleData.setTag(null);
        this.tvShopArea.setTag(null);
        this.tvShopFloor.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass at construction, so with no item set the lists start hidden and
        // the status view starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation rewrites
            // every view, including the status.
            mDirtyFlags = 0x4L;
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
            // Any other variable id returns false. A value of the wrong type makes the cast throw
            // ClassCastException.
            setViewModel((app.shop3.StoreCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shop3.StoreCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new item rewrites every view and registers
            // that item's status text in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the status-text slot that executeBindings registers. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((observable.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(observable.ObservableValue<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only a whole-object change (BR._all) marks the status dirty. Any other field id returns
        // false and sets no flag.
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
            // Taking and zeroing the flags together means bits raised during this pass wait for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelShopInfoGetBusinessType = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla1 = 0;
        java.lang.String viewModelShopInfoGetShopFloor = null;
        int viewModelShopInfoTagsVISIBLEViewModelShopInfoTagsGONE = 0;
        androidx.lifecycle.m_2 viewModelStatusText = null;
        int viewModelStatusTextVISIBLEViewModelStatusTextGONE = 0;
        java.lang.String viewModelShopInfoSubBusinessType = null;
        int viewModelShopInfoInfosVISIBLEViewModelShopInfoInfosGONE = 0;
        java.lang.String viewModelShopInfoGetSubBusinessType = null;
        java.lang.String viewModelShopInfoGlaArea = null;
        com.belberio.lib.common.bean.shop.StoreInfo viewModelShop = null;
        app.shop3.StoreCardItem viewModel = mViewModel;
        com.belberio.lib.common.bean.shop.ShopCardModel viewModelShop1 = null;
        java.lang.Double androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla2 = null;
        boolean viewModelShopInfoInfos = false;
        boolean viewModelStatusTextIsEmpty1 = false;
        java.lang.String viewModelStatusTextValue = null;
        boolean viewModelShopInfoTags = false;
        java.lang.String viewModelShopInfoShopCardTitle = null;
        java.lang.String viewModelShopInfoGetShopFloor1 = null;
        java.lang.String viewModelShopInfoBusinessType = null;

        // The status branch runs when any of bits 0x1, 0x2 or 0x4 is set, so a status change alone
        // gets this far.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item the status holder stays null.
                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    viewModelStatusText = viewModel.getStatusText2();
                }
            // Runs whether or not the holder is null, so slot 0 always follows the current item's
            // holder rather than an earlier item's.
            updateLiveDataRegistration(0, viewModelStatusText);


                // A null holder leaves the text null. TextUtils.isEmpty treats both null and "" as
                // empty, so either one leads to GONE below, while "Closed" leads to VISIBLE.
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.e()
                    viewModelStatusTextValue = (java.lang.String) viewModelStatusText.e();
                }


                // read android.text.TextUtils.isEmpty(viewModel.statusText.e())
                viewModelStatusTextIsEmpty1 = android.text.TextUtils.isEmpty(viewModelStatusTextValue);
            // Records in the local flag copy which branch of the status visibility choice was
            // taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusTextIsEmpty1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.statusText.e()) ? View.GONE : View.VISIBLE
                viewModelStatusTextVISIBLEViewModelStatusTextGONE = android.text.TextUtils.isEmpty(viewModelStatusTextValue) ? View.GONE : View.VISIBLE;
        }
        // The item branch runs only for 0x2 or 0x4. A status-only change (0x1) skips every read
        // below and leaves these views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, hasTags and hasInfos stay false, so both lists become GONE and
                // the title and floor stay null.
                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelShop1 = viewModel.getModel();
                    // read viewModel.isHasTags()
                    viewModelShopInfoTags = viewModel.isHasTags();
                    // read viewModel.isHasInfos()
                    viewModelShopInfoInfos = viewModel.isHasInfos();
                }
            // Records in the local flag copy which branch the tag and info visibility choices
            // took.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShopInfoTags) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShopInfoInfos) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // A null model leaves storeInfo null, which follows the same path as a null item.
                if (viewModelShop1 != null) {
                    // read viewModel.model.getStoreInfo()
                    viewModelShop = viewModelShop1.getStoreInfo();
                }


                // read viewModel.isHasTags() ? View.VISIBLE : View.GONE
                viewModelShopInfoTagsVISIBLEViewModelShopInfoTagsGONE = viewModelShopInfoTags ? View.VISIBLE : View.GONE;
                // read viewModel.isHasInfos() ? View.VISIBLE : View.GONE
                viewModelShopInfoInfosVISIBLEViewModelShopInfoInfosGONE = viewModelShopInfoInfos ? View.VISIBLE : View.GONE;


                // Null fields still produce text. A null business type and sub type give
                // "·", and a null gla unboxes to 0, giving "0㎡". An area of 120.7 is cut
                // by the int cast to "120㎡". Values beyond int range clamp to the int limits.
                if (viewModelShop != null) {
                    // read viewModel.model.storeInfo.getBusinessType()
                    viewModelShopInfoBusinessType = viewModelShop.getBusinessType();
                    // read viewModel.model.storeInfo.getGla()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla2 = viewModelShop.getGla();
                    // read viewModel.model.storeInfo.shopCardTitle()
                    viewModelShopInfoShopCardTitle = viewModelShop.shopCardTitle();
                    // read viewModel.model.storeInfo.getShopFloor()
                    viewModelShopInfoGetShopFloor1 = viewModelShop.getShopFloor();
                    // read viewModel.model.storeInfo.getSubBusinessType()
                    viewModelShopInfoSubBusinessType = viewModelShop.getSubBusinessType();
                }


                // read viewModel.model.storeInfo.getBusinessType() + "·"
                viewModelShopInfoGetBusinessType = (viewModelShopInfoBusinessType != null ? viewModelShopInfoBusinessType : "") + ("·");
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.storeInfo.getGla())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla2);
                // read viewModel.model.storeInfo.getBusinessType() + "·" + viewModel.model.storeInfo.getSubBusinessType()
                viewModelShopInfoGetSubBusinessType = (viewModelShopInfoGetBusinessType) + (viewModelShopInfoSubBusinessType != null ? viewModelShopInfoSubBusinessType : "");
                // read (int) safeUnbox(viewModel.model.storeInfo.getGla()) + "\u33a1"
                viewModelShopInfoGlaArea = ((int) androidxDatabindingViewDataBindingSafeUnboxViewModelShopInfoGla1) + ("\u33a1");
                // read viewModel.model.storeInfo.getShopFloor()
                viewModelShopInfoGetShopFloor = viewModelShopInfoGetShopFloor1;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each list switches only between VISIBLE and GONE, and GONE also releases its space
            // in the layout.
            this.rvRiskTag.setVisibility(viewModelShopInfoTagsVISIBLEViewModelShopInfoTagsGONE);
            this.rvSaleData.setVisibility(viewModelShopInfoInfosVISIBLEViewModelShopInfoInfosGONE);
            // These text writes run only for a new item or a full invalidation. A status change
            // leaves them alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopArea, (viewModelShopInfoGlaArea));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopFloor, viewModelShopInfoGetShopFloor);
            // Example: business type "Food" and sub type "Cafe" give "Food·Cafe", and a sub type
            // alone gives "·Cafe".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelShopInfoGetSubBusinessType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (viewModelShopInfoShopCardTitle));
        }
        // The status writes use the 0x7 mask, so they run for a status change, a new item or a
        // full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextValue);
            // Visibility is set after the text, and both come from the same value read in this
            // pass.
            this.tvStatus.setVisibility(viewModelStatusTextVISIBLEViewModelStatusTextGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isHasTags() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isHasTags() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.statusText) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.statusText) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isHasInfos() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isHasInfos() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
