/*
 * Binds a layout whose root is a SquareRelativeLayout holding two ImageViews and a TextView.
 * inflate builds the layout and calls bind, which finds the three children by id and throws on the
 * first one missing. getRoot returns the root typed as SquareRelativeLayout, so callers get that
 * class without casting.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilterImageBinding implements ViewBinding {
  /**
   * Kept at its concrete SquareRelativeLayout type so getRoot needs no cast.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private LayoutFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.layoutFilterImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still naming that view.
    missingId: {
      id = ViewIds.fiv;
      ImageView fiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = ViewIds.ivDel;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = ViewIds.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout throws ClassCastException here even when all
      // three children exist.
      return new LayoutFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
