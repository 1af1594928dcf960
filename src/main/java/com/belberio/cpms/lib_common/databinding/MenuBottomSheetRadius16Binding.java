/*
 * Binds a bottom sheet layout with a header container, a close icon, a FrameLayout node area and a
 * title text under a ConstraintLayout root. inflate loads the layout, optionally adds it to a
 * parent, and calls bind. bind looks up the four children in order and builds the holder only if
 * all are present; otherwise it throws naming the first missing id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuBottomSheetRadius16Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivClose;

  /**
   * FrameLayout found by id beneath the root; its contents are not bound here.
   */
  @NonNull
  public final FrameLayout nodeLayout;

  @NonNull
  public final TextView tvTitle;

  private MenuBottomSheetRadius16Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivClose,
      @NonNull FrameLayout nodeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivClose = ivClose;
    this.nodeLayout = nodeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetRadius16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetRadius16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a parent supply layout parameters while returning the layout root.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.menuBottomSheetRadius16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetRadius16Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so one exit point can name whichever child was missing. If
    // header and ivClose resolve but nodeLayout does not, the message names ResIds.nodeLayout and
    // tvTitle is not searched.
    missingId: {
      id = ResIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.nodeLayout;
      FrameLayout nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children resolved; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new MenuBottomSheetRadius16Binding((ConstraintLayout) rootView, header, ivClose,
          nodeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
