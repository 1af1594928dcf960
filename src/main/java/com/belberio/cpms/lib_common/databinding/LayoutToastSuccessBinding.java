/*
 * Binds a layout of one ImageView and one TextView under a ConstraintLayout root. Inflation and
 * direct binding both pass through bind, which checks ivOk then tvOk and throws a
 * NullPointerException naming the first one absent.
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

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToastSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvOk;

  private LayoutToastSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOk,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; the next step attaches the root when asked.
    View root = inflater.inflate(LayoutIds.layoutToastSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the returned binding's root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutToastSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the message after the block names ivOk when the image is
      // missing and tvOk when only the text is.
      id = ResIds.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = ResIds.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new LayoutToastSuccessBinding((ConstraintLayout) rootView, ivOk, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
