/*
 * Keeps a single TextView in step with a BaseNode: the text comes from the node model's title, and
 * the background and text color come from the selected flag of the selectable state. Changes are
 * tracked as bits in mDirtyFlags. setViewModel and invalidateAll set bits and request a rebind,
 * and onFieldChange sets bit 0 when the observed selected value reports a change. executeBindings
 * takes and clears the bits under the lock, then recomputes only what those bits cover. The
 * selected value is re-registered as local field 0 on every pass, so its changes come back through
 * onFieldChange.
 */
package com.belberio.cpms.lib_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belberio.lib.common.filter.model.NodeModel;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.BindingIds;
import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.base.SelectableNode;

public class NodeTopTagsViewModelBindingImpl extends NodeTopTagsViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: selected state, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  /**
   * The root view itself; with one tracked view, mapBindings puts it at index 0.
   */
  @NonNull
  private final TextView mboundView0;

  public NodeTopTagsViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes 1 as the view count, so the mapped array has a single slot, filled with the root
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NodeTopTagsViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 here is the number of observed local fields, matching the single field id 0 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first executeBindings fills in the text, background and
    // color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 (bit 2) falls inside both the 0x7 and 0x6 masks in executeBindings, so the next
        // pass redoes all three view properties.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is handled; any other id returns false, telling the caller
    // this binding has no such variable.
    if (BindingIds.viewModel == variableId) {
      setViewModel((BaseNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseNode ViewModel) {
    // The field is written before the flag is set, so the rebind reads the new node whenever it
    // runs.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 lies in both the 0x7 and 0x6 masks, so a new node updates the title as well as the
      // selection styling.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the selected value registered in executeBindings; any other id is not
    // tracked and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectableSelectedField((ObservableValue<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectableSelectedField(
      ObservableValue<Boolean> ViewModelSelectableSelectedField, int fieldId) {
    // Only a whole-value change (BindingIds._all) marks bit 0. That bit is in the 0x7 mask but not
    // in 0x6, so a selection change restyles the view without re-reading the title.
    if (fieldId == BindingIds._all) {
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
      // The flags are read and cleared under the lock, so bits set while this pass runs stay for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelNodeModelTitle = null;
    boolean viewModelSelectableSelectedField = false;
    Drawable viewModelSelectableSelectedBackground = null;
    NodeModel viewModelNodeModel = null;
    int viewModelSelectableSelectedTextColor = 0;
    SelectableNode viewModelSelectableNode = null;
    BaseNode viewModel = mViewModel;
    androidx.lifecycle.m_2<java.lang.Boolean> viewModelSelectableSelectedGetValue = null;
    java.lang.Boolean javaLangBooleanViewModelSelectableSelected = null;

    // Mask 0x7 covers all three bits, so any pending change re-reads the selection chain.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectable
          viewModelSelectableNode = viewModel.getSelectableState();
        }

        if (viewModelSelectableNode != null) {
          // read viewModel.selectable.selected
          viewModelSelectableSelectedGetValue = viewModelSelectableNode.getSelectedState();
        }
        // This is called even when the chain yields null, which replaces the earlier registration
        // for field 0; a new node therefore stops the old node's selected value from triggering
        // rebinds.
        updateLiveDataRegistration(0, viewModelSelectableSelectedGetValue);

        if (viewModelSelectableSelectedGetValue != null) {
          // read viewModel.selectable.selected.getValue()
          javaLangBooleanViewModelSelectableSelected = viewModelSelectableSelectedGetValue.e();
        }

        // read safeUnbox(viewModel.selectable.selected.getValue())
        viewModelSelectableSelectedField = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelSelectableSelected);
      if((dirtyFlags & 0x7L) != 0) {
        // safeUnbox has already turned a null result into false, so the not-selected branch also
        // covers a missing node, selectable state or value.
        if(viewModelSelectableSelectedField) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }

            // read selected ? selected background : normal background
            viewModelSelectableSelectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelSelectableSelectedField ? ResourceIds.tagSelectedBackground : ResourceIds.tagNormalBackground);

            // read selected ? selected text color : normal text color
            viewModelSelectableSelectedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, viewModelSelectableSelectedField ? ColorRes.tagSelectedText : ColorRes.tagNormalText);
      // Mask 0x6 leaves out bit 0, so the title is re-read only for a new node or a full rebind.
      // For example, a selection-only change gives flags 0x1, and 0x1 & 0x6 == 0, so the text
      // stays as it is.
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
    // Background and text color are written together whenever any of the three bits is set.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(
          this.mboundView0, viewModelSelectableSelectedBackground);
      this.mboundView0.setTextColor(viewModelSelectableSelectedTextColor);
    }
    // With a null node or node model the title stays null, and setText receives null.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, viewModelNodeModelTitle);
    }
  }
}
