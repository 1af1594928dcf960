/*
 * Keeps the post label tvPost of the mine screen in step with a PositionViewModel: its text, its
 * left icon and its click handler. Changes arrive by two routes: setViewModel for a new view
 * model, and onFieldChange for the two observed LiveData values. Both routes only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set, and writes each result to tvPost. The flag map
 * at the end of the class names each bit.
 */
package com.belberio.commercial.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import generated.BR;
import generated.DrawableIds;
import generated.ViewIds;

import app.model.PositionInfo;

import app.resource.ResourceIds;

import androidx.appcompat.content.res.AppCompatResources;

import mine.position.PositionViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the array built by mapBindings. Slots 0 and 1, rootGroup and tvPost,
   * have no entry here; they are the two views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.statusView, 2);
    sViewsWithIds.put(ViewIds.llCommunity, 3);
    sViewsWithIds.put(ViewIds.tvCommunity, 4);
    sViewsWithIds.put(ViewIds.ivTypeLabel, 5);
    sViewsWithIds.put(ViewIds.ivArrowDown, 6);
    sViewsWithIds.put(ViewIds.clCard, 7);
    sViewsWithIds.put(ViewIds.ivHeadImage, 8);
    sViewsWithIds.put(ViewIds.clInfo, 9);
    sViewsWithIds.put(ViewIds.tvName, 10);
    sViewsWithIds.put(ViewIds.tvPhone, 11);
    sViewsWithIds.put(ViewIds.clStatus, 12);
    sViewsWithIds.put(ViewIds.ivStatus, 13);
    sViewsWithIds.put(ViewIds.tvStatus, 14);
    sViewsWithIds.put(ViewIds.ivArrow, 15);
    sViewsWithIds.put(ViewIds.tvTime, 16);
    sViewsWithIds.put(ViewIds.clShare, 17);
    sViewsWithIds.put(ViewIds.ivShare, 18);
    sViewsWithIds.put(ViewIds.clAbout, 19);
    sViewsWithIds.put(ViewIds.ivAbout, 20);
    sViewsWithIds.put(ViewIds.clFeedback, 21);
    sViewsWithIds.put(ViewIds.ivFeedback, 22);
    sViewsWithIds.put(ViewIds.clSetting, 23);
    sViewsWithIds.put(ViewIds.ivSetting, 24);
    sViewsWithIds.put(ViewIds.clDebug, 25);
    sViewsWithIds.put(ViewIds.ivDebug, 26);
  }
  // listeners
  private MineMoreClickListener moreClickListener;

  /**
   * Bit set of pending work. It starts at -1 so every bit is set, until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 27 is the size of the bindings array, slots 0 through 26 as read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed fields, matching local field ids 0 and 1 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[25]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[22]
        , (com.belberio.lib.common.view.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.StatusView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags these two views carried so mapBindings could find them.
    this.rootGroup.setTag(null);
    this.tvPost.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the post label is set even before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xc, 0xd and
      // 0xe), so all three tvPost updates run.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only the viewModel variable is known here; any other id returns false, so the caller can
    // tell the value was not applied.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PositionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PositionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 passes masks 0xc, 0xd and 0xe, so a new view model refreshes the click listener,
      // the icon and the text together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the slots given to updateLiveDataRegistration for morePosition and
    // positionInfo; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMorePosition((ObservableValue<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPositionInfo((ObservableValue<PositionInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMorePosition(ObservableValue<Boolean> ViewModelMorePosition, int fieldId) {
    // Only a change of the whole value marks the field dirty; returning true tells the caller a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPositionInfo(ObservableValue<PositionInfo> ViewModelPositionInfo, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPositionInfoName = null;
    java.lang.Boolean viewModelMorePositionBoxedValue = null;
    boolean viewModelMorePositionValue = false;
    Drawable tvPostMorePositionDrawable = null;
    androidx.lifecycle.LiveData viewModelMorePosition = null;
    androidx.lifecycle.LiveData viewModelPositionInfo = null;
    com.belberio.commercial.module_mine.databinding.FragmentMineBindingImpl.MineMoreClickListener androidViewViewOnClickViewModelOnSelectPositionAndroidViewView = null;
    PositionInfo viewModelPositionInfoValue = null;
    PositionViewModel viewModel = mViewModel;

    // 0xf covers bits 0 to 3, the only bits set from outside, so no view model values are read
    // when nothing relevant changed.
    if ((dirtyFlags & 0xfL) != 0) {



        // The listener depends only on the view model itself (0x4) or a full refresh (0x8). One
        // MineMoreClickListener is created on first use and then reused. With a null view model
        // the local stays null, and the label's listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0) {
          if (viewModel != null) {
            // read viewModel::onSelectPosition
            androidViewViewOnClickViewModelOnSelectPositionAndroidViewView = (((com.belberio.commercial.module_mine.databinding.FragmentMineBindingImpl.MineMoreClickListener) ((moreClickListener == null) ? (moreClickListener = new com.belberio.commercial.module_mine.databinding.FragmentMineBindingImpl.MineMoreClickListener()) : moreClickListener)).setValue(viewModel));
          }
        }

        // Example: if only morePosition changes, the flags are 0x1. Then 0x1 & 0xd is nonzero, so
        // the icon is rebuilt, while 0x1 & 0xc and 0x1 & 0xe are zero, so the listener and the
        // text are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.morePosition
            viewModelMorePosition = viewModel.getMorePosition();
          }
          // Registers slot 0 again even when the LiveData is null, so the LiveData observed in
          // slot 0 always matches the current view model's.
          updateLiveDataRegistration(0, viewModelMorePosition);


          if (viewModelMorePosition != null) {
            // read viewModel.morePosition.getValue()
            viewModelMorePositionBoxedValue = (java.lang.Boolean) viewModelMorePosition.getValue();
          }
          // a missing value counts as false
          viewModelMorePositionValue = ViewDataBinding.safeUnbox(viewModelMorePositionBoxedValue);
          if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelMorePositionValue) {
              dirtyFlags |= 0x20L;
            }
            else {
              dirtyFlags |= 0x10L;
            }
          }
          // more positions to choose from get their own indicator icon
          tvPostMorePositionDrawable = AppCompatResources.getDrawable(this.tvPost.getContext(), viewModelMorePositionValue ? DrawableIds.morePositionIcon : ResourceIds.defaultIcon);
        }

        // The text depends on positionInfo (0x2), the view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
          {
            if (viewModel != null) {
              // read viewModel.positionInfo
              viewModelPositionInfo = viewModel.getPositionInfo();
            }
            updateLiveDataRegistration(1, viewModelPositionInfo);


            if (viewModelPositionInfo != null) {
              // read viewModel.positionInfo.getValue()
              viewModelPositionInfoValue = (PositionInfo) viewModelPositionInfo.getValue();
            }
          }


          // formatName receives the current PositionInfo, which is null when the LiveData is
          // missing or holds no value yet. With a null view model the name stays null.
          if (viewModel != null) {
            // read viewModel.formatName(viewModel.positionInfo.getValue())
            viewModelPositionInfoName = viewModel.formatName(viewModelPositionInfoValue);
          }
        }
    }
    // Each write below uses the same mask that computed its value, so a view is only touched when
    // its input may have changed.
    if ((dirtyFlags & 0xcL) != 0) {

      this.tvPost.setOnClickListener(androidViewViewOnClickViewModelOnSelectPositionAndroidViewView);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setDrawableLeft(this.tvPost, tvPostMorePositionDrawable);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null name leaves the label with no text.
      TextViewBindingAdapter.setText(this.tvPost, viewModelPositionInfoName);
    }
  }
  // Listener Stub Implementations
  public static class MineMoreClickListener implements android.view.View.OnClickListener{
    /**
     * Replaced by setValue on each rebind that touches the listener.
     */
    public PositionViewModel viewModel;
    /**
     * Returning null for a null view model means the label's listener is removed, instead of
     * pointing at an object with no view model to call.
     */
    public MineMoreClickListener setValue(PositionViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click, with the clicked view, to the view model stored at the last rebind.
      this.viewModel.onSelectPosition(arg0);
    }
  }
  // dirty flag
  /* flag mapping
    flag 0 (0x1L): viewModel.morePosition
    flag 1 (0x2L): viewModel.positionInfo
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
    flag 4 (0x10L): viewModel.morePosition.getValue() is false
    flag 5 (0x20L): viewModel.morePosition.getValue() is true
  flag mapping end*/
}
