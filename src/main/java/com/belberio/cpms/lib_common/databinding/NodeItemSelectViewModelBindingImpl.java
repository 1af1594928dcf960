/*
 * Keeps a selectable row in step with its MenuItem2. tvTitle shows the node title, its text color
 * follows the selected state, and ivCheck shows only while the item is selected and isVisible() is
 * true. Three dirty bits drive the work: 0x1 when the observed selected state reports a change,
 * 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings takes and clears these
 * bits under the lock. It rereads the selected state and color whenever any bit is set, but
 * rereads the title only for 0x2 or 0x4.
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

import menu2.MenuItem2;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ColorRes;

public class NodeItemSelectViewModelBindingImpl extends NodeItemSelectViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // ViewModel.checked::get -> onChangeViewModelChecked
  private static final int VIEW_MODEL_CHECKED_IDX = 0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 at once.
   */
  private long mDirtyFlags = -1;

  public NodeItemSelectViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // Three views are mapped: index 0 is the root ConstraintLayout, 1 the title and 2 the check
    // icon, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NodeItemSelectViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, used for the selected state under VIEW_MODEL_CHECKED_IDX.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    // Clears the tags that mapBindings used to locate each view.
    this.ivCheck.setTag(null);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);

    setRootTag(root);
    // Forces a first full pass, so the row is filled even with no view model set: the selected
    // state reads as false, giving an invisible icon, the unchecked color and a null title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns instead of ORing, since 0x4 alone already makes executeBindings refresh every
          // view.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one set after a pass began, means the views lag behind the data.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelChecked(p_2<Boolean> ViewModelChecked, int fieldId) {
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
    // Any other variable id returns false; a view model of the wrong class fails at the cast.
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
      // Bit 0x2 makes the next pass reread both the selected state and the title.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's viewModel property hear of the swap before the views are
    // refreshed.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only one observed slot exists, so every other id falls through to false.
      case VIEW_MODEL_CHECKED_IDX :
        return onChangeViewModelChecked((p_2<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared in one locked step, so a change arriving while views are
      // written sets fresh bits for the next pass instead of being lost.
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
              // Re-registered on each pass, so swapping the view model moves observation to the
              // new item's selected state; with no view model nothing stays observed.
              updateLiveDataRegistration(VIEW_MODEL_CHECKED_IDX, viewModelChecked);

              // read ViewModel.checked.getValue()
              viewModelCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? (java.lang.Boolean) viewModelChecked.e() : null);
      if((dirtyFlags & 0x7L) != 0) {
        // The 0x40 bit marks the selected branch and gates the isVisible() read further down.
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
      // A change that comes only from the selected state (0x1 & 0x6 is 0) skips this block, so the
      // title is not rewritten.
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
    // isVisible() is consulted only for a selected item with a view model; otherwise
    // viewModelVisible stays false.
    if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
      viewModelVisible = viewModel.isVisible();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // the check mark shows only when checked and visible
      if (!viewModelCheckedValue) {
        viewModelVisible = false;
      }
      // Example: selected and visible leaves ivCheckVisibility at 0 (View.VISIBLE); selected but
      // not visible, or not selected at all, gives INVISIBLE.
      dirtyFlags |= viewModelVisible ? 0x10L : 0x8L;
      if (!viewModelVisible) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same when
        // the selection toggles.
        ivCheckVisibility = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
          this.ivCheck.setVisibility(ivCheckVisibility);
          this.tvTitle.setTextColor(colorViewModelChecked);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A missing view model or node model passes a null title straight through.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
    }
  }
}
