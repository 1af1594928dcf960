/*
 * Exposes the views of the attachment card layout as typed public fields and lets callers get the
 * binding either by inflating the layout or by wrapping a view that is already inflated. The
 * inflate and bind overloads without a component argument fetch the default data binding component
 * and forward to the overloads that take one. Those overloads pass the card_attachment_v3 layout
 * to the ViewDataBinding helpers. The view model sits in a bindable field, but its setter is
 * abstract, so storing it and scheduling a redraw is left to the concrete subclass.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.imagePicker.MixcImagePicker;

import androidx.databinding.DataBindingUtil;

import card.AttachmentCardViewModel;

public abstract class CardAttachmentV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final MixcImagePicker imagePicker;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningIcon;

  /**
   * Read by getViewModel and by the subclass's binding pass. It stays null until setViewModel
   * assigns it.
   */
  @Bindable
  public AttachmentCardViewModel mViewModel;

  public CardAttachmentV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FormTextErrorView errorText, MixcImagePicker imagePicker,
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
   * Implementations store the model and request a rebind so the title and subtitle views refresh.
   * Passing null makes the next pass write null text to both.
   */
  public abstract void setViewModel(@Nullable AttachmentCardViewModel viewModel);

  @Nullable
  public AttachmentCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_attachment_v3 under root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<CardAttachmentV3Binding>inflateInternal(inflater, ob.R.layout.card_attachment_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardAttachmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<CardAttachmentV3Binding>inflateInternal(inflater, ob.R.layout.card_attachment_v3, null, false, component);
  }

  public static CardAttachmentV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAttachmentV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of card_attachment_v3. The base bind chooses the
    // binding from that layout id.
    return (CardAttachmentV3Binding)bind(component, view, ob.R.layout.card_attachment_v3);
  }
}
