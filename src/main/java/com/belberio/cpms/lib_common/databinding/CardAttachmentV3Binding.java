/*
 * Holds the nine views of the attachment card layout (LayoutIds.cardAttachmentV3) and the
 * AttachmentCardViewModel shown in them, built on ViewDataBinding. Callers get an instance from
 * one of the static inflate or bind factories. Every factory ends in the base class with this
 * layout id and, unless one is passed, the default binding component. The concrete subclass fills
 * the view fields through the constructor and implements setViewModel, which stores the model in
 * mViewModel and schedules a rebind.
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

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.imagePicker.MixcImagePicker;

import app.resource.LayoutIds;

import card.AttachmentCardViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class CardAttachmentV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final ConstraintLayout formHelp;

  @NonNull
  public final MixcImagePicker imagePicker;

  @NonNull
  public final ImageView ivFormHelp;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvFormHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningIcon;

  /**
   * Model last passed to setViewModel, or null until then, and getViewModel returns it as is.
   * Assigning it directly instead of through setViewModel stores the model without scheduling a
   * rebind, so the texts keep their old values.
   */
  public AttachmentCardViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout. The local field count tells the base
   * class how many observable fields the subclass tracks; for this layout the subclass passes 0.
   */
  public CardAttachmentV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FormTextErrorView errorText, ConstraintLayout formHelp,
      MixcImagePicker imagePicker, ImageView ivFormHelp, TextView subTitle, TextView tvFormHelp,
      TextView tvTitle, TextView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorText = errorText;
    this.formHelp = formHelp;
    this.imagePicker = imagePicker;
    this.ivFormHelp = ivFormHelp;
    this.subTitle = subTitle;
    this.tvFormHelp = tvFormHelp;
    this.tvTitle = tvTitle;
    this.warningIcon = warningIcon;
  }

  /**
   * Implementations store the model and request a rebind. Passing null is allowed and clears the
   * bound title and subtitle texts.
   */
  public abstract void setViewModel(@Nullable AttachmentCardViewModel viewModel);

  @Nullable
  public AttachmentCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component. root provides layout params
    // and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated; inflateInternal inflates it and creates the binding
    // for it, which is returned as this type.
    return ViewDataBinding.<CardAttachmentV3Binding>inflateInternal(inflater, LayoutIds.cardAttachmentV3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardAttachmentV3Binding>inflateInternal(inflater, LayoutIds.cardAttachmentV3, null, false, component);
  }

  @NonNull
  public static CardAttachmentV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAttachmentV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The base
    // class resolves the binding by the layout id, and the result is cast to this type.
    return (CardAttachmentV3Binding)bind(component, view, LayoutIds.cardAttachmentV3);
  }
}
