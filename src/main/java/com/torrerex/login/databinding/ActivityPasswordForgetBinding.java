/*
 * View binding for the forgotten-password screen, exposing its confirm button, phone and code edit
 * fields, code image, toolbar and two divider lines. inflate produces the view tree and forwards
 * the root to bind. bind looks up seven children by id, one at a time, and constructs the binding
 * only when every one exists; the first absent id stops the search and is reported by name in the
 * thrown exception. Fields are final and assigned once, so a binding always refers to the same
 * view tree.
 */
package com.torrerex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.lib.common.view.NotChineseEditText;

import res.Ids;
import res.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPasswordForgetBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout, and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NotChineseEditText etCode;

  @NonNull
  public final NotChineseEditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLineCode;

  @NonNull
  public final View viewLinePhone;

  private ActivityPasswordForgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull NotChineseEditText etCode,
      @NonNull NotChineseEditText etPhone, @NonNull ImageView ivCode, @NonNull Toolbar toolbar,
      @NonNull View viewLineCode, @NonNull View viewLinePhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.toolbar = toolbar;
    this.viewLineCode = viewLineCode;
    this.viewLinePhone = viewLinePhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root. Attachment
    // happens on the next line only when requested, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(Layouts.activity_password_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordForgetBinding bind(@NonNull View rootView) {
    // Tracks the id most recently searched for, so that the exception can name it.
    int id;
    // The lookups run in this order and each one short-circuits to the error path. For example, if
    // etCode and ivCode are both absent, only etCode is named.
    missingId: {
      id = Ids.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = Ids.etCode;
      NotChineseEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = Ids.etPhone;
      NotChineseEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = Ids.ivCode;
      // The generic lookup casts to the declared type, so an id bound to a different widget type
      // throws ClassCastException here instead of the missing-view exception.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.viewLineCode;
      View viewLineCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCode == null) {
        break missingId;
      }

      id = Ids.viewLinePhone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityPasswordForgetBinding((CoordinatorLayout) rootView, btnConfirm, etCode,
          etPhone, ivCode, toolbar, viewLineCode, viewLinePhone);
    }
    // Reached only through a break, and the name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
