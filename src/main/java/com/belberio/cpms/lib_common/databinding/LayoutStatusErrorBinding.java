/*
 * Binds a layout with an ImageView, a Button and a TextView under a ConstraintLayout root that is
 * also exposed as layoutError. bind checks img, retry and textTips in that order and builds the
 * binding only when all three are present; otherwise it throws, naming the first one missing.
 * LayoutStatusGroupBinding calls this bind for its errorView child.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView textTips;

  private LayoutStatusErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutError, @NonNull Button retry, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.img = img;
    this.layoutError = layoutError;
    this.retry = retry;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only place the root joins a parent.
    View root = inflater.inflate(LayoutIds.layoutStatusError, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root's own view cannot be found by findChildViewById, which looks only among
      // descendants, so it is taken by casting rootView.
      ConstraintLayout layoutError = (ConstraintLayout) rootView;

      // If both retry and textTips are absent, retry is the one named, because the break comes
      // before textTips is looked up.
      id = ResIds.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = ResIds.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new LayoutStatusErrorBinding((ConstraintLayout) rootView, img, layoutError, retry,
          textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
