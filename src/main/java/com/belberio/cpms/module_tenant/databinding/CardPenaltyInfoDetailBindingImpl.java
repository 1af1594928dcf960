/*
 * Implements the penalty-detail card binding, which maps two child views by id and binds no
 * expressions. setViewModel only stores the item, and executeBindings only clears the dirty flags.
 * The flags therefore matter only for hasPendingBindings, between an invalidation and the next
 * execution.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import penalty.card.PenaltyInfoItem;

import res.BR;
import res.ViewIds;

public class CardPenaltyInfoDetailBindingImpl extends CardPenaltyInfoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are filled by id and slot 0 is the root, which is why the array size passed to
    // mapBindings is 3.
    sViewsWithIds.put(ViewIds.tv_apply_title, 1);
    sViewsWithIds.put(ViewIds.ll_inspect_detail, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardPenaltyInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardPenaltyInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 so hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((PenaltyInfoItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable PenaltyInfoItem ViewModel) {
    // Stores the item without touching the dirty flags or calling notifyPropertyChanged. As a
    // result nothing is rebound, and observers of BR.viewModel are not told of the change.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flags under the same lock that invalidateAll uses; there are no expressions, so
    // nothing else is pushed to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
