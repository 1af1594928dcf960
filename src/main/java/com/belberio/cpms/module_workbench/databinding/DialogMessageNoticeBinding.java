/*
 * Declares typed access for a notice dialog layout built with data binding. It exposes a close
 * image, content and notice text, the dialog's content container, an image, a divider-like line
 * view, a title and a view-detail text, plus a NoticeDialog view model. The class is abstract and
 * leaves setViewModel to a subclass. Each inflate or bind overload reaches ViewDataBinding with
 * the dialog_message_notice layout id, which produces the concrete binding.
 */
package com.belberio.cpms.module_workbench.databinding;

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

import workbench.LayoutIds;

import message.NoticeDialog;

public abstract class DialogMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDetail;

  /**
   * Holds the last view model given to setViewModel; it is null until then and is read back
   * unchanged by getViewModel.
   */
  public NoticeDialog mViewModel;

  /**
   * Public so a concrete subclass can pass the views it found; _localFieldCount is the number of
   * observable sources it will track.
   */
  public DialogMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, ConstraintLayout dialogContent, ImageView image, View line,
      TextView notice, TextView title, TextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.dialogContent = dialogContent;
    this.image = image;
    this.line = line;
    this.notice = notice;
    this.title = title;
    this.viewDetail = viewDetail;
  }

  @Nullable
  public NoticeDialog getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NoticeDialog viewModel);

  @NonNull
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_message_notice, null, false, component);
  }

  @NonNull
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_message_notice, parent, attachToParent, component);
  }

  public static DialogMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (DialogMessageNoticeBinding)bind(component, view, LayoutIds.dialog_message_notice);
  }
}
