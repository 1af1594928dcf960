/*
 * Binds a layout holding a frame and a recycler view to a frame view model, showing the frame only
 * while the view model's showFrame value is true. Setting the view model, or a change on local
 * field 0 (the showFrame value), sets dirty bits and asks for a rebind. executeBindings takes and
 * clears the bits under a lock, re-reads and re-registers showFrame, and sets the frame's
 * visibility. The recycler view is only handed to the base class here, and no value is bound to
 * it.
 */
package com.belberio.lib.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.menu.BR;
import com.belberio.lib.menu.R;

import df.NodeFrameViewModel;

public class NodeLayoutInternalLeftFrameViewModelBindingImpl extends NodeLayoutInternalLeftFrameViewModelBinding {

  private static final ViewDataBinding.i_2 sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // recycler_view is found by its id and stored at index 2 of the mapBindings array; the frame
    // and the root are found by tag at indices 1 and 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means showFrame changed, 0x2 means the view model was replaced and 0x4 means
   * invalidateAll ran. The constructor's invalidateAll overwrites the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public NodeLayoutInternalLeftFrameViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NodeLayoutInternalLeftFrameViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the single observed local field, showFrame, which has id 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Only the views found by tag have their tags cleared; the recycler view, found by id, is not
    // touched here.
    this.frame.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any earlier bits are replaced by 0x4, which lies inside the 0x7 mask, so the next pass
      // refreshes the frame.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((NodeFrameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NodeFrameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x7 mask, so a new view model re-registers showFrame and
      // recomputes the frame's visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowFrame((c0_2<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowFrame(c0_2<Boolean> ViewModelShowFrame, int fieldId) {
    // Only BR._all marks bit 0x1 and reports a change; any other id returns false.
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
    synchronized(this) {
      // Taking and clearing the bits under the lock lets a change that arrives during this pass
      // set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelShowFrame = null;
    int viewModelShowFrameViewModelShowFrameVisFrameDo = 0;
    NodeFrameViewModel viewModel = mViewModel;
    c0_2<Boolean> viewModelShowFrame1 = null;
    boolean viewModelShowFrameJavaLangObjectNullViewModelShowFrameVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.showFrame
          viewModelShowFrame1 = viewModel.getShowFrame();
        }
        // Registering the holder as local field 0 routes its later changes to onFieldChange case
        // 0. This is done again on each pass, so it follows the current view model's holder.
        updateLiveDataRegistration(0, viewModelShowFrame1);


        if (viewModelShowFrame1 != null) {
          // read viewModel.showFrame.getValue()
          viewModelShowFrame = viewModelShowFrame1.e();
        }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFrame.getValue())
      viewModelShowFrameJavaLangObjectNullViewModelShowFrameVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFrame);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelShowFrameJavaLangObjectNullViewModelShowFrameVisible) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFrame.getValue()) ? View.VISIBLE : View.GONE
      viewModelShowFrameViewModelShowFrameVisFrameDo = ((viewModelShowFrameJavaLangObjectNullViewModelShowFrameVisible) ? (View.VISIBLE) : (View.GONE));

    }


    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, showFrame true gives VISIBLE. False, a null value, a null holder or no view
      // model all unbox to false and give GONE, so the frame takes no space.
      this.frame.setVisibility(viewModelShowFrameViewModelShowFrameVisFrameDo);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.showFrame
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.showFrame.getValue() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.showFrame.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
