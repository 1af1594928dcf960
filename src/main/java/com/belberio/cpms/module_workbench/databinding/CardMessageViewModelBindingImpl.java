/*
 * Drives a message card from a MessageItem: title, subtitle and summary text come from the item's
 * message, and redDot's visibility follows the item's unread LiveData. setViewModel and unread
 * changes only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the bits, recomputes just the values they cover, and writes the
 * affected views. The unread LiveData is observed in local slot 0, so its changes come back
 * through onFieldChange.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import livedata.ObservableValue;

import workbench.BR;
import workbench.ViewIds;

import app.model.MessageModel;

import message.MessageItem;

public class CardMessageViewModelBindingImpl extends CardMessageViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only icon and line are located by id, in slots 5 and 6. The other views are found by layout
    // tags in slots 0 to 4, for the total of 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon, 5);
    sViewsWithIds.put(ViewIds.line, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout boundRoot;
  @NonNull
  private final TextView boundSummary;

  public CardMessageViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardMessageViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the unread LiveData. Slots map as root 0, redDot 1, title 2,
    // summary 3 and subtitle 4, so the argument order here does not follow the slot numbers.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Root and summary are kept privately because the parent class has no field for them. Their
    // mapping tags are cleared like the others.
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.boundSummary = (TextView) bindings[3];
    this.boundSummary.setTag(null);
    this.redDot.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, and it is included in both masks of executeBindings.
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
      // 0x2 marks a new item. It is in both 0x7 and 0x6, so the texts and the dot's visibility are
      // all recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so any other id reports no change.
        return onChangeViewModelUnread((ObservableValue<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUnread(ObservableValue<java.lang.Boolean> ViewModelUnread,
      int fieldId) {
    // A whole-value change of unread sets bit 0x1 and returns true so the base class schedules a
    // rebind.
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
    LiveData<Boolean> viewModelUnread = null;
    boolean viewModelUnreadGetValue = false;
    int viewModelUnreadAndroidxDatabindingViewDataBindingSafeUnboxViewModelUnreadGetValue = 0;
    String viewModelMessageTitle = null;
    MessageItem viewModel = mViewModel;
    String viewModelMessageSubtitle = null;
    String viewModelMessageSummary = null;
    MessageModel viewModelMessageGetValue = null;

    synchronized(this) {
        // Snapshot and clear under the lock. Changes made during the rest of this pass set new
        // bits and lead to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unread
                    viewModelUnread = viewModel.getUnread();
                }
                // Re-registered on every pass through this block. A null LiveData detaches the old
                // observer, and a new one is observed in slot 0.
                updateLiveDataRegistration(0, viewModelUnread);

                // A null LiveData or a null value unboxes to false. For example, unread holding
                // true gives VISIBLE, while holding null gives GONE.
                viewModelUnreadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelUnread != null ? viewModelUnread.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelUnreadGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // the red dot is shown only for unread messages
                    viewModelUnreadAndroidxDatabindingViewDataBindingSafeUnboxViewModelUnreadGetValue = viewModelUnreadGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x6 covers item or full rebind, so an unread-only change (0x1) skips the message
            // reads and leaves the three texts as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessageGetValue = viewModel.getMessage();
                }


                // With no item or no message, all three strings stay null and the TextViews are
                // blanked.
                if (viewModelMessageGetValue != null) {
                    // read viewModel.message.title
                    viewModelMessageTitle = viewModelMessageGetValue.getTitle();
                    // read viewModel.message.summary
                    viewModelMessageSummary = viewModelMessageGetValue.getSummary();
                    // read viewModel.message.subtitle
                    viewModelMessageSubtitle = viewModelMessageGetValue.getSubtitle();
                }
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.boundSummary, viewModelMessageSummary);
        TextViewBindingAdapter.setText(this.subtitle, viewModelMessageSubtitle);
        TextViewBindingAdapter.setText(this.title, viewModelMessageTitle);
    }
    // Any of the three bits rewrites the visibility, since the unread value is recomputed for each
    // of them.
    if ((dirtyFlags & 0x7L) != 0) {

        this.redDot.setVisibility(viewModelUnreadAndroidxDatabindingViewDataBindingSafeUnboxViewModelUnreadGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.unread
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.unread is false
      flag 4 (0x10L): viewModel.unread is true
    flag mapping end*/
}
