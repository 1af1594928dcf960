/*
 * Fills the phone info card from a PhoneItem. The title comes from its PhoneInfoItemModel, the
 * description from e() on the object that getTextLiveData returns, and a click on the action image
 * calls onToggleClick. The bits in mDirtyFlags are 0x1 for a changed text value, 0x2 for a new
 * item and 0x4 for a full refresh. executeBindings takes and clears those bits and registers the
 * text object again as local field 0, so later changes arrive through onFieldChange. It then
 * writes only the views that those bits cover.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;

import ui.info.PhoneItem;

import app.model3.PhoneInfoItemModel;

public class CardItemPhoneInfoBindingImpl extends CardItemPhoneInfoBinding {

  @Nullable
  private static final ViewDataBinding.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created once, on the first bind with a non-null item, and then reused by having setValue swap
   * in the new item.
   */
  private CardItemPhoneInfoBindingImpl.ActionClickListener mViewModelOnClickActionAndroidViewViewOnClickListener;

  // Listener Stub Implementations
  public static class ActionClickListener implements android.view.View.OnClickListener{
    public PhoneItem viewModel;
    public CardItemPhoneInfoBindingImpl.ActionClickListener setValue(
        PhoneItem viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      viewModel.onToggleClick(view);
    }
  }
  /**
   * Reached from onFieldChange for local field 0. Only a change reported as BindingIds._all marks
   * the description stale; returning true makes the base class request a rebind.
   */
  private boolean onChangeViewModelContent(
      c3.p_2<java.lang.String> ViewModelContent, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * -1 sets every bit, so a binding counts as pending from the moment the object is created.
   */
  private long mDirtyFlags = -1L;
  public CardItemPhoneInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 4 slots: [0] is the root, [1] the title, [2] the description and [3] the action
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardItemPhoneInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.desc.setTag(null);
    this.ivAction.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x7 and 0x6 masks, so a full refresh writes all three views.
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
    // Any other variable id returns false, and the item is left unchanged.
    if (BindingIds.viewModel == variableId) {
      setViewModel((PhoneItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhoneItem ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The only local field, 0, is the text object registered in executeBindings.
        return onChangeViewModelContent((c3.p_2<java.lang.String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The swap happens under the lock, so bits set while the views are being written stay for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneItem viewModel = mViewModel;
  
    
    String viewModelContentValue = null;
    String viewModelPhoneInfoItemModelTitle = null;
    PhoneInfoItemModel viewModelPhoneInfoItemModel = null;
    androidx.lifecycle.m_2<java.lang.String> viewModelTextLiveData = null;
    CardItemPhoneInfoBindingImpl.ActionClickListener viewModelOnClickActionAndroidViewViewOnClickListener = null;

    // Any set bit re-reads the text object and its value.
    if ((dirtyFlags & 0x7L) != 0) {


      // This holds when the item changed or a full refresh was asked for. For example, flags of
      // 0x1 alone give 0x1 & 0x6 = 0, so the title and listener are not read again.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {

          // read viewModel.phoneInfoItemModel
          viewModelPhoneInfoItemModel = viewModel.getPhoneInfoItemModel();
          // read viewModel.onToggleClick(android.view.View)
          viewModelOnClickActionAndroidViewViewOnClickListener = (((mViewModelOnClickActionAndroidViewViewOnClickListener == null) ? (mViewModelOnClickActionAndroidViewViewOnClickListener = new CardItemPhoneInfoBindingImpl.ActionClickListener()) : mViewModelOnClickActionAndroidViewViewOnClickListener).setValue(viewModel));
        }


        if (viewModelPhoneInfoItemModel != null) {
          // read viewModel.phoneInfoItemModel.title
          viewModelPhoneInfoItemModelTitle = viewModelPhoneInfoItemModel.getTitle();
        }
      }


        // The text object is read again even when only its value changed, because the item could
        // now return a different object.
        if (viewModel != null) {
          // read viewModel.textLiveData
          viewModelTextLiveData = viewModel.getTextLiveData();
        }
        // Registering the object as local field 0 sends its changes to onFieldChange case 0.
        // Passing null drops any earlier registration, for example when the item is cleared.
        updateLiveDataRegistration(0, viewModelTextLiveData);


        // The description stays null when the item or its text object is null.
        if (viewModelTextLiveData != null) {
          // read viewModel.textLiveData.value
          viewModelContentValue = viewModelTextLiveData.e();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Written for any of the three bits, so a change to the text alone updates only this view.
        TextViewBindingAdapter.setText(this.desc, viewModelContentValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null listener clears the listener that a previous item set.
        this.ivAction.setOnClickListener(viewModelOnClickActionAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.title, viewModelPhoneInfoItemModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.textLiveData.value
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
