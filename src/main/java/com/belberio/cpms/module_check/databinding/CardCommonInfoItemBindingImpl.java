/*
 * Shows a name, then either a text line or an image depending on the item's type, plus a copy icon
 * for one type. Nothing is observed: the only dirty bits are 0x1 for a new view model and 0x2 for
 * a full rebind. executeBindings refreshes every view when either bit is set. Clicks on the copy
 * icon, image and text go through three reusable listener objects, each forwarding to one method
 * of the current view model.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.inspect.summary.BaseInfoCardModel;

import infoview.CardCommonInfoItemViewModel;

import checkres.BR;

public class CardCommonInfoItemBindingImpl extends CardCommonInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private CardCommonInfoItemBindingImpl.CopyClickListener mViewModelOnCopiedAndroidViewViewOnClickListener;
  /**
   * Each cached listener is created on first need and re-pointed at every new model, so repeated
   * rebinds reuse the same three objects.
   */
  @Nullable
  private CardCommonInfoItemBindingImpl.PreviewClickListener mViewModelOnPreviewAndroidViewViewOnClickListener;
  @Nullable
  private CardCommonInfoItemBindingImpl.CallClickListener mViewModelOnCallAndroidViewViewOnClickListener;

  public CardCommonInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array of the bound views, with slot 0 being the root
    // ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardCommonInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields means only setViewModel or invalidateAll can cause a rebind.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.copied.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls within the 0x3 mask that gates every view update below.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CardCommonInfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CardCommonInfoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 also passes the 0x3 mask, so a new model refreshes every view, just as a full rebind
      // does.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock leaves any bit set during this rebind for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModelName = null;
    CardCommonInfoItemViewModel viewModel = mViewModel;
    BaseInfoCardModel.ItemData viewModelModelData = null;
    android.view.View.OnClickListener viewModelOnPreviewAndroidViewViewOnClickListener = null;
    BaseInfoCardModel.Item viewModelModel = null;
    android.view.View.OnClickListener viewModelOnCopiedAndroidViewViewOnClickListener = null;
    java.lang.String viewModelModelText = null;
    int viewModelModelType = 0;
    boolean viewModelModelTypeIsCopy = false;
    boolean viewModelModelTypeIsText = false;
    boolean viewModelModelTypeIsImage = false;
    int copiedVisibility = 0;
    int textVisibility = 0;
    int imageVisibility = 0;
    android.view.View.OnClickListener viewModelOnCallAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model none of these locals are set. Below, all three click listeners are
        // then cleared and both texts set to null.
        if (viewModel != null) {
          // read viewModel.model
          viewModelModel = viewModel.getModel();

                if (mViewModelOnCopiedAndroidViewViewOnClickListener == null) {
                    mViewModelOnCopiedAndroidViewViewOnClickListener = new CardCommonInfoItemBindingImpl.CopyClickListener();
                }
            // setValue returns the listener only for a non-null model. The model is non-null here,
            // so the listener is attached.
            viewModelOnCopiedAndroidViewViewOnClickListener = mViewModelOnCopiedAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnPreviewAndroidViewViewOnClickListener == null) {
                    mViewModelOnPreviewAndroidViewViewOnClickListener = new CardCommonInfoItemBindingImpl.PreviewClickListener();
                }
            viewModelOnPreviewAndroidViewViewOnClickListener = mViewModelOnPreviewAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnCallAndroidViewViewOnClickListener == null) {
                    mViewModelOnCallAndroidViewViewOnClickListener = new CardCommonInfoItemBindingImpl.CallClickListener();
                }
            viewModelOnCallAndroidViewViewOnClickListener = mViewModelOnCallAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // A null item leaves the type at 0, so the text line is visible and the image and copy
        // icon are hidden.
        if (viewModelModel != null) {
          // read viewModel.model.name
          viewModelModelName = viewModelModel.getName();
          // read viewModel.model.data
          viewModelModelData = viewModelModel.getData();
          // read viewModel.model.type
          viewModelModelType = viewModelModel.getType();
        }

        // With null data the text stays null, but its visibility still follows the type.
        if (viewModelModelData != null) {
          // read viewModel.model.data.text
          viewModelModelText = viewModelModelData.getText();
        }

        // type 3 shows the copy button, type 4 shows the image in place of the text
        viewModelModelTypeIsCopy = viewModelModelType == 3;
        // Text and image are exact opposites, so exactly one of them is visible. The copy icon
        // depends only on type 3 and therefore appears next to the text.
        viewModelModelTypeIsText = viewModelModelType != 4;
        viewModelModelTypeIsImage = viewModelModelType == 4;

      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelModelTypeIsCopy) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelModelTypeIsText) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelModelTypeIsImage) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      copiedVisibility = viewModelModelTypeIsCopy ? android.view.View.VISIBLE : android.view.View.GONE;
      textVisibility = viewModelModelTypeIsText ? android.view.View.VISIBLE : android.view.View.GONE;
      imageVisibility = viewModelModelTypeIsImage ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    if ((dirtyFlags & 0x3L) != 0) {

      this.copied.setOnClickListener(viewModelOnCopiedAndroidViewViewOnClickListener);
      this.copied.setVisibility(copiedVisibility);
      this.image.setOnClickListener(viewModelOnPreviewAndroidViewViewOnClickListener);
      this.image.setVisibility(imageVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelModelName);
      // Setting a click listener also makes the text view clickable. While a model is bound, taps
      // on the text go to onCall.
      this.text.setOnClickListener(viewModelOnCallAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelModelText);
      this.text.setVisibility(textVisibility);
    }
  }
  // Listener Stub Implementations
  public static class PreviewClickListener implements android.view.View.OnClickListener{
    public CardCommonInfoItemViewModel value;
    /**
     * Stores the model and returns this only for a non-null model. The result can go straight to
     * setOnClickListener, which clears the listener when there is no model.
     */
    public PreviewClickListener setValue(CardCommonInfoItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever executeBindings attached this listener, since setValue returns
      // null otherwise.
      this.value.onPreview(arg0); 
    }
  }
  /**
   * Forwards taps on the copy icon to the bound model's onCopied.
   */
  public static class CopyClickListener implements android.view.View.OnClickListener{
    public CardCommonInfoItemViewModel value;
    public CopyClickListener setValue(CardCommonInfoItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCopied(arg0); 
    }
  }
  /**
   * Forwards taps on the text line to the bound model's onCall. setValue follows the same non-null
   * rule as the other two listeners.
   */
  public static class CallClickListener implements android.view.View.OnClickListener{
    public CardCommonInfoItemViewModel value;
    public CallClickListener setValue(CardCommonInfoItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCall(arg0); 
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel
      0x2L: full rebind
      0x4L / 0x8L: viewModel.model.type == 4 false / true
      0x10L / 0x20L: viewModel.model.type != 4 false / true
      0x40L / 0x80L: viewModel.model.type == 3 false / true
    flag mapping end*/
}
