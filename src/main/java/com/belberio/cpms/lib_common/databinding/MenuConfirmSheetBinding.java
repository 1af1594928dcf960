/*
 * Binds a confirm sheet layout: a ConstraintLayout bottom bar, confirm and reset texts, and a
 * FrameLayout node area, all beneath a ConstraintLayout root. inflate loads and optionally
 * attaches the layout, then calls bind. bind resolves the four children in order and throws on the
 * first one not found. confirm and reset are held as TextView, so the layout must give those ids
 * TextView types or bind fails with ClassCastException.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuConfirmSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout nodeLayout;

  @NonNull
  public final TextView reset;

  private MenuConfirmSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView confirm,
      @NonNull FrameLayout nodeLayout, @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.nodeLayout = nodeLayout;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuConfirmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuConfirmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.menuConfirmSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuConfirmSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottomLayout, confirm, nodeLayout, reset, with id updated before each, so the
    // exception always names the child just missed. A layout lacking only reset passes three
    // checks and reports ResIds.reset.
    missingId: {
      id = ResIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ResIds.nodeLayout;
      FrameLayout nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = ResIds.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Builds the holder only after every lookup succeeded. The root cast throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new MenuConfirmSheetBinding((ConstraintLayout) rootView, bottomLayout, confirm,
          nodeLayout, reset);
    }
    // Maps the numeric id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
