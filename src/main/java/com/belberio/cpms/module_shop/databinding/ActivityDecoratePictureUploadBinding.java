/*
 * Gives typed access to the decorate-picture-upload screen: a bottom container, a submit text
 * button and a paging list, plus a slot for a StoreSelectViewModel. The view fields are filled
 * once in the constructor. The model is written only through the abstract setViewModel that a
 * subclass supplies. The short inflate and bind overloads add the default binding component and
 * pass through to the deprecated overloads, which inflate or bind against
 * LayoutIds.activityDecoratePictureUpload.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.page.PageListWidget;

import shopres.LayoutIds;

import storeselect.StoreSelectViewModel;

public abstract class ActivityDecoratePictureUploadBinding extends ViewDataBinding {
  public final ConstraintLayout bottomBtn;

  public final TextView btnSubmit;

  public final PageListWidget page;

  /**
   * Holds the model last passed to a subclass's setViewModel, and getViewModel returns it; it
   * stays null until something sets it.
   */
  public StoreSelectViewModel mViewModel;

  public ActivityDecoratePictureUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBtn, TextView btnSubmit, PageListWidget page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.btnSubmit = btnSubmit;
    this.page = page;
  }

  /**
   * Subclasses decide what a model change does; the shown subclass only stores it in mViewModel.
   */
  public abstract void setViewModel(StoreSelectViewModel viewModel);

  public StoreSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the component argument is
   * DataBindingUtil's default, which stays null unless one was installed.
   */
  public static ActivityDecoratePictureUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDecoratePictureUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDecoratePictureUploadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here, or in the next overload, so changing the layout id
   * affects them all.
   */
  @Deprecated
  public static ActivityDecoratePictureUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDecoratePictureUploadBinding>inflateInternal(inflater, LayoutIds.activityDecoratePictureUpload, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDecoratePictureUploadBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDecoratePictureUploadBinding>inflateInternal(inflater, LayoutIds.activityDecoratePictureUpload, null, false, component);
  }

  @Deprecated
  public static ActivityDecoratePictureUploadBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from LayoutIds.activityDecoratePictureUpload, because
    // the base bind looks up the binding class by that layout id.
    return (ActivityDecoratePictureUploadBinding)bind(component, view, LayoutIds.activityDecoratePictureUpload);
  }
}
