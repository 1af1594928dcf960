/*
 * Fills the rich placeholder's title and subtitle TextViews from a TextRichPlaceHolderModel.
 * setData stores the model, marks bit 0 dirty and requests a rebind, while invalidateAll marks bit
 * 1. executeBindings takes and clears the flags under the lock. When either bit is set, it copies
 * the model's title and subtitle into the two views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import form2.TextRichPlaceHolderModel;

import app.resource.BindingIds;

public class PlaceHolderTextRichBindingImpl extends PlaceHolderTextRichBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public PlaceHolderTextRichBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PlaceHolderTextRichBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to tvSubtitle and slot 1 to tvTitle, following the base constructor's parameter
    // order rather than slot order; swapping them would put each string in the other view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.clRoot.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first pass writes the current model's texts, or null, into
    // both views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BindingIds.data is handled; any other id returns false.
    if (BindingIds.data == variableId) {
      setData((TextRichPlaceHolderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TextRichPlaceHolderModel Data) {
    // The model is stored before the flag is set, so the pending rebind reads this model.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.data);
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
      // The flags are read and cleared under the lock, so a setData arriving during the pass keeps
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextRichPlaceHolderModel data = this.mData;
    java.lang.String dataSubtitle = null;
    java.lang.String dataTitle = null;

    // Mask 0x3 covers both bits, so a new model and a full rebind update the views the same way;
    // for example, flags 0x2 from invalidateAll pass this test.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model both strings stay null, and both TextViews receive null text.
        if (data != null) {
          // read data.subtitle
          dataSubtitle = data.getSubtitle();
          // read data.title
          dataTitle = data.getTitle();
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitle, dataSubtitle);
      TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }
  // dirty flag: bit 0 data, bit 1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
