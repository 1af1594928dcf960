/*
 * Holds typed references to the views of the card_attachment_meter_edit layout, plus a bindable
 * AttachmentCard2 model, and offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every inflate and bind overload without a component argument
 * fills in DataBindingUtil's default component and passes control to one of the deprecated
 * variants, which hand the layout id to ViewDataBinding. The concrete subclass supplies
 * setViewModel and passes the views into the constructor, which assigns each field once.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.picker.ImagePicker;

import card.AttachmentCard2;

import res.LayoutIds;

public abstract class CardAttachmentMeterEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningIcon;

  /**
   * Backing field for the bound model. getViewModel reads it and the subclass's setViewModel
   * writes it, so it stays null until a model is set.
   */
  @Bindable
  public AttachmentCard2 mViewModel;

  /**
   * Called by the subclass with the views already looked up. The three leading arguments go
   * unchanged to the ViewDataBinding constructor.
   */
  public CardAttachmentMeterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FormTextErrorView errorText, ImagePicker imagePicker,
      TextView subTitle, ConstraintLayout titleContainer, TextView tvTitle, TextView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorText = errorText;
    this.imagePicker = imagePicker;
    this.subTitle = subTitle;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.warningIcon = warningIcon;
  }

  public abstract void setViewModel(@Nullable AttachmentCard2 viewModel);

  @Nullable
  public AttachmentCard2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentMeterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAttachmentMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAttachmentMeterEditBinding>inflateInternal(inflater, LayoutIds.card_attachment_meter_edit, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false, so the returned
   * binding's root starts detached.
   */
  @NonNull
  @Deprecated
  public static CardAttachmentMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardAttachmentMeterEditBinding>inflateInternal(inflater, LayoutIds.card_attachment_meter_edit, null, false, component);
  }

  public static CardAttachmentMeterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAttachmentMeterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind yields for this layout id, so a binding of another type
    // for the view ends in a ClassCastException here.
    return (CardAttachmentMeterEditBinding)bind(component, view, LayoutIds.card_attachment_meter_edit);
  }
}
