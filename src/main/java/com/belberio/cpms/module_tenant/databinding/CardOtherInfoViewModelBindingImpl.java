/*
 * Implements the other-info card binding with a dirty-bit scheme: bit 0x1 marks a new view model
 * and bit 0x2 marks a full invalidation. setViewModel and invalidateAll set bits under the
 * instance lock and then request a rebind. executeBindings later takes the bits and clears them in
 * one locked step, reads viewModel.model.title with a null check at each step, and writes the
 * result to the title text. Only the title is bound; infos is just captured for callers.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import improve2.OtherInfoCardViewModel;

import res.BR;
import res.ViewIds;

public class CardOtherInfoViewModelBindingImpl extends CardOtherInfoViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps infos to slot 2 of the bindings array. Slot 0 is the root, and slot 1 (title) is not
    // listed here, so it is found through the layout's binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.infos, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardOtherInfoViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 sizes the array to slots 0 to 2, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardOtherInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and title once their views are captured in the bindings array.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces the flags rather than ORing into them, so any earlier pending
      // bits collapse into 0x2. That value still falls inside the 0x3 mask, so the title is
      // rebound.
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
      // Returns false for any other variable id, telling the caller this layout has no such
      // variable.
      if (BR.viewModel == variableId) {
        setViewModel((OtherInfoCardViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable OtherInfoCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setViewModel that runs concurrently either
      // lands before the copy or leaves its bit for the next pass. Example: after setViewModel the
      // flags are 0x1, and 0x1 & 0x3 is non-zero, so the title is refreshed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    improve.OtherInfoModel viewModelGetModel = null;
    improve2.OtherInfoCardViewModel viewModel = mViewModel;
    java.lang.String viewModelGetModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.model
          viewModelGetModel = ((improve.OtherInfoModel) viewModel.getModel());
        }


        if (viewModelGetModel != null) {
          // read viewModel.model.title
          viewModelGetModelTitle = viewModelGetModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model or a null model passes null to the adapter, so the title is cleared
        // rather than keeping old text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
