/*
 * Gives typed access to a ConstraintLayout holding an ImageView and a TextView. Inflating hands
 * the root to bind, which finds imageView3 and then textView4 by id. It builds the binding only if
 * both are present; otherwise it throws with the resource name of the first one missing.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class LayoutToastCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  private LayoutToastCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is this layout's root and not the
    // parent passed in.
    View root = inflater.inflate(LayoutIds.layoutToastCreateSuccess, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCreateSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // imageView3 is checked before textView4. For example, with both absent, the error reports
      // imageView3's resource name.
      id = ViewIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutToastCreateSuccessBinding((ConstraintLayout) rootView, imageView3, textView4);
    }
    // id is assigned before each possible break, which is what allows it to be read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
