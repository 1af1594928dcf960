/*
 * setModel stores the item, sets a dirty bit and requests a rebind. executeBindings later copies
 * the item's title and description into the two text views, and hides the title view when the
 * title is empty. mDirtyFlags, guarded by synchronizing on the binding, is the state shared
 * between the setters and that pass; any set bit means the views are stale.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import location2.LocationDetailItem;

import device.network.BindingVariableIds;

public class CardLocationDetailSimpleItemBindingImpl extends CardLocationDetailSimpleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardLocationDetailSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root for 3 tagged views and returns them in an array: index 0 is the
    // ConstraintLayout root, 1 the title and 2 the description, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardLocationDetailSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.desc.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the invalidateAll bit so the first binding pass writes the views even if no model is
    // ever set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without touching the binding. A non-null variable that is not a
    // LocationDetailItem fails the cast with ClassCastException.
    if (BindingVariableIds.model == variableId) {
      setModel((LocationDetailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LocationDetailItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.model);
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
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared together under the lock, so a setModel that arrives during
      // this pass sets a fresh bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    LocationDetailItem Model = mModel;
    String modelTitle = null;
    String modelDesc = null;
    int titleVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (Model != null) {
          // read Model.title
          modelTitle = Model.getTitle();
          // read Model.desc
          modelDesc = Model.getDesc();
        }


        // read TextUtils.isEmpty(Model.title)
        boolean modelTitleIsEmptyJavaLangObjectNull = false;


        // isEmpty is true for null and for zero-length text, so a null model, a null title or an
        // empty title all give visibility 8 (View.GONE), which hides the title and frees its
        // space; any other title gives 0 (View.VISIBLE).
        modelTitleIsEmptyJavaLangObjectNull = android.text.TextUtils.isEmpty(modelTitle);
        if((dirtyFlags & 0x3L) != 0) {
          if(modelTitleIsEmptyJavaLangObjectNull) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
      if (modelTitleIsEmptyJavaLangObjectNull) {
        titleVisibility = 8;
      } else {
        titleVisibility = 0;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a model with an empty title and some description sets the description text and
      // leaves the title view gone; a null model writes null into both views.
      TextViewBindingAdapter.setText(this.desc, modelDesc);
      TextViewBindingAdapter.setText(this.title, modelTitle);
      this.title.setVisibility(titleVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: Model
      0x2L: invalidateAll
      0x4L: !TextUtils.isEmpty(Model.title)
      0x8L: TextUtils.isEmpty(Model.title)
    flag mapping end*/
}
