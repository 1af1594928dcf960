/*
 * Holds typed references to the eight views of the health attachment card layout, including the
 * image picker, its frame, the error text and the labels. The static factories either inflate that
 * layout or attach to a view that is already inflated. The overloads without a component argument
 * fetch the default binding component and pass it on to the overloads that take one. Those
 * overloads hand the layout id to the base class's inflateInternal or bind. The class has no bound
 * data, so callers fill the views directly through these fields.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.imagePicker.MixcImagePicker;

import shopres.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardHealthAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final FrameLayout flPicker;

  @NonNull
  public final MixcImagePicker imagePicker;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningIcon;

  /**
   * Receives views the subclass located in the layout; for this layout _localFieldCount is 0,
   * since no value is observed.
   */
  public CardHealthAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FormTextErrorView errorText, FrameLayout flPicker,
      MixcImagePicker imagePicker, TextView subTitle, TextView tvTips, TextView tvTitle,
      TextView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorText = errorText;
    this.flPicker = flPicker;
    this.imagePicker = imagePicker;
    this.subTitle = subTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static CardHealthAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHealthAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHealthAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the root is inflated against parent but not added to it.
    return ViewDataBinding.<CardHealthAttachmentBinding>inflateInternal(inflater, LayoutIds.cardHealthAttachment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardHealthAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<CardHealthAttachmentBinding>inflateInternal(inflater, LayoutIds.cardHealthAttachment, null, false, component);
  }

  @NonNull
  public static CardHealthAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHealthAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the cardHealthAttachment layout.
    return (CardHealthAttachmentBinding) ViewDataBinding.bind(component, view, LayoutIds.cardHealthAttachment);
  }
}
