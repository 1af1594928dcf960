/*
 * Wraps a layout whose ConstraintLayout root holds one required CheckedTextView, looked up under
 * ResIds.tvCheck. Both inflate overloads end in bind, and bind can also be called directly on a
 * view inflated elsewhere. bind does the lookup and builds the failure message, so every path that
 * yields a binding has checked that the view exists.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSingleChoiceItemStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView tvCheck;

  private LayoutSingleChoiceItemStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleChoiceItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleChoiceItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutSingleChoiceItemStyle1, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleChoiceItemStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still holds the id that was
      // not found.
      id = ResIds.tvCheck;
      CheckedTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new LayoutSingleChoiceItemStyle1Binding((ConstraintLayout) rootView, tvCheck);
    }
    // Turns the numeric id into its resource name, so a missing tvCheck is reported by name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
