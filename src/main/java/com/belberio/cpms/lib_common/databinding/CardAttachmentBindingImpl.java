/*
 * Keeps the title and subtitle TextViews of the attachment card in step with an AttachmentCard2
 * model. setViewModel and the observers of the model's two observable sources only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * only the sources the bits select, re-registers observers on them and writes the results into the
 * views. Slot 0 is the title source and slot 1 the subtitle source, numbered the same in
 * updateLiveDataRegistration and onFieldChange.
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

import card.AttachmentCard2;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardAttachmentBindingImpl extends CardAttachmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by ID, each with its index in the bindings array; indices 0 to 2 hold container,
    // tvTitle and subTitle, as the casts in the constructor show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.warningIcon, 3);
    sViewsWithIds.put(ResIds.imagePicker, 4);
    sViewsWithIds.put(ResIds.errorText, 5);
  }

  // Bits: 0x1 title, 0x2 subtitle, 0x4 view model, 0x8 full rebind.
  private long mDirtyFlags = -1L;

  public CardAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, covering indices 0 to 5 used by the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardAttachmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, matching local field IDs 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[5]
        , (com.belberio.lib.common.view.picker.ImagePicker) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Tags on the views found during mapping are cleared, and setRootTag then tags the root so the
    // binding can be looked up from that view.
    this.container.setTag(null);
    this.subTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full rebind, so the views show the model's state once bindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops the initial -1 value; 0x8 alone opens every branch in
      // executeBindings, because each mask there includes 0x8.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or observer call until executeBindings resets the flags to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; false tells the caller that the ID belongs to no
    // variable of this layout, and a value of another type fails the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((AttachmentCard2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AttachmentCard2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches both masks in executeBindings: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so
      // replacing the model rewrites both title and subtitle.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; slots other than 0 and
    // 1 are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableValue<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubTitle((ObservableValue<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableValue<java.lang.String> ViewModelTitle, int fieldId) {
    // Only BindingIds.all notifications mark the title dirty; returning true tells the base class
    // that the change needs a rebind.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubTitle(ObservableValue<java.lang.String> ViewModelSubTitle, int fieldId) {
    // Same rule as the title observer, but with bit 0x2, which only the 0xe mask below includes.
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
      // The flags are copied and cleared under the lock, so a change arriving while this method
      // runs sets fresh bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    androidx.lifecycle.m_2 viewModelSubTitle = null;
    java.lang.String viewModelSubTitleGet = null;
    androidx.lifecycle.m_2 viewModelTitle = null;
    AttachmentCard2 viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

                    // 0xd is title (0x1), model (0x4) or full rebind (0x8); a subtitle-only
                    // change, flags 0x2, gives 0x2 & 0xd = 0 and skips this block.
                    if((dirtyFlags & 0xdL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.title
                                    viewModelTitle = viewModel.getTitle();
                                }
                                // Registration runs even when the source is null, so slot 0 always
                                // follows the current model; a null source removes any earlier
                                // observer in that slot.
                                updateLiveDataRegistration(0, viewModelTitle);

                                if (viewModelTitle != null) {
                                    // read viewModel.title.get()
                                    viewModelTitleGet = (java.lang.String) viewModelTitle.e();
                                }
                    }
                    if((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.subTitle
                                    viewModelSubTitle = viewModel.getPlaceholder();
                                }
                                updateLiveDataRegistration(1, viewModelSubTitle);

                                if (viewModelSubTitle != null) {
                                    // read viewModel.subTitle.get()
                                    viewModelSubTitleGet = (java.lang.String) viewModelSubTitle.e();
                                }
                    }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no model or no source, viewModelSubTitleGet stays null and that null is passed on;
        // setText skips the write when the text is unchanged.
        TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
  }
}
