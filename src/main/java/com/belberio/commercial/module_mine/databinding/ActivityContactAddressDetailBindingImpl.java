/*
 * Implements the contact address detail binding. It observes three LiveData values from
 * ContactDetailViewModel (the detail record, a text size and a visibility flag) and pushes them
 * into the name, code, type and button views. setViewModel, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags. requestRebind later runs executeBindings, which
 * snapshots and clears the bits, then recomputes only the view groups whose mask overlaps them.
 * Each observed LiveData is re-registered under a fixed local field ID on every matching pass, so
 * onFieldChange can route later updates back to the right bit.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c3.p_2;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingComponent;

import resources.BR;
import resources.StringIds;
import resources.ViewIds;

import contact.detail.ContactDetailViewModel;

import app.contact.ContactAddressDetailData;

public class ActivityContactAddressDetailBindingImpl extends ActivityContactAddressDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps IDs of views that have no binding expressions to their slots in the bindings array; slots
   * 0 to 4 hold the tagged views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once and reused; executeBindings only swaps the view model it points at.
   */
  @Nullable
  private OnEditClickListener mViewModelOnEditClickAndroidViewViewOnClickListener;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.top_container, 5);
    sViewsWithIds.put(ViewIds.toolbar, 6);
    sViewsWithIds.put(ViewIds.cl_filter, 7);
    sViewsWithIds.put(ViewIds.page_view, 8);
  }

  public ActivityContactAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root and four expression-bound views (0 to 4) plus the four views listed in
    // sViewsWithIds (5 to 8).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityContactAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed LiveData fields, matching local field IDs 0, 1 and 2 in
    // onFieldChange; the casts follow slot numbers, for example slot 1 is createButton and slot 4
    // is codeNo.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (PageListWidget) bindings[8], (Toolbar) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.codeNo.setTag(null);
    this.createButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.typeName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16L is flag 4 (0x10), which every mask in executeBindings includes, so all view groups are
      // refreshed; any earlier bits are replaced rather than kept.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is handled; any other ID returns false so the caller can tell
    // nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((ContactDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is flag 3 (viewModel), part of every mask in executeBindings, so a new model refreshes
      // all views and re-registers all three LiveData observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field IDs are the ones passed to updateLiveDataRegistration: 0 is detail, 1 is
    // nameTextSize and 2 is showEditButton.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetail((p_2<ContactAddressDetailData>) object, fieldId);
      case 1 :
        return onChangeViewModelNameTextSize((p_2<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelShowEditButton((p_2<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDetail(p_2<ContactAddressDetailData> ViewModelDetail, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty; returning true asks the base
    // class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNameTextSize(p_2<java.lang.Integer> ViewModelNameTextSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowEditButton(p_2<java.lang.Boolean> ViewModelShowEditButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so changes arriving during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every group in this pass uses the same model.
    ContactDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelDetailName = null;
    androidx.lifecycle.m_2<ContactAddressDetailData> viewModelDetail = null;
    ContactAddressDetailData viewModelDetailValue = null;
    int viewModelShowEditButtonViewVisible = 0;
    int viewModelDetailExternalUserViewVisible = 0;
    androidx.lifecycle.m_2<Boolean> viewModelShowEditButton = null;
    int viewModelNameNameTextSize = 0;
    java.lang.String viewModelDetailContactNo = null;
    androidx.lifecycle.m_2<java.lang.Integer> viewModelNameTextSize = null;
    boolean viewModelShowEditButtonValue = false;
    boolean viewModelDetailNameEmptyViewModelOne = false;
    java.lang.Boolean viewModelDetailExternalUser = null;
    boolean viewModelCodeNoEmptyViewModelTwo = false;
    boolean viewModelDetailExternalUserViewModelTwo = false;
    android.view.View.OnClickListener viewModelOnEditClickAndroidViewViewOnClickListener = null;
    boolean viewModelNameEmptyViewModelThree = false;

    // 0x1f covers flags 0 to 4, the union of all group masks below.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 = detail (0x1) + viewModel (0x8) + invalidateAll (0x10); for example a detail update
      // sets only 0x1, which triggers this group but not the text-size group (0x1a) or the button
      // groups (0x18, 0x1c).
      if ((dirtyFlags & 0x19L) != 0) {
          if(viewModel != null) {
            // read viewModel.detail
            viewModelDetail = viewModel.getDetail();
          }
          // Called even with a null LiveData, so an observer left from a previous model is
          // dropped.
          updateLiveDataRegistration(0, viewModelDetail);


          if (viewModelDetail != null) {
            // read viewModel.detail.getValue()
            viewModelDetailValue = viewModelDetail.e();
          }


          // With no detail value the three fields stay null, so both texts fall back to the
          // StringIds.empty string and the type view is GONE.
          if (viewModelDetailValue != null) {
            // read viewModel.detail.getValue().name
            viewModelDetailName = viewModelDetailValue.getContactName();
            // read viewModel.detail.getValue().externalUser
            viewModelDetailExternalUser = viewModelDetailValue.isExternalUser();
            // read viewModel.detail.getValue().contactNo
            viewModelDetailContactNo = viewModelDetailValue.getContactNo();
          }


          // read TextUtils.isEmpty(viewModel.detail.getValue().name)
          viewModelDetailNameEmptyViewModelOne = android.text.TextUtils.isEmpty(viewModelDetailName);
          // read ViewDataBinding.safeUnbox(viewModel.detail.getValue().externalUser)
          viewModelDetailExternalUserViewModelTwo = ViewDataBinding.safeUnbox(viewModelDetailExternalUser);
          // read TextUtils.isEmpty(viewModel.detail.getValue().contactNo)
          viewModelCodeNoEmptyViewModelTwo = android.text.TextUtils.isEmpty(viewModelDetailContactNo);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelDetailExternalUserViewModelTwo) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


          // read !TextUtils.isEmpty(viewModel.detail.getValue().name)
          viewModelNameEmptyViewModelThree = !viewModelDetailNameEmptyViewModelOne;


          // read ViewDataBinding.safeUnbox(viewModel.detail.getValue().externalUser) ? View.VISIBLE : View.GONE
          viewModelDetailExternalUserViewVisible = ((viewModelDetailExternalUserViewModelTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          // read !TextUtils.isEmpty(viewModel.detail.getValue().contactNo)
          viewModelCodeNoEmptyViewModelTwo = !viewModelCodeNoEmptyViewModelTwo;
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelNameEmptyViewModelThree) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelCodeNoEmptyViewModelTwo) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }


          // read TextUtils.isEmpty(viewModel.detail.getValue().name) ? @string/empty : viewModel.detail.getValue().name
          viewModelDetailName = ((viewModelNameEmptyViewModelThree) ? (viewModelDetailName) : (name.getResources().getString(StringIds.empty)));
          // read TextUtils.isEmpty(viewModel.detail.getValue().contactNo) ? @string/empty : viewModel.detail.getValue().contactNo
          viewModelDetailContactNo = ((viewModelCodeNoEmptyViewModelTwo) ? (viewModelDetailContactNo) : (codeNo.getResources().getString(StringIds.empty)));
      }

      // The click listener depends only on the model, so 0x18 (viewModel + invalidateAll) is
      // enough.
      if ((dirtyFlags & 0x18L) != 0) {

        // A null model leaves the listener null, which clears the button's click handler below.
        if (viewModel != null) {
          // read viewModel::onEditClick
          viewModelOnEditClickAndroidViewViewOnClickListener = (((mViewModelOnEditClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEditClickAndroidViewViewOnClickListener = new OnEditClickListener()) : mViewModelOnEditClickAndroidViewViewOnClickListener)).withViewModel(viewModel);
        }
      }

      // 0x1a adds flag 1, so a nameTextSize update reruns only this group.
      if ((dirtyFlags & 0x1aL) != 0) {
          if(viewModel != null) {
            // read viewModel.nameTextSize
            viewModelNameTextSize = viewModel.getLabelWidth();
          }
          // Registers local field 1, so later changes to the LiveData from getLabelWidth drive the
          // name's text size.
          updateLiveDataRegistration(1, viewModelNameTextSize);


          // A null LiveData or a null value leaves the size at 0.
          if (viewModelNameTextSize != null) {
            // read viewModel.nameTextSize.getValue()
            viewModelNameNameTextSize = ViewDataBinding.safeUnbox(viewModelNameTextSize.e());
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          if(viewModel != null) {
            // read viewModel.showEditButton
            viewModelShowEditButton = viewModel.getPhoneVisible();
          }
          // Registers local field 2, the LiveData from getPhoneVisible.
          updateLiveDataRegistration(2, viewModelShowEditButton);


          // safeUnbox turns a null Boolean into false, so the button stays GONE until a true value
          // arrives.
          if (viewModelShowEditButton != null) {
            // read viewModel.showEditButton.getValue()
            viewModelShowEditButtonValue = ViewDataBinding.safeUnbox(viewModelShowEditButton.e());
          }
        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelShowEditButtonValue) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }


          // read ViewDataBinding.safeUnbox(viewModel.showEditButton.getValue()) ? View.VISIBLE : View.GONE
          viewModelShowEditButtonViewVisible = ((viewModelShowEditButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // View writes use the same masks as the reads, so each view is touched only when one of its
    // inputs changed.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeNo, viewModelDetailContactNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDetailName);
      // typeName is VISIBLE only when externalUser is true; null or false hides it.
      this.typeName.setVisibility((viewModelDetailExternalUserViewVisible));
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.createButton.setOnClickListener(viewModelOnEditClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.createButton.setVisibility((viewModelShowEditButtonViewVisible));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The unboxed Integer is passed as the text size, and 0 is used when no value is present.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.name, (int) (viewModelNameNameTextSize));
    }
  }

  // Listener Stub Implementations
  public static class OnEditClickListener implements android.view.View.OnClickListener{
    public ContactDetailViewModel value;
    /**
     * Returns null for a null model, so the binding removes the click listener instead of
     * installing one with no target.
     */
    public OnEditClickListener withViewModel(ContactDetailViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model's onAddAddressClick.
      this.value.onAddAddressClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.detail
      flag 1 (0x2L): viewModel.nameTextSize
      flag 2 (0x4L): viewModel.showEditButton
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(viewModel.detail.getValue().name)
      flag 6 (0x40L): !TextUtils.isEmpty(viewModel.detail.getValue().name)
      flag 7 (0x80L): !viewModel.showEditButton.getValue()
      flag 8 (0x100L): viewModel.showEditButton.getValue()
      flag 9 (0x200L): !viewModel.detail.getValue().externalUser
      flag 10 (0x400L): viewModel.detail.getValue().externalUser
      flag 11 (0x800L): TextUtils.isEmpty(viewModel.detail.getValue().contactNo)
      flag 12 (0x1000L): !TextUtils.isEmpty(viewModel.detail.getValue().contactNo)
    flag mapping end*/
}
