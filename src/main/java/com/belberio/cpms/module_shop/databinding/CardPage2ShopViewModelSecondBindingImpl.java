/*
 * Binds a ShopCardViewModel to the page-two shop card. Shop number and name come from the model's
 * store info, two view-model flags show or hide the risk-tag container and the sales list, and an
 * observed status value sets the status text and hides that view when it is empty. Setting the
 * model or invalidating sets bits in mDirtyFlags and requests a rebind, and a status change comes
 * through onFieldChange. executeBindings takes and clears the bits under the lock, then updates
 * only the views they cover.
 */
package com.belberio.cpms.module_shop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import observable.ObservableValue;

import com.belberio.lib.common.bean.shop.ShopCardModel;
import com.belberio.lib.common.bean.shop.StoreInfo;
import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingComponent;

import shopres.BR;
import shopres.ResIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shop3.ShopCardViewModel;

public class CardPage2ShopViewModelSecondBindingImpl extends CardPage2ShopViewModelSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have no binding expression are found by id into slots 6 to 10; slot 0 is the root
    // and slots 1 to 5 are the views bound below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.shopInfoContainer, 6);
    sViewsWithIds.put(ResIds.ivLogo, 7);
    sViewsWithIds.put(ResIds.titleNameContainer, 8);
    sViewsWithIds.put(ResIds.dividerText, 9);
    sViewsWithIds.put(ResIds.rvRiskTag, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is the status value, 0x2 the view model, and 0x4 a full invalidation; -1 sets every
   * bit, so the first pass updates all views.
   */
  private long mDirtyFlags = -1L;

  public CardPage2ShopViewModelSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 slots are the highest index used, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CardPage2ShopViewModelSecondBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[9]
        , (CircleImageView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the views located through binding tags have their tag cleared; the views found by id in
    // slots 6 to 10 are left as they are.
    this.mboundView0.setTag(null);
    this.riskTagContainer.setTag(null);
    this.rvSaleData.setTag(null);
    this.tvShopFloor.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright; that bit alone passes both masks, so every view is refreshed.
        mDirtyFlags = 4L;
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
      setViewModel((ShopCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusText((ObservableValue<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(ObservableValue<java.lang.String> ViewModelStatusText, int fieldId) {
    // Only BR._all sets bit 0x1; any other field id returns false and schedules no rebind.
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
      // Zeroing under the lock keeps any flag raised during this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.m_2 viewModelStatusText = null;
    StoreInfo viewModelModelGetStoreInfo = null;
    java.lang.String viewModelStatusTextGetValue = null;
    ShopCardModel viewModelModel = null;
    int viewModelHasTagInfosViewVISIBLEViewGONE = 0;
    int viewModelHasInfosViewVISIBLEViewGONE = 0;
    int textUtilsIsEmptyViewModelStatusTextGetValueViewGONEViewVISIBLE = 0;
    boolean viewModelHasTagInfos = false;
    boolean viewModelHasInfos = false;
    boolean textUtilsIsEmptyViewModelStatusTextGetValue = false;
    java.lang.String viewModelModelGetStoreInfoShopNo = null;
    java.lang.String viewModelModelGetStoreInfoShopName = null;
    ShopCardViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.statusText
          viewModelStatusText = viewModel.getStatusText();
        }
        // Re-registers the status source as local field 0 on each pass, so a new view model's
        // status replaces the old one; null drops the registration.
        updateLiveDataRegistration(0, viewModelStatusText);

        // With no source the value stays null, which TextUtils.isEmpty treats like "", so tvStatus
        // is hidden.
        if (viewModelStatusText != null) {
          // read viewModel.statusText.getValue()
          viewModelStatusTextGetValue = (java.lang.String) viewModelStatusText.e();
        }

        // read TextUtils.isEmpty(viewModel.statusText.getValue())
        textUtilsIsEmptyViewModelStatusTextGetValue = TextUtils.isEmpty(viewModelStatusTextGetValue);
        // This block and the two below set bits only in the local copy, and those bits are not
        // part of the 0x7 or 0x6 checks, so they do not change which views are updated.
        if((dirtyFlags & 0x7L) != 0) {
          if(textUtilsIsEmptyViewModelStatusTextGetValue) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }

        // read TextUtils.isEmpty(viewModel.statusText.getValue()) ? View.GONE : View.VISIBLE
        textUtilsIsEmptyViewModelStatusTextGetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelStatusTextGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model both flags stay false, so the risk-tag container and the sales
            // list are hidden and the shop number and name are cleared.
            if (viewModel != null) {
                // read viewModel.getModel()
                viewModelModel = viewModel.getModel();

                // read viewModel.hasTagInfos
                viewModelHasTagInfos = viewModel.getHasTagInfos();
                // read viewModel.hasInfos
                viewModelHasInfos = viewModel.getHasInfos();
            }
            if((dirtyFlags & 0x6L) != 0) {
              if(viewModelHasTagInfos) {
                      dirtyFlags |= 0x10L;
              }
              else {
                      dirtyFlags |= 0x8L;
              }
            }
            if((dirtyFlags & 0x6L) != 0) {
              if(viewModelHasInfos) {
                      dirtyFlags |= 0x100L;
              }
              else {
                      dirtyFlags |= 0x80L;
              }
            }

            if (viewModelModel != null) {
                // read viewModel.getModel().getStoreInfo()
                viewModelModelGetStoreInfo = viewModelModel.getStoreInfo();
            }

            // read viewModel.hasTagInfos ? View.VISIBLE : View.GONE
            viewModelHasTagInfosViewVISIBLEViewGONE = ((viewModelHasTagInfos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read viewModel.hasInfos ? View.VISIBLE : View.GONE
            viewModelHasInfosViewVISIBLEViewGONE = ((viewModelHasInfos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A model without store info leaves floor and title null, which empties both texts.
            if (viewModelModelGetStoreInfo != null) {
                // read viewModel.getModel().getStoreInfo().shopNo
                viewModelModelGetStoreInfoShopNo = viewModelModelGetStoreInfo.getShopNo();
                // read viewModel.getModel().getStoreInfo().shopName
                viewModelModelGetStoreInfoShopName = viewModelModelGetStoreInfo.getShopName();
            }
        }
    }
    // Example: a status change alone gives flags 0x1, which fails this check, so only tvStatus
    // below is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {

        this.riskTagContainer.setVisibility(viewModelHasTagInfosViewVISIBLEViewGONE);
        this.rvSaleData.setVisibility(viewModelHasInfosViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.tvShopFloor, viewModelModelGetStoreInfoShopNo);
        TextViewBindingAdapter.setText(this.tvTitle, viewModelModelGetStoreInfoShopName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGetValue);
        // The status is GONE when null or "" and VISIBLE otherwise, so "Open" shows the view with
        // that text.
        this.tvStatus.setVisibility(textUtilsIsEmptyViewModelStatusTextGetValueViewGONEViewVISIBLE);
    }
  }
}
