/*
 * Copies the view model's attachment title and subtitle into two text views. Setting the view
 * model sets a dirty bit and requests a rebind. The later executeBindings call takes and clears
 * the dirty flags under a lock, reads the model's attachment info with null checks, and writes
 * both strings. mDirtyFlags is the shared state, guarded by synchronized blocks on the instance.
 * invalidateAll sets a second bit, so the first pass writes the texts even if no model was ever
 * set.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import form2.AttachmentModel;

import card.AttachmentCardViewModel;

import ob.BR;

public class CardAttachmentV3BindingImpl extends CardAttachmentV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists only the views that carry no binding expressions, by slot. Slots 0 to 2 (root, title,
    // subtitle) are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ob.R.id.warningIcon, 3);
    sViewsWithIds.put(ob.R.id.imagePicker, 4);
    sViewsWithIds.put(ob.R.id.errorText, 5);
  }

  public CardAttachmentV3BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover indexes 0 to 5, which the private constructor reads. No included layouts are
    // mapped, so sIncludes is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardAttachmentV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[5]
        , (com.belberio.lib.common.view.imagePicker.MixcImagePicker) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The binding tags are not needed once the views are mapped, so they are cleared here.
    // setRootTag then marks root as owned by this binding.
    this.container.setTag(null);
    this.subTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules a first pass so both texts are written before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit alone
        // forces both texts to be rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable. Any other id returns false, so the caller learns the
    // variable was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((AttachmentCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AttachmentCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a view model change. It is ORed in so that a pending invalidate-all bit is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // handled here.
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A setter that runs during the pass then
      // sets fresh bits and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAttachmentInfoTitle = null;
    AttachmentCardViewModel viewModel = mViewModel;
    java.lang.String viewModelAttachmentInfoSubTitle = null;
    AttachmentModel viewModelAttachmentInfo = null;

    // Example: right after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the model
    // is read. With no bit set, the locals stay null and the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {



        // If the view model or its model is null, both strings stay null, and setText receives
        // null for both views.
        if (viewModel != null) {
          // read viewModel.attachmentInfo
          viewModelAttachmentInfo = (AttachmentModel) viewModel.getModel();
        }


        if (viewModelAttachmentInfo != null) {
          // read viewModel.attachmentInfo.title
          viewModelAttachmentInfoTitle = viewModelAttachmentInfo.getTitle();
          // read viewModel.attachmentInfo.subTitle
          viewModelAttachmentInfoSubTitle = viewModelAttachmentInfo.getSubTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // This block is guarded by the same 0x3 mask as the reads, so the views are only written
        // in a pass that also read fresh values.
        TextViewBindingAdapter.setText(this.subTitle, viewModelAttachmentInfoSubTitle);
        TextViewBindingAdapter.setText(this.tvTitle, viewModelAttachmentInfoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
