/*
 * Binds a RelativeLayout-rooted item made of an ImageView arrow and a CheckedTextView text.
 * inflate builds the tree from LayoutIds.layoutCommonIrrowItem and passes it to bind. bind
 * resolves arrow and then text below the root, and throws, naming the first missing id, if either
 * is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class LayoutCommonIrrowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckedTextView text;

  private LayoutCommonIrrowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonIrrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonIrrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutCommonIrrowItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonIrrowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.arrow;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root would not be found.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ResIds.text;
      CheckedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // even after both children were found.
      return new LayoutCommonIrrowItemBinding((RelativeLayout) rootView, arrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
