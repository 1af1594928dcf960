/*
 * Gives typed access to the share screen layout: a ConstraintLayout root with a QR code image and
 * two text views. inflate loads the layout, optionally adds it to the parent, and hands the root
 * to bind. bind requires all three children and throws NullPointerException naming the resource of
 * the first one it cannot find.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pb.LayoutIds;
import pb.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSecondary;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tvDesc, @NonNull TextView tvDescSecondary) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvDesc = tvDesc;
    this.tvDescSecondary = tvDescSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_share, parent, false);
    // The parent is only touched when attaching, so a null parent is allowed as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_qrcode, tv_desc, tv_desc_secondary; with several children
    // absent, only the first of these appears in the exception message.
    missingId: {
      id = ViewIds.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc_secondary;
      TextView tvDescSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSecondary == null) {
        break missingId;
      }

      return new ActivityShareBinding((ConstraintLayout) rootView, ivQrcode, tvDesc,
          tvDescSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
