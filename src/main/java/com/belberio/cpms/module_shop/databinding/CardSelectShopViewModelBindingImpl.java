/*
 * Fills the select-shop card from a StoreInfo: title, floor, status, a subtitle joined from
 * business type and sub-type, and an area string made from the gla value. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. There are no observed fields, so
 * onFieldChange never reports a change. executeBindings takes and clears the bits under the lock
 * and, if any bit is set, reads each value once and rewrites every bound view together.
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

import com.belberio.lib.common.bean.shop.StoreInfo;
import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingComponent;

import shopres.BR;
import shopres.ResIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardSelectShopViewModelBindingImpl extends CardSelectShopViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 9 hold views without binding expressions, found by id; slot 0 is the root and
    // slots 1 to 5 are the five bound text views.
    sViewsWithIds.put(ResIds.shopInfoContainer, 6);
    sViewsWithIds.put(ResIds.ivLogo, 7);
    sViewsWithIds.put(ResIds.viewLine1, 8);
    sViewsWithIds.put(ResIds.viewLine2, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is the model and 0x2 a full invalidation; -1 sets both, so the first pass binds
   * everything.
   */
  private long mDirtyFlags = -1L;

  public CardSelectShopViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CardSelectShopViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because StoreInfo is read as a plain object, so changes made
    // inside it appear only after setModel or invalidateAll.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvShopArea.setTag(null);
    this.tvShopFloor.setTag(null);
    this.tvStatus.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 check, so this rebinds every view.
        mDirtyFlags = 2L;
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
      setModel((StoreInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable StoreInfo Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No source is observed, so no change notification is handled here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock keeps any flag set during this pass for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelBusinessType = null;
    java.lang.String modelSubBusinessType = null;
    StoreInfo model = mModel;
    int modelShopStageStateNameViewGONEViewVISIBLE = 0;
    boolean textUtilsIsEmptyModelShopStageStateName = false;
    java.lang.String stringValueOfJavaLangStringModelBusinessType = null;
    java.lang.String modelShopStageStateName = null;
    java.lang.Double modelGla = null;
    java.lang.String modelShopFloor = null;
    java.lang.String modelShopCardTitle = null;
    java.lang.String modelGlaString = null;
    // Holds model.gla after safeUnbox, which yields 0 for a null value instead of failing on
    // unboxing.
    double androidxDatabindingViewDataBindingSafeUnboxModelGla = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves every read null, so the subtitle becomes "·", the status is hidden,
        // and the title and floor are cleared.
        if (model != null) {
          // read model.businessType
          modelBusinessType = model.getBusinessType();
          // read model.shopStageStateName
          modelShopStageStateName = model.getShopStageStateName();
          // read model.subBusinessType
          modelSubBusinessType = model.getSubBusinessType();
          // read model.shopFloor
          modelShopFloor = model.getShopFloor();
          // read model.shopCardTitle()
          modelShopCardTitle = model.shopCardTitle();
          // read model.gla
          modelGla = model.getGla();
        }

        // read java.lang.String.valueOf(model.businessType) + "·"
        stringValueOfJavaLangStringModelBusinessType = (modelBusinessType != null ? modelBusinessType : "") + "·";

        // read TextUtils.isEmpty(model.shopStageStateName)
        textUtilsIsEmptyModelShopStageStateName = TextUtils.isEmpty(modelShopStageStateName);

        // read ViewDataBinding.safeUnbox(model.gla)
        androidxDatabindingViewDataBindingSafeUnboxModelGla = ViewDataBinding.safeUnbox(modelGla);
        // These bits go only into the local copy and are not read by the 0x3 check below.
        if((dirtyFlags & 0x3L) != 0) {
          if(textUtilsIsEmptyModelShopStageStateName) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // read java.lang.String.valueOf(model.businessType) + "·" + java.lang.String.valueOf(model.subBusinessType)
        stringValueOfJavaLangStringModelBusinessType = stringValueOfJavaLangStringModelBusinessType + (modelSubBusinessType != null ? modelSubBusinessType : "");

        // read TextUtils.isEmpty(model.shopStageStateName) ? 8 : 0
        modelShopStageStateNameViewGONEViewVISIBLE = ((textUtilsIsEmptyModelShopStageStateName) ? (8) : (0));

        // read java.lang.String.valueOf((int) ViewDataBinding.safeUnbox(model.gla)) + "㎡"
        modelGlaString = java.lang.String.valueOf((int) androidxDatabindingViewDataBindingSafeUnboxModelGla) + "㎡";
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The area text is gla cast to int with "㎡" appended, so 12.7 gives "12㎡" and a null gla
        // gives "0㎡".
        TextViewBindingAdapter.setText(this.tvShopArea, modelGlaString);
        TextViewBindingAdapter.setText(this.tvShopFloor, modelShopFloor);
        TextViewBindingAdapter.setText(this.tvStatus, modelShopStageStateName);
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null stage state name hides the
        // status.
        this.tvStatus.setVisibility(modelShopStageStateNameViewGONEViewVISIBLE);
        // Built as businessType + "·" + subBusinessType, so "A" and "B" give "A·B". A null part
        // is left empty.
        TextViewBindingAdapter.setText(this.tvSubtitle, stringValueOfJavaLangStringModelBusinessType);
        TextViewBindingAdapter.setText(this.tvTitle, modelShopCardTitle);
    }
  }
}
