/*
 * Binds a ConstraintLayout layout exposing two ImageViews, three TextViews and one background
 * View, plus costGroup, which is the root view itself rather than a child. inflate inflates the
 * layout and passes its root to bind. bind takes the root as costGroup, then resolves the children
 * by id in declaration order. If one is missing, it throws a NullPointerException carrying that
 * id's resource name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkOrderSignBinding implements ViewBinding {
  /**
   * Same instance as costGroup; getRoot returns it for attaching the layout to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, not found by id, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout costGroup;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final TextView tvTagSign;

  @NonNull
  public final TextView tvTagSignClick;

  @NonNull
  public final View viewSignBg;

  private ItemWorkOrderSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout costGroup, @NonNull ImageView ivSign, @NonNull ImageView ivWarning,
      @NonNull TextView tvResign, @NonNull TextView tvTagSign, @NonNull TextView tvTagSignClick,
      @NonNull View viewSignBg) {
    this.rootView = rootView;
    this.costGroup = costGroup;
    this.ivSign = ivSign;
    this.ivWarning = ivWarning;
    this.tvResign = tvResign;
    this.tvTagSign = tvTagSign;
    this.tvTagSignClick = tvTagSignClick;
    this.viewSignBg = viewSignBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.itemWorkOrderSign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root cast happens before any lookup, so a wrong root class fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout costGroup = (ConstraintLayout) rootView;

      id = ViewIds.ivSign;
      ImageView ivSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = ViewIds.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = ViewIds.tvResign;
      TextView tvResign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = ViewIds.tvTagSign;
      TextView tvTagSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagSign == null) {
        break missingId;
      }

      id = ViewIds.tvTagSignClick;
      TextView tvTagSignClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagSignClick == null) {
        break missingId;
      }

      id = ViewIds.viewSignBg;
      // Plain View field, so only presence is checked, with no cast.
      View viewSignBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSignBg == null) {
        break missingId;
      }

      return new ItemWorkOrderSignBinding((ConstraintLayout) rootView, costGroup, ivSign, ivWarning,
          tvResign, tvTagSign, tvTagSignClick, viewSignBg);
    }
    // The first missing child in lookup order is the one named; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
