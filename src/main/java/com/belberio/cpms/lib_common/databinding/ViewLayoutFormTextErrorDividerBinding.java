/*
 * Holds the views of a form error row under a ConstraintLayout root: a LinearLayoutCompat
 * container, two plain divider views and an error TextView. Callers reach it through inflate,
 * which inflates detached and optionally appends to the parent, or through bind on an existing
 * root. bind checks each child in the listed order and throws for the first one not found, so a
 * holder is returned only when all four are present.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLayoutFormTextErrorDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  /**
   * Typed as plain View, so the lookup does no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View errorDividerNormal;

  @NonNull
  public final View errorDividerWaring;

  @NonNull
  public final TextView errorText;

  private ViewLayoutFormTextErrorDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat errorContainer, @NonNull View errorDividerNormal,
      @NonNull View errorDividerWaring, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorDividerNormal = errorDividerNormal;
    this.errorDividerWaring = errorDividerWaring;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutFormTextErrorDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutFormTextErrorDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root fitting layout params while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(LayoutIds.view_layout_form_text_error_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutFormTextErrorDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id keeps the
    // last id tried; e.g. if error_divider_waring is absent, the message names it even though the
    // two before it were found.
    missingId: {
      id = ResIds.error_container;
      LinearLayoutCompat errorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ResIds.error_divider_normal;
      View errorDividerNormal = ViewBindings.findChildViewById(rootView, id);
      if (errorDividerNormal == null) {
        break missingId;
      }

      id = ResIds.error_divider_waring;
      View errorDividerWaring = ViewBindings.findChildViewById(rootView, id);
      if (errorDividerWaring == null) {
        break missingId;
      }

      id = ResIds.error_text;
      // The text lookup is last, so it runs only after the container and both dividers were found.
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast here after all lookups; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ViewLayoutFormTextErrorDividerBinding((ConstraintLayout) rootView, errorContainer,
          errorDividerNormal, errorDividerWaring, errorText);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
