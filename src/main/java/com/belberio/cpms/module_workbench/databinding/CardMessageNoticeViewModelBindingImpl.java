/*
 * Drives a notice card from a MessageItem. The message summary and subtype name go into content
 * and title, and two LiveData sources supply the title's background drawable and text color.
 * setViewModel and LiveData changes only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears the bits, reads just the values
 * whose bits are set, and writes only the affected views. The LiveData observers sit in slots 0
 * and 1 via updateLiveDataRegistration, which is how a value change comes back through
 * onFieldChange.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import livedata.ObservableValue;

import workbench.BR;

import app.model.MessageModel;

import message.MessageItem;

public class CardMessageNoticeViewModelBindingImpl extends CardMessageNoticeViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so mapBindings finds every view by its layout tag: slot 0 is the root, slot 1
    // title and slot 2 content.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout boundRoot;

  public CardMessageNoticeViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardMessageNoticeViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: slot 0 holds the type color LiveData and slot 1 holds the icon
    // drawable LiveData.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The tags the layout set for mapping are cleared once each view is taken.
    this.content.setTag(null);
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so each view is
        // rewritten on the next pass.
        mDirtyFlags = 0x8L;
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
      setViewModel((message.MessageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the item itself as changed. All three masks in executeBindings include it, so a
      // new item refreshes text, background and color.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration, and unknown slots report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubtypeColor((ObservableValue<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtypeBackground((ObservableValue<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSubtypeColor(ObservableValue<java.lang.Integer> ViewModelSubtypeColor,
      int fieldId) {
    // Only a whole-value change (BR._all) marks the color bit. Returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtypeBackground(
      ObservableValue<android.graphics.drawable.Drawable> ViewModelSubtypeBackground,
      int fieldId) {
    // Same rule for the drawable slot, using bit 0x2.
    if (fieldId == BR._all) {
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
    LiveData<Drawable> viewModelSubtypeBackground = null;
    Drawable viewModelSubtypeBackgroundGetValue = null;
    LiveData<Integer> viewModelSubtypeColor = null;
    Integer viewModelSubtypeColorGetValue = null;
    MessageModel viewModelMessageGetValue = null;
    String viewModelMessageMsgSubtypeName = null;
    MessageItem viewModel = mViewModel;
    String viewModelMessageSummary = null;

    synchronized(this) {
        // Takes and clears the flags in one locked step, so a change arriving during the rest of
        // this method sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {

            // 0xe covers background, item or full rebind. For example, a color-only change leaves
            // dirtyFlags at 0x1, so this block and the text block are skipped and only the 0xd
            // branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelSubtypeBackground = viewModel.getIconDrawable();
                }
                // Called even with null, so an observer on a previous item's LiveData is dropped.
                // A new LiveData starts being observed in slot 1.
                updateLiveDataRegistration(1, viewModelSubtypeBackground);

                if (viewModelSubtypeBackground != null) {
                    viewModelSubtypeBackgroundGetValue = viewModelSubtypeBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelSubtypeColor = viewModel.getTypeColor();
                }
                updateLiveDataRegistration(0, viewModelSubtypeColor);

                if (viewModelSubtypeColor != null) {
                    viewModelSubtypeColorGetValue = viewModelSubtypeColor.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessageGetValue = viewModel.getMessage();
                }


                // A null item or null message leaves both strings null, which blanks the title and
                // content TextViews.
                if (viewModelMessageGetValue != null) {
                    // read viewModel.message.msgSubtypeName
                    viewModelMessageMsgSubtypeName = viewModelMessageGetValue.getMsgSubtypeName();
                    // read viewModel.message.summary
                    viewModelMessageSummary = viewModelMessageGetValue.getSummary();
                }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.content, viewModelMessageSummary);
        TextViewBindingAdapter.setText(this.title, viewModelMessageMsgSubtypeName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewBindingAdapter.setBackground(this.title, viewModelSubtypeBackgroundGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox turns a missing color into 0, and that value is passed to setTextColor as is.
        this.title.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtypeColorGetValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.subtype.color
      flag 1 (0x2L): viewModel.subtype.background
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
