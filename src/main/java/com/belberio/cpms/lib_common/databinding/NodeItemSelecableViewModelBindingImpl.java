/*
 * Implements the selectable node item binding: it maps the three views of the layout, tracks
 * pending work in a bit set, and in executeBindings pushes the view model's checked state and node
 * title onto the views. setViewModel and changes on local field 0, the checked value, set dirty
 * bits and ask for a rebind. executeBindings takes and clears those bits under a lock, then reads
 * only what the bits call for. The check icon shows when the item is checked and turns invisible
 * otherwise, while the title switches between the text_checked and text_unchecked colours.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.c0_2;

import com.belberio.cpms.lib_common.BR;
import com.belberio.cpms.lib_common.R;
import com.belberio.lib.menu.model.NodeModel;

import ff.NodeItemSelecableViewModel;

public class NodeItemSelecableViewModelBindingImpl extends NodeItemSelecableViewModelBinding {

  /**
   * Both are null because the layout has no included layouts and no views that are found by id
   * alone, so mapBindings finds all three views by tag.
   */
  private static final ViewDataBinding.i_2 sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the checked value changed, 0x2 means the view model was replaced and 0x4 means
   * invalidateAll ran. The constructor's invalidateAll overwrites the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public NodeItemSelecableViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a three-slot array: index 0 is the root ConstraintLayout, 1 is the title
    // and 2 is the check icon, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NodeItemSelecableViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; only the checked value, with id 0, is
    // observed.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Each view's tag is cleared once the view has been captured in the array.
    this.ivCheck.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any earlier bits are replaced by 0x4. That bit falls
      // inside both the 0x7 and 0x6 masks, so the next executeBindings refreshes the visibility,
      // the colour and the title.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // For any id other than BR.viewModel, this returns false and changes nothing.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((NodeItemSelecableViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NodeItemSelecableViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside both masks, so a new view model refreshes every view and re-registers
      // its checked value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChecked((c0_2<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a BR._all notification marks bit 0x1 and reports a change; any other field id returns
   * false and leaves the flags as they are.
   */
  private boolean onChangeViewModelChecked(c0_2<Boolean> ViewModelChecked, int fieldId) {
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
    // The bits are copied and cleared under the lock, so a change that arrives during the rest of
    // this method sets fresh bits and is handled on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelChecked = null;
    String viewModelTitle = null;
    int viewModelCheckedVisTvTitleAndroidColorTvTitleDo = 0;
    NodeItemSelecableViewModel viewModel = mViewModel;
    c0_2<Boolean> viewModelChecked1 = null;
    NodeModel viewModelNode = null;
    boolean viewModelCheckedJavaLangObjectNullViewModelCheckedVis = false;
    int viewModelCheckedJavaLangObjectNullTvTitleDoChecked = 0;
    int viewModelCheckedJavaLangObjectNullTvTitleDoCheckedAndroidDrawable = 0;

    // This block runs for any of the three bits, because the checked holder must be re-read and
    // re-registered whenever the view model may have changed.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.checked
          viewModelChecked1 = viewModel.getChecked();
        }
        // Registering the holder as local field 0 routes its later changes to onFieldChange case
        // 0.
        updateLiveDataRegistration(0, viewModelChecked1);


        if (viewModelChecked1 != null) {
          // read viewModel.checked.getValue()
          viewModelChecked = viewModelChecked1.e();
        }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
      viewModelCheckedJavaLangObjectNullViewModelCheckedVis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked);
      // safeUnbox turns a missing view model, a missing holder or a null value into false, so all
      // three cases give the unchecked look.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelCheckedJavaLangObjectNullViewModelCheckedVis) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? View.VISIBLE : View.INVISIBLE
      viewModelCheckedVisTvTitleAndroidColorTvTitleDo = ((viewModelCheckedJavaLangObjectNullViewModelCheckedVis) ? (View.VISIBLE) : (View.INVISIBLE));
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @color/text_checked : @color/text_unchecked
      viewModelCheckedJavaLangObjectNullTvTitleDoChecked = ((viewModelCheckedJavaLangObjectNullViewModelCheckedVis) ? (R.color.text_checked) : (R.color.text_unchecked));
      // read androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @color/text_checked : @color/text_unchecked)
      viewModelCheckedJavaLangObjectNullTvTitleDoCheckedAndroidDrawable = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, viewModelCheckedJavaLangObjectNullTvTitleDoChecked);

      // Mask 0x6 leaves out the checked bit, so the title is re-read only when the view model is
      // replaced or everything is invalidated. For example, flags of 0x1 pass the 0x7 test but
      // give 0 here, so the title is left alone.
      if ((dirtyFlags & 0x6L) != 0) {

          if (viewModel != null) {
            // read viewModel.node
            viewModelNode = viewModel.getNode();
          }


          if (viewModelNode != null) {
            // read viewModel.node.title
            viewModelTitle = viewModelNode.getTitle();
          }
      }
    }


    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, checked true gives VISIBLE and the text_checked colour. False or null gives
      // INVISIBLE, which keeps the icon's space, together with text_unchecked.
      this.ivCheck.setVisibility(viewModelCheckedVisTvTitleAndroidColorTvTitleDo);
      this.tvTitle.setTextColor(viewModelCheckedJavaLangObjectNullTvTitleDoCheckedAndroidDrawable);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // If the node or its title is missing, viewModelTitle is still null when it reaches setText
      // here.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.checked
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.checked.getValue() ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): viewModel.checked.getValue() ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): viewModel.checked.getValue() ? @color/text_checked : @color/text_unchecked
      flag 6 (0x40L): viewModel.checked.getValue() ? @color/text_checked : @color/text_unchecked
    flag mapping end*/
}
