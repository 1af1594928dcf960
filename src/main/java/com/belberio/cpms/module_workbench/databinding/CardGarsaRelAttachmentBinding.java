/*
 * Gives typed access to the two views of the card_meter_detail_attachment layout, an ImagePicker
 * and a title TextView. It builds the binding either by inflating that layout or by wrapping a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, each with the same layout id. When no
 * component is passed, DataBindingUtil's default component is used. The class is abstract, and
 * subclasses such as CardGarsaRelAttachmentBindingImpl supply the view lookup and the dirty-flag
 * logic.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.picker.ImagePicker;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardGarsaRelAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass tracks, and the implementation in this package passes 0.
   */
  public CardGarsaRelAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImagePicker imagePicker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePicker = imagePicker;
    this.title = title;
  }

  @NonNull
  public static CardGarsaRelAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false means the caller must add the binding's root view to a
    // container.
    return ViewDataBinding.<CardGarsaRelAttachmentBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_attachment, null, false, component);
  }

  @NonNull
  public static CardGarsaRelAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root, even when attachToRoot is false, so the root's layout
    // params are generated for that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelAttachmentBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_attachment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from card_meter_detail_attachment, using the default
   * component.
   */
  public static CardGarsaRelAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelAttachmentBinding bind(@NonNull View view, Object component) {
    // The generic bind returns ViewDataBinding, so the result is narrowed to this layout's type.
    return (CardGarsaRelAttachmentBinding)bind(component, view, LayoutIds.card_meter_detail_attachment);
  }
}
