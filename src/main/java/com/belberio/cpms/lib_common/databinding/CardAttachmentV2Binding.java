/*
 * Declares the views of the second attachment card layout, which has an image picker of type
 * MixcImagePicker, and the factories that create its binding for an AttachmentViewModel. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. That overload inflates or binds against LayoutIds.layoutCardAttachmentV2. The model
 * is kept in mViewModel, while a subclass implements setViewModel and refreshes the views.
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
import com.belberio.lib.common.view.imagePicker.MixcImagePicker;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.AttachmentViewModel;

public abstract class CardAttachmentV2Binding extends ViewDataBinding {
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
   * Last model passed to setViewModel; getViewModel returns it, null until one is set.
   */
  public AttachmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots to reserve; the
   * views are stored as passed.
   */
  public CardAttachmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and schedule a rebind of title and subtitle.
   */
  public abstract void setViewModel(@Nullable AttachmentViewModel viewModel);

  @Nullable
  public AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardAttachmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.layoutCardAttachmentV2 and returns the binding created
    // for it.
    return ViewDataBinding.<CardAttachmentV2Binding>inflateInternal(inflater, LayoutIds.layoutCardAttachmentV2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root detached.
    return ViewDataBinding.<CardAttachmentV2Binding>inflateInternal(inflater, LayoutIds.layoutCardAttachmentV2, null, false, component);
  }

  public static CardAttachmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAttachmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind chooses the binding class by layout ID, and the cast depends on that
    // ID leading to this type.
    return (CardAttachmentV2Binding)bind(component, view, LayoutIds.layoutCardAttachmentV2);
  }
}
