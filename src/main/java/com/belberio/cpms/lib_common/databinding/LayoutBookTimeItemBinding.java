/*
 * Binds a ConstraintLayout-rooted item holding an ImageView and a CheckedTextView named text.
 * inflate builds the tree from LayoutIds.layoutBookTimeItem and hands its root to bind. Because
 * bind is the only place children are resolved, binding an existing view and inflating a new one
 * go through the same checks.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class LayoutBookTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckedTextView text;

  private LayoutBookTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutBookTimeItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, imageView first and then text. A break leaves it on the
    // missing view; for example, a tree without text reports ResIds.text by name.
    missingId: {
      id = ResIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResIds.text;
      CheckedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutBookTimeItemBinding((ConstraintLayout) rootView, imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
