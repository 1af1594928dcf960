/*
 * Keeps the health-date card in step with a HealthDateItem: the title comes from the item's model,
 * the description from its date-text LiveData, and taps on the description or the icon go to the
 * item's onItemClick. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind, and a change in the observed LiveData arrives through onFieldChange and sets its own
 * bit. executeBindings takes and clears those bits under the object lock and refreshes only the
 * views they cover.
 */
package com.belberio.cpms.module_shop.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import shopres.BR;

import shop.model2.HealthDateInfo;
import shop.model2.HealthDateItem;

public class CardItemHealthDateBindingImpl extends CardItemHealthDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is the date-text LiveData, 0x2 the item, and 0x4 a full invalidation; starting at -1
   * sets every bit, so the first pass refreshes every view.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CardItemHealthDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: slot 0 is the root, 1 the title, 2 the description and 3 the icon,
    // matching the casts below; no view is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardItemHealthDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.desc.setTag(null);
    this.ivAction.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but 0x4 on its own still passes both the 0x7 and 0x6
        // checks in executeBindings, so every view is rebound.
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
      setViewModel((HealthDateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HealthDateItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies inside both the 0x7 and 0x6 masks, so a new item refreshes the title, the
      // description and both listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<SpannableString> ViewModelContent, int fieldId) {
    // Only a whole-object change (BR._all) of the date text sets bit 0x1; any other field id
    // returns false and schedules nothing.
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
      // The flags are copied and zeroed under the lock, so a flag raised during this pass is kept
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<SpannableString> viewModelContent = null;
    java.lang.String viewModelInfoTitle = null;
    HealthDateInfo viewModelInfo = null;
    HealthDateItem viewModel = mViewModel;
    SpannableString viewModelContentGetValue = null;
    ViewModelClickListener viewModelOnClickAction = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the listener and title stay null, so both click listeners are
            // removed and the title is cleared.
            if (viewModel != null) {
              // read viewModel.info
              viewModelInfo = viewModel.getModel();
              // read viewModel::onClickAction, reusing one listener instance
              if (mViewModelOnClickActionAndroidViewViewOnClickListener == null) {
                mViewModelOnClickActionAndroidViewViewOnClickListener = new ViewModelClickListener();
              }
              viewModelOnClickAction = mViewModelOnClickActionAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // read (viewModel.info != null) ? viewModel.info.title : null
            viewModelInfoTitle = (viewModelInfo != null) ? viewModelInfo.getTitle() : null;
        }

        if (viewModel != null) {
          // read viewModel.content
          viewModelContent = viewModel.getDateText();
        }
        // Registers the LiveData as local field 0, which routes its updates to case 0 of
        // onFieldChange; passing null drops the earlier registration.
        updateLiveDataRegistration(0, viewModelContent);

        if (viewModelContent != null) {
          // read viewModel.content.getValue()
          viewModelContentGetValue = viewModelContent.getValue();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {

        // Example: flags 0x1 alone (only the date text changed) run this setter but fail the 0x6
        // check below, so the title and listeners keep their values.
        TextViewBindingAdapter.setText(this.desc, viewModelContentGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.desc.setOnClickListener(viewModelOnClickAction);
        this.ivAction.setOnClickListener(viewModelOnClickAction);
        TextViewBindingAdapter.setText(this.title, viewModelInfoTitle);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    public HealthDateItem value;
    public ViewModelClickListener setValue(HealthDateItem value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Uses the item stored by the last setValue; the listener is only handed to views while that
      // item is non-null.
      this.value.onItemClick(arg0);
    }
  }
  private ViewModelClickListener mViewModelOnClickActionAndroidViewViewOnClickListener;
}
