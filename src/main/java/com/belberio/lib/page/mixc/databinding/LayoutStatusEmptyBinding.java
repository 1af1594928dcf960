/*
 * Binds the empty-state layout to typed fields. inflate inflates LayoutIds.statusEmpty without
 * attaching it, adds the root to the parent only when asked, and then hands it to bind. bind looks
 * up btn, img, textDetails and textTips under the root, in that order, and builds the binding. The
 * first child not found stops the search and becomes a NullPointerException naming that id.
 * layoutEmpty is not looked up, because it is the root itself.
 */
package com.belberio.lib.page.mixc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 空视图
 */
public final class LayoutStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTips;

  private LayoutStatusEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutEmpty,
      @NonNull TextView textDetails, @NonNull TextView textTips) {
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
    // Inflating with attach set to false and adding the root afterwards still gives it the
    // parent's layout params. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(LayoutIds.statusEmpty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, and the code after the block turns that id into the error message.
    missingId: {
      id = ViewIds.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root doubles as layoutEmpty; a root of any other type fails here with
      // ClassCastException.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      id = ViewIds.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = ViewIds.textTips;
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
