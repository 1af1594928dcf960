/*
 * Binds the error-state layout: img, the retry button and textTips are found under the root, and
 * layoutError is the root cast to ConstraintLayout. inflate uses LayoutIds.statusError and then
 * calls bind, attaching the root to the parent only on request. As in the empty-state binding, id
 * tracks the lookup in progress, so a missing child ends in a NullPointerException carrying its
 * resource name.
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
 * 错误视图
 */
public final class LayoutStatusErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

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
    // parent may be null only while attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(LayoutIds.statusError, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This is taken before retry is looked up, but it is the root itself, so it cannot be
      // missing; only the cast can fail.
      ConstraintLayout layoutError = (ConstraintLayout) rootView;

      id = ViewIds.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = ViewIds.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new LayoutStatusErrorBinding((ConstraintLayout) rootView, img, layoutError, retry,
          textTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
