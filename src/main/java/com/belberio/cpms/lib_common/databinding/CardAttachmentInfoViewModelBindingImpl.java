/*
 * Drives the attachment info card from an AttachmentCard model: the count text, the visibility of
 * the more container and the visibility of the video icon. Two observable sources are watched,
 * count in slot 0 and the more flag in slot 1. Their changes and setViewModel calls only set bits
 * in mDirtyFlags and request a rebind. executeBindings then rereads only what those bits select
 * and writes the results. isVideo is read straight from the model, so the video icon is refreshed
 * only when the model is replaced or everything is invalidated.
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

import card.AttachmentCard;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardAttachmentInfoViewModelBindingImpl extends CardAttachmentInfoViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // image and all are found by ID at indices 4 and 5; indices 1 to 3 are video, more and count,
    // and index 0 is the root CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.image, 4);
    sViewsWithIds.put(ResIds.all, 5);
  }

  /**
   * The CardView root has no public field; here it is held so its tag can be cleared.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // Bits: 0x1 count, 0x2 more, 0x4 view model, 0x8 full rebind;
  // 0x10-0x80 record which visibility branch was taken.
  private long mDirtyFlags = -1L;

  public CardAttachmentInfoViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover indices 0 to 5 used by the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardAttachmentInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.count.setTag(null);
    // Index 0 is cast to CardView, so the layout's root must be one.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.more.setTag(null);
    this.video.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 discards earlier bits; 0x8 is part of the 0xd, 0xe and 0xc masks, so every
      // view is rewritten.
      mDirtyFlags = 8L;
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
    // Only the viewModel variable is handled; a value that is not an AttachmentCard fails the
    // cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((AttachmentCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AttachmentCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches all three masks, so a new model rewrites the count, the more visibility and
      // the video visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((ObservableValue<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMore((ObservableValue<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableValue<java.lang.String> ViewModelCount, int fieldId) {
    // Only BindingIds.all notifications count; bit 0x1 lies only in the 0xd mask, so a count
    // change leaves both visibilities untouched.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMore(ObservableValue<java.lang.Boolean> ViewModelMore, int fieldId) {
    // Bit 0x2 lies only in 0xe: flags 0x2 give 0x2 & 0xd = 0, 0x2 & 0xe = 0x2 and 0x2 & 0xc = 0,
    // so only more.setVisibility runs.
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
      // Snapshot and reset happen under one lock, so notifications during this pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsVideoViewVISIBLEViewGONE = 0;
    boolean viewModelIsVideo = false;
    java.lang.Boolean viewModelMoreGet = null;
    boolean safeUnboxViewModelMoreGet = false;
    int viewModelMoreViewVISIBLEViewGONE = 0;
    androidx.lifecycle.m_2 viewModelCount = null;
    androidx.lifecycle.m_2 viewModelMore = null;
    java.lang.String viewModelCountGet = null;
    AttachmentCard viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

                    if((dirtyFlags & 0xdL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.count
                                    viewModelCount = viewModel.getCountText();
                                }
                                // Slot 0 follows the current model's count source, null included,
                                // and a null removes any earlier observer in that slot.
                                updateLiveDataRegistration(0, viewModelCount);

                                if (viewModelCount != null) {
                                    // read viewModel.count.get()
                                    viewModelCountGet = (java.lang.String) viewModelCount.e();
                                }
                    }
                    if((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.more
                                    viewModelMore = viewModel.getShowOverlay();
                                }
                                // Slot 1 is re-registered in the same way for the more flag.
                                updateLiveDataRegistration(1, viewModelMore);

                                if (viewModelMore != null) {
                                    // read viewModel.more.get()
                                    viewModelMoreGet = (java.lang.Boolean) viewModelMore.e();
                                }

                                // safeUnbox turns a null Boolean, from a missing model, source or
                                // value, into false, which hides the more container.
                                safeUnboxViewModelMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreGet);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(safeUnboxViewModelMoreGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                                // true becomes View.VISIBLE and false View.GONE, so a hidden
                                // container takes no layout space.
                                viewModelMoreViewVISIBLEViewGONE = ((safeUnboxViewModelMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0xc has no field bit because isVideo is not observed; only a new model or a
                    // full rebind rereads it.
                    if((dirtyFlags & 0xcL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.isVideo()
                                    viewModelIsVideo = viewModel.isVideo();
                                }
                        if((dirtyFlags & 0xcL) != 0) {
                            if(viewModelIsVideo) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                                // With a null model, viewModelIsVideo keeps its default false and
                                // the icon is GONE.
                                viewModelIsVideoViewVISIBLEViewGONE = ((viewModelIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The count is rewritten on a count change, a new model or a full rebind; setText skips
        // the write when the text is unchanged.
        TextViewBindingAdapter.setText(this.count, viewModelCountGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.more.setVisibility(viewModelMoreViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.video.setVisibility(viewModelIsVideoViewVISIBLEViewGONE);
    }
  }
}
