/*
 * Wraps a layout whose root is itself a CheckedTextView, so bind does no child lookups and stores
 * that one view as both the root and the tvCheck field. inflate creates the view unattached, adds
 * it to the parent when asked, and hands it to bind.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class LayoutSingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvCheck;

  private LayoutSingleChoiceItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CheckedTextView itself; any attaching is
    // done by addView below.
    View root = inflater.inflate(LayoutIds.layoutSingleChoiceItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleChoiceItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and both fields would hold null; the check
    // makes a null root fail at once and name the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckedTextView; afterwards tvCheck and
    // getRoot are the same object.
    CheckedTextView tvCheck = (CheckedTextView) rootView;

    return new LayoutSingleChoiceItemBinding((CheckedTextView) rootView, tvCheck);
  }
}
