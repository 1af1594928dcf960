/*
 * Concrete binding for the tags layout, whose single view is a TextView root that shows a node
 * title and switches its background and text colour with a selected flag. setViewModel and changes
 * to the observed selected value set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the view properties those bits
 * cover. The selected value is observed through local slot 0, which executeBindings registers
 * again on each pass, and onFieldChange maps notifications from that slot back to bit 0x1.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.databinding.DataBindingComponent;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.base.SelectableNode;

import shop.BR;

import rennotra.RennoTraTagsViewModel;

public class RennoTraTagsViewModelBindingImpl extends RennoTraTagsViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView0;

  public RennoTraTagsViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a one-element array with the root; with no includes and no id map, no
    // other views are captured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RennoTraTagsViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      );
    // init mDirtyFlags
    mDirtyFlags = -1L;

    // initialize components
    this.mboundView0 = (TextView) bindings[0];
    // The layout tag is cleared from the root once mapping is done, and setRootTag then records
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes the background, colour and title
    // even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone is enough, because both masks in executeBindings, 0x7 and 0x6, include it.
      mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings rather than running it here, so several changes in a
    // row are applied in one pass.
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
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((RennoTraTagsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RennoTraTagsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls under both masks, 0x7 and 0x6, so a new view model refreshes the title as
      // well as the selected styling.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered in executeBindings for the selected value; no other slot
        // exists, since the constructor passes a count of 1.
        return onChangeViewModelSelectableSelectedField((ObservableValue<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectableSelectedField(ObservableValue<Boolean> ViewModelSelectableSelected, int fieldId) {
    // Only this field id sets bit 0x1; the return value tells the caller whether a rebind is
    // needed.
    if (fieldId == BR.selectableSelected) {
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
      // Copying and zeroing the flags inside the lock means changes that arrive while the views
      // are being written set new bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelSelectableSelectedGetValue = null;
    boolean viewModelSelectableSelectedSafeUnbox = false;
    android.graphics.drawable.Drawable viewModelSelectableSelectedMboundView0AndroidDrawableDrawable0 = null;
    SelectableNode viewModelSelectableState = null;
    int viewModelSelectableSelectedMboundView0JavaLangObjectNullMboundView0AppResourceColorRestColorSelected = 0;
    // The view model is read once into a local, so the whole pass works on one object even if
    // setViewModel runs meanwhile.
    BaseNode viewModel = mViewModel;
    java.lang.String viewModelNodeModelTitle = null;
    androidx.lifecycle.m_2<java.lang.Boolean> viewModelSelectableSelected = null;
    NodeModel viewModelNodeModel = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
          // read viewModel.selectableState
          viewModelSelectableState = viewModel.getSelectableState();
        }


                if (viewModelSelectableState != null) {
          // read viewModel.selectableState.selected
          viewModelSelectableSelected = viewModelSelectableState.getSelectedState();
        }

        // Registering on each pass moves the observer to the current selected holder; when the
        // view model or its state is null, null is passed for slot 0.
        updateLiveDataRegistration(0, viewModelSelectableSelected);


        if (viewModelSelectableSelected != null) {
          // read viewModel.selectableState.selected.getValue()
          viewModelSelectableSelectedGetValue = viewModelSelectableSelected.e();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectableState.selected.getValue())
        viewModelSelectableSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectableSelectedGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        // safeUnbox turns a null Boolean into false, so a missing view model, state or value shows
        // the normal drawable and colour.
        if(viewModelSelectableSelectedSafeUnbox) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }



        // pick the selected or the normal drawable
        viewModelSelectableSelectedMboundView0AndroidDrawableDrawable0 = AppCompatResources.getDrawable(mboundView0.getContext(), (viewModelSelectableSelectedSafeUnbox) ? ResourceIds.drawableSelected : ResourceIds.drawableNormal);
        // pick the selected or the normal text color
        viewModelSelectableSelectedMboundView0JavaLangObjectNullMboundView0AppResourceColorRestColorSelected = (viewModelSelectableSelectedSafeUnbox) ? getColorFromResource(mboundView0, ColorRes.colorSelected) : getColorFromResource(mboundView0, ColorRes.colorNormal);

      // The title is read again only for bits 0x2 and 0x4; a change of the selected value alone
      // skips it, since 0x1 & 0x6 is 0.
      if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
          // read viewModel.nodeModel
          viewModelNodeModel = viewModel.getNodeModel();
        }


                if (viewModelNodeModel != null) {
          // read viewModel.nodeModel.title
          viewModelNodeModelTitle = viewModelNodeModel.getTitle();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Worked example: after only the selected value changes, dirtyFlags is 0x1, so this block
      // runs and the title block below does not.
      ViewBindingAdapter.setBackground(this.mboundView0, viewModelSelectableSelectedMboundView0AndroidDrawableDrawable0);
      this.mboundView0.setTextColor(viewModelSelectableSelectedMboundView0JavaLangObjectNullMboundView0AppResourceColorRestColorSelected);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null view model, node model or title leaves viewModelNodeModelTitle null, and that null
      // is what gets passed to setText.
      TextViewBindingAdapter.setText(this.mboundView0, viewModelNodeModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectableState.selected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L), flag 5 (0x20L): selected value is false
      flag 4 (0x10L), flag 6 (0x40L): selected value is true
    flag mapping end*/
}
