/*
 * Keeps the title and subtitle TextViews of the second attachment card in step with an
 * AttachmentViewModel. Replacing the model and changes in its two observable sources only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits, rereads the
 * selected sources, moves the observers to them and writes the texts. Slot 0 belongs to the title
 * source and slot 1 to the subtitle source, both in updateLiveDataRegistration and in
 * onFieldChange.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;
import app.resource.ResIds;

import card.AttachmentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardAttachmentV2BindingImpl extends CardAttachmentV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by ID, with their indices in the bindings array; indices 0 to 2 are container,
    // tvTitle and subTitle, per the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.warningIcon, 3);
    sViewsWithIds.put(ResIds.imagePicker, 4);
    sViewsWithIds.put(ResIds.errorText, 5);
  }

  // Bits: 0x1 title, 0x2 subtitle, 0x4 view model, 0x8 full rebind.
  private long mDirtyFlags = -1L;

  public CardAttachmentV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the bindings array, indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardAttachmentV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves the observable slots 0 and 1 used below.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[5]
        , (com.belberio.lib.common.view.imagePicker.MixcImagePicker) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Tags on the views found during mapping are cleared, then the root receives the binding's
    // tag.
    this.container.setTag(null);
    this.subTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Requests the first full rebind so both texts are filled from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone makes every mask in executeBindings match, and assigning it drops the initial
      // -1.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings takes the flags and sets them to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable ID returns false; a value that is not an AttachmentViewModel fails the
    // cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((AttachmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AttachmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in both 0xd and 0xe, so a new model rewrites title and subtitle.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number from updateLiveDataRegistration; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableValue<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubTitle((ObservableValue<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableValue<java.lang.String> ViewModelTitle, int fieldId) {
    // Only BindingIds.all notifications count; true tells the base class that a rebind is needed.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubTitle(ObservableValue<java.lang.String> ViewModelSubTitle, int fieldId) {
    // Bit 0x2 is included only in the 0xe mask, so a subtitle change leaves the title alone.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset happen under the lock, so bits set during this pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    androidx.lifecycle.m_2 viewModelSubTitle = null;
    java.lang.String viewModelSubTitleGet = null;
    androidx.lifecycle.m_2 viewModelTitle = null;
    AttachmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

                    // Flags 0x2 alone give 0x2 & 0xd = 0, so a subtitle-only change skips the
                    // title read.
                    if((dirtyFlags & 0xdL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.title
                                    viewModelTitle = viewModel.getTitleText();
                                }
                                // Runs even for a null source, so slot 0 tracks the current model
                                // and a null removes the earlier observer.
                                updateLiveDataRegistration(0, viewModelTitle);

                                if (viewModelTitle != null) {
                                    // read viewModel.title.get()
                                    viewModelTitleGet = (java.lang.String) viewModelTitle.e();
                                }
                    }
                    if((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.subTitle
                                    viewModelSubTitle = viewModel.getSubtitleText();
                                }
                                // Slot 1 is moved to the current subtitle source in the same way.
                                updateLiveDataRegistration(1, viewModelSubTitle);

                                if (viewModelSubTitle != null) {
                                    // read viewModel.subTitle.get()
                                    viewModelSubTitleGet = (java.lang.String) viewModelSubTitle.e();
                                }
                    }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no model or source the subtitle receives null; setText skips the write when the
        // text is unchanged.
        TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The title is rewritten on a title change, a new model or a full rebind.
        TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
  }
}
