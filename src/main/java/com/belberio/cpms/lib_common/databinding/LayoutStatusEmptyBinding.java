/*
 * Binds a layout with a Button, an ImageView and two TextViews under a ConstraintLayout root, and
 * also exposes that root a second time as layoutEmpty. inflate forwards the new root to bind. bind
 * validates the four child views in order and throws a NullPointerException naming the first
 * missing one. LayoutStatusGroupBinding also calls bind on a child it finds, so the same checks
 * run when this layout is nested.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root view: bind fills it by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTips;

  private LayoutStatusEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutEmpty, @NonNull TextView textDetails,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.layoutEmpty = layoutEmpty;
    this.textDetails = textDetails;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; adding to it happens in the
    // next step, and only on request.
    View root = inflater.inflate(LayoutIds.layoutStatusEmpty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with btn and img; layoutEmpty is taken between img and textDetails without
      // any check, so it can never be the id reported.
      id = ResIds.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ResIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root's own view is
      // obtained by this cast; it fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      id = ResIds.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = ResIds.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new LayoutStatusEmptyBinding((ConstraintLayout) rootView, btn, img, layoutEmpty,
          textDetails, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
