/*
 * Fills the image info card from an ImageItem: the title comes from the item's ImageInfoModel, and
 * a click on the image is passed to onImageClick. setViewModel and invalidateAll record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes the views. Either bit refreshes both the title and the listener. A
 * null item or a null model binds a null title and no listener.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;

import ui.info.ImageItem;

import app.model3.ImageInfoModel;

public class CardItemImageInfoBindingImpl extends CardItemImageInfoBinding {

  @Nullable
  private static final ViewDataBinding.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts or id lookups; mapBindings finds the three views through the
    // tags that the constructor later clears.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created on the first bind with a non-null item and reused afterwards, so rebinding does not
   * allocate a new listener each time.
   */
  private CardItemImageInfoBindingImpl.PreviewClickListener mViewModelOnPreviewAndroidViewViewOnClickListener;

  // Listener Stub Implementations
  public static class PreviewClickListener implements android.view.View.OnClickListener{
    public ImageItem viewModel;
    public CardItemImageInfoBindingImpl.PreviewClickListener setValue(
        ImageItem viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      viewModel.onImageClick(view);
    }
  }
  /**
   * Starts with every bit set, so a binding is pending from construction on. Bit 0x1 marks a new
   * view model and bit 0x2 marks a full refresh.
   */
  private long mDirtyFlags = -1L;
  public CardItemImageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots: bindings[0] is the root layout, [1] is the title and [2] is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardItemImageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings writes both views even when no view
    // model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, because executeBindings tests 0x1 and 0x2
        // with the same mask 0x3.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel variable is accepted; any other id returns false to show that it was not
    // applied.
    if (BindingIds.viewModel == variableId) {
      setViewModel((ImageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImageItem ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    // requestRebind schedules executeBindings for later, so several setter calls before the next
    // frame produce a single pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together means a setViewModel that runs during this pass
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageItem viewModel = mViewModel;
  
    
    String viewModelImageInfoModelTitle = null;
    ImageInfoModel viewModelImageInfoModel = null;
    CardItemImageInfoBindingImpl.PreviewClickListener viewModelOnPreviewAndroidViewViewOnClickListener = null;

    // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are
    // written even with a null item.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, both the model and the listener stay null.
        if (viewModel != null) {
          // read viewModel.imageInfoModel
          viewModelImageInfoModel = viewModel.getImageInfoModel();


          // read viewModel.onImageClick(android.view.View)
          viewModelOnPreviewAndroidViewViewOnClickListener = (((mViewModelOnPreviewAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviewAndroidViewViewOnClickListener = new CardItemImageInfoBindingImpl.PreviewClickListener()) : mViewModelOnPreviewAndroidViewViewOnClickListener).setValue(viewModel));
        }


        if (viewModelImageInfoModel != null) {
          // read viewModel.imageInfoModel.title
          viewModelImageInfoModelTitle = viewModelImageInfoModel.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // A null listener removes any listener that an earlier bind set.
        this.ivImage.setOnClickListener(viewModelOnPreviewAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.title, viewModelImageInfoModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
