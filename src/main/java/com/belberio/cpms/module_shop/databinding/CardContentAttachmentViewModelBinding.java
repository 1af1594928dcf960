/*
 * Declares the typed handle for the attachment card layout: four public view fields, a slot for
 * the current AttachmentCardViewModel, and static factories that either inflate that layout or
 * attach to an already inflated view. Callers get an instance from inflate or bind, then pass a
 * view model through setViewModel, which a subclass implements. The view references are fixed once
 * the constructor runs.
 */
package com.belberio.cpms.module_shop.databinding;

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

import cardcontent.AttachmentCardViewModel;

import shop.LayoutIds;

public abstract class CardContentAttachmentViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewLine;

  /**
   * Current view model, written by the subclass's setViewModel and returned unchanged by
   * getViewModel, so it stays null until one is set.
   */
  public AttachmentCardViewModel mViewModel;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public CardContentAttachmentViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAttachment, ImageView ivAttachment, TextView tvName,
      ImageView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachment = clAttachment;
    this.ivAttachment = ivAttachment;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable AttachmentCardViewModel viewModel);

  @Nullable
  public AttachmentCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardContentAttachmentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentAttachmentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_attachment_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardContentAttachmentViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentAttachmentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_attachment_view_model, null, false, component);
  }

  public static CardContentAttachmentViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentAttachmentViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from the same layout id and casts the result to this
    // type.
    return (CardContentAttachmentViewModelBinding)bind(component, view, LayoutIds.card_content_attachment_view_model);
  }
}
