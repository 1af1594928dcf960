/*
 * Fills the compare-head card from a CompareHeadCard, whose model is cast to ShopCompareHeadModel.
 * The model's shop name becomes the title, its shop number the subtitle, and its show-delete flag
 * toggles the delete area. Changes are tracked in mDirtyFlags: setViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings copies and clears the flags under the instance lock
 * before it writes the views. No observable field is registered, so a later change inside the
 * model appears only after setViewModel or invalidateAll runs again.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import shopgen.BR;
import shopgen.ResIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import recycler.item.ModelItem;

import app.shop3.CompareHeadCard;
import app.shop3.ShopCompareHeadModel;

public class CardShopCompareHeadBindingImpl extends CardShopCompareHeadBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Only ivDelete is found by its id, at index 4 of the bindings array; indices 0 to 3 are the
   * views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.ivDelete, 4);
  }

  // views
  private final ConstraintLayout mboundView0;

  /**
   * Every bit starts set so that the first executeBindings treats all expressions as dirty.
   */
  private long mDirtyFlags = -1L;

  public CardShopCompareHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array size of 5 covers indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardShopCompareHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from parameter order: index 4 is ivDelete, 3 the delete layout, 2 the
    // subtitle and 1 the title, while index 0 is the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.layoutDelete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues a full first bind, so the views are filled even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks invalidate-all; together with setViewModel's 0x1 it makes up the 0x3 mask
      // that executeBindings tests.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged, and the method returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CompareHeadCard) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(CompareHeadCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setViewModel that runs during this
      // pass sets a fresh bit, which causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopCompareHeadModel viewModelModel = null;
    int viewModelModelShowDeleteViewVisibleViewGone = 0;
    java.lang.String viewModelModelTvTitle = null;
    CompareHeadCard viewModel = mViewModel;
    java.lang.String viewModelModelTvSubtitle = null;
    boolean viewModelModelShowDelete1 = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model or a null model leaves title and subtitle null and the flag false, so
        // the delete area becomes GONE.
        if (viewModel != null) {
          // read viewModel.model
          viewModelModel = (ShopCompareHeadModel) viewModel.getModel();
        }


        if (viewModelModel != null) {
          // read viewModel.model.tvSubtitle
          viewModelModelTvSubtitle = viewModelModel.getShopNo();
          // read viewModel.model.tvTitle
          viewModelModelTvTitle = viewModelModel.getShopName();
          // read viewModel.model.showDelete
          viewModelModelShowDelete1 = viewModelModel.isShowDelete();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelModelShowDelete1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read viewModel.model.showDelete ? View.VISIBLE : View.GONE
        viewModelModelShowDeleteViewVisibleViewGone = ((viewModelModelShowDelete1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: showDelete true gives layoutDelete View.VISIBLE; false gives GONE, which also
    // removes the area from layout space.
    if ((dirtyFlags & 0x3L) != 0) {
      this.layoutDelete.setVisibility(viewModelModelShowDeleteViewVisibleViewGone);
      TextViewBindingAdapter.setText(this.tvSubtitle, viewModelModelTvSubtitle);
      TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTvTitle);
    }
  }
}
