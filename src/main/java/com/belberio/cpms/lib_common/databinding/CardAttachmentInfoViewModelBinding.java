/*
 * Declares the views of the attachment info card (count and all labels, image and video
 * ImageViews, and the more container) together with the factories that create its binding. Calls
 * without a component fall back to DataBindingUtil.getDefaultComponent(). Inflation and binding
 * use LayoutIds.layoutCardAttachmentInfoViewModel. The bound model is an AttachmentCard, and a
 * subclass implements setViewModel and refreshes the views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.AttachmentCard;

public abstract class CardAttachmentInfoViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final ImageView video;

  /**
   * Set only through setViewModel; getViewModel returns it as is, or null before a model is given.
   */
  public AttachmentCard mViewModel;

  /**
   * Stores the views exactly as passed; _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  public CardAttachmentInfoViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, TextView count, ImageView image, ConstraintLayout more,
      ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.count = count;
    this.image = image;
    this.more = more;
    this.video = video;
  }

  public abstract void setViewModel(@Nullable AttachmentCard viewModel);

  @Nullable
  public AttachmentCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentInfoViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the new root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAttachmentInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CardAttachmentInfoViewModelBinding>inflateInternal(inflater, LayoutIds.layoutCardAttachmentInfoViewModel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardAttachmentInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardAttachmentInfoViewModelBinding>inflateInternal(inflater, LayoutIds.layoutCardAttachmentInfoViewModel, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CardAttachmentInfoViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAttachmentInfoViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by layout ID, and the cast depends on that ID leading to this
    // type.
    return (CardAttachmentInfoViewModelBinding)bind(component, view, LayoutIds.layoutCardAttachmentInfoViewModel);
  }
}
