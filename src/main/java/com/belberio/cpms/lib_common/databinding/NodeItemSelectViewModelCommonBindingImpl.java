/*
 * Keeps a selectable row synced with its app.node2 MenuItem2. The node title goes into tvTitle,
 * and the selected state picks the title's color. ivCheck is visible only when the item is both
 * selected and isVisible(). setViewModel sets dirty bit 0x2, a reported change of the observed
 * selected state sets 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * bits under the lock, refreshes icon and color for any bit, and the title only for 0x2 or 0x4.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c3.p_2;

import com.belberio.lib.menu.model.NodeModel;

import app.node2.MenuItem2;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ColorRes;

public class NodeItemSelectViewModelCommonBindingImpl extends NodeItemSelectViewModelCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // ViewModel.checked::get -> onChangeViewModelChecked
  private static final int VIEW_MODEL_CHECKED_IDX = 0;

  /**
   * Every bit is set at first; invalidateAll in the constructor replaces this with 0x4 straight
   * away.
   */
  private long mDirtyFlags = -1;

  public NodeItemSelectViewModelCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // mapBindings collects three views: the root ConstraintLayout at index 0, the title at 1 and
    // the check icon at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NodeItemSelectViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is requested, the one VIEW_MODEL_CHECKED_IDX names for the selected
    // state.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    // Drops the tags that mapBindings relied on to find these views.
    this.ivCheck.setTag(null);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);

    // Links this binding to its root so later binding lookups on that view return it.
    setRootTag(root);
    // Schedules an initial full pass; with no view model yet, this shows a null title, the
    // unchecked color and a hidden icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Plain assignment suffices because 0x4 by itself triggers a refresh of every view.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true while any bit remains, including bits set during a pass that is still running.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelChecked(p_2<Boolean> ViewModelChecked, int fieldId) {
    // Only the general 'all' field id, which live state observers report, marks the binding dirty.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for unknown variable ids; an object that is not a MenuItem2 fails at the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((MenuItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MenuItem2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 forces the next pass to reread both the selected state and the node title.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of the viewModel property on this binding that the item changed, then asks
    // for a rebind.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The only observed slot; any other local field id returns false.
      case VIEW_MODEL_CHECKED_IDX :
        return onChangeViewModelChecked((p_2<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together under the lock means a change arriving mid-pass leaves new
      // bits for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNodeModelTitle = null;
    NodeModel viewModelNodeModel = null;
    MenuItem2 viewModel = mViewModel;
    int colorViewModelChecked = 0;
    int ivCheckVisibility = 0;
    boolean viewModelCheckedValue = false;
    boolean viewModelVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {
              // read ViewModel.checked
              androidx.lifecycle.m_2 viewModelChecked = null;
              if (viewModel != null) {
                viewModelChecked = viewModel.getSelectedState();
              }
              // Repeated every pass so the observer follows the current view model's selected
              // state; a null view model leaves nothing registered.
              updateLiveDataRegistration(VIEW_MODEL_CHECKED_IDX, viewModelChecked);

              // read ViewModel.checked.getValue()
              viewModelCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? (java.lang.Boolean) viewModelChecked.e() : null);
      if((dirtyFlags & 0x7L) != 0) {
        // Setting 0x40 on the selected branch is what later allows isVisible() to be read.
        if(viewModelCheckedValue) {
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
        }
      }

              // read ViewModel.checked ? colorChecked : colorUnchecked
              colorViewModelChecked = getColorFromResource(tvTitle, viewModelCheckedValue ? ColorRes.colorChecked : ColorRes.colorUnchecked);
      // When only the selected state changed, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the title
      // keeps its current text.
      if ((dirtyFlags & 0x6L) != 0) {
              // read ViewModel.nodeModel
              if (viewModel != null) {
                viewModelNodeModel = viewModel.getNodeModel();
              }
              if (viewModelNodeModel != null) {
                // read ViewModel.nodeModel.title
                viewModelNodeModelTitle = viewModelNodeModel.getTitle();
              }
      }
    }
    // Without a selected item and a view model, isVisible() is never called and viewModelVisible
    // stays false.
    if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
      viewModelVisible = viewModel.isVisible();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // the check mark shows only when checked and visible
      if (!viewModelCheckedValue) {
        viewModelVisible = false;
      }
      // Example: selected with isVisible() true keeps ivCheckVisibility at 0, which is
      // View.VISIBLE; every other combination ends as INVISIBLE.
      dirtyFlags |= viewModelVisible ? 0x10L : 0x8L;
      if (!viewModelVisible) {
        // INVISIBLE keeps the icon's space reserved, so toggling the selection does not change the
        // row layout.
        ivCheckVisibility = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
          this.ivCheck.setVisibility(ivCheckVisibility);
          this.tvTitle.setTextColor(colorViewModelChecked);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null title, from a missing view model or node model, is passed on unchanged.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
    }
  }
}
