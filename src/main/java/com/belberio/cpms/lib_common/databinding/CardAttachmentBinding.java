/*
 * Declares the views of the attachment card layout and the factories that create its binding for
 * an AttachmentCard2 model. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload inflates or
 * binds against LayoutIds.layoutCardAttachment. A subclass implements setViewModel, fills these
 * fields and refreshes the views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.picker.ImagePicker;

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

import card.AttachmentCard2;

public abstract class CardAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningIcon;

  /**
   * Holds the model last handed to setViewModel; getViewModel returns it unchanged, null until a
   * model has been set.
   */
  public AttachmentCard2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch and goes straight
   * to ViewDataBinding, while the view arguments are stored as given.
   */
  public CardAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FormTextErrorView errorText, ImagePicker imagePicker,
      TextView subTitle, TextView tvTitle, TextView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorText = errorText;
    this.imagePicker = imagePicker;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
    this.warningIcon = warningIcon;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable AttachmentCard2 viewModel);

  @Nullable
  public AttachmentCard2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.layoutCardAttachment and returns the binding made for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<CardAttachmentBinding>inflateInternal(inflater, LayoutIds.layoutCardAttachment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching, so the caller adds the root view where it
    // needs it.
    return ViewDataBinding.<CardAttachmentBinding>inflateInternal(inflater, LayoutIds.layoutCardAttachment, null, false, component);
  }

  public static CardAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class by layout ID; the cast relies on that
    // ID leading to this type.
    return (CardAttachmentBinding)bind(component, view, LayoutIds.layoutCardAttachment);
  }
}
