/*
 * Shows a FilterTagCardItem as a single TextView. The view displays the tag model's title, takes
 * its text colour and background from the item's isChecked LiveData, and passes clicks to
 * onTagClick. Dirty bits decide the work: 0x1 marks an isChecked value change, 0x2 a new view
 * model and 0x4 invalidate-all. executeBindings reads the flags under the lock, registers
 * isChecked again as local field 0, and refreshes only the views whose bits are set. A change in
 * checked state therefore updates the colours without resetting the title or the listener.
 */
package com.belberio.cpms.module_shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.lib.common.bean.FilterTagModel;

import shopgen.BR;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import androidx.appcompat.content.res.AppCompatResources;

import app.shop3.FilterTagCardItem;

public class CardShopFilterViewModelBindingImpl extends CardShopFilterViewModelBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id, so the root TextView at index 0 is the only binding entry.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final TextView mboundView0;
  // variables
  private ViewModelClickListener mViewModelOnCheckedAndroidViewViewOnClickListener;

  /**
   * All bits start set, so the first pass binds every expression.
   */
  private long mDirtyFlags = -1L;
  public CardShopFilterViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 1 of the bindings array holds just the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CardShopFilterViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks invalidate-all and lies inside both the 0x7 and 0x6 masks, so every view
      // property is refreshed.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FilterTagCardItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(FilterTagCardItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also lies in both masks, so a new item refreshes the title, the listener and the
      // checked styling.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isChecked LiveData registered in executeBindings; this cast depends
        // on that index.
        return onChangeViewModelIsChecked((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChecked(LiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
    // Only a BR.all notification marks the checked state dirty; any other field id returns false
    // and starts no rebind.
    if (fieldId == BR.all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterTagModel viewModelModel = null;
    int viewModelIsCheckedTextColor = 0;
    java.lang.String viewModelModelTitle = null;
    Drawable viewModelIsCheckedBackground = null;
    ViewModelClickListener viewModelOnCheckedAndroidViewViewOnClickListener = null;
    LiveData<java.lang.Boolean> viewModelIsChecked = null;
    boolean viewModelIsCheckedGet = false;
    FilterTagCardItem viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // The title and the listener depend only on the view model, so they are read again on bits
      // 0x2 or 0x4 but not on an isChecked change alone.
      if ((dirtyFlags & 0x6L) != 0) {

          // With a null item the listener local stays null, so any earlier click handler is
          // removed from the view.
          if (viewModel != null) {
            // read viewModel.onCheckedAndroidViewViewOnClickListener
            viewModelOnCheckedAndroidViewViewOnClickListener = ((mViewModelOnCheckedAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckedAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnCheckedAndroidViewViewOnClickListener).setValue(viewModel);
            // read viewModel.model
            viewModelModel = viewModel.getModel();
          }

          if (viewModelModel != null) {
            // read viewModel.model.title
            viewModelModelTitle = viewModelModel.getTitle();
          }
      }

        if (viewModel != null) {
          // read viewModel.isChecked
          viewModelIsChecked = viewModel.isChecked();
        }
        // Registering on every pass moves the observer to the current item's LiveData, or drops it
        // when the item or its isChecked is null.
        updateLiveDataRegistration(0, viewModelIsChecked);

        // read viewModel.isChecked.getValue()
        viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsCheckedGet) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
        // Example: isChecked holding true selects textChecked and backgroundChecked; a false or
        // null value selects textUnchecked and backgroundUnchecked.
        viewModelIsCheckedTextColor = ViewDataBinding.getColorFromResource(mboundView0, viewModelIsCheckedGet ? ColorRes.textChecked : ColorRes.textUnchecked);
        viewModelIsCheckedBackground = ((viewModelIsCheckedGet) ? (AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.backgroundChecked)) : (AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.backgroundUnchecked)));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsCheckedBackground);
      this.mboundView0.setTextColor(viewModelIsCheckedTextColor);
    }
    // Runs only for bits 0x2 or 0x4; an isChecked change by itself skips the listener and the
    // title.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(viewModelOnCheckedAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.mboundView0, viewModelModelTitle);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    /**
     * The item whose onTagClick receives clicks; setValue replaces it on each rebind that has a
     * non-null item.
     */
    public FilterTagCardItem value;
    public ViewModelClickListener setValue(FilterTagCardItem value) {
      this.value = value;
      // Returning null for a null item lets the caller clear the view's listener in the same
      // expression.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The listener is attached to the view only after setValue has been called with a non-null
      // item.
      this.value.onTagClick(arg0);
    }
  }
}
