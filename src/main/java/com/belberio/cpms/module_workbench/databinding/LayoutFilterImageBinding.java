/*
 * Binds the views of LayoutIds.layout_filter_image, a square item whose root is a
 * SquareRelativeLayout holding two ImageViews and a TextView. inflate creates the tree and calls
 * bind, which looks up the three children in order and throws with the resource name of the first
 * one missing.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutFilterImageBinding implements ViewBinding {
  /**
   * bind casts the received view to SquareRelativeLayout, so the layout's root must be that type.
   */
  private final SquareRelativeLayout rootView;

  public final ImageView fiv;

  public final ImageView ivDel;

  public final TextView tvDuration;

  private LayoutFilterImageBinding(SquareRelativeLayout rootView,
      ImageView fiv, ImageView ivDel, TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutFilterImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because the root is added with addView after
   * inflation.
   */
  public static LayoutFilterImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fiv, iv_del, tv_duration; if several are absent, the earliest one in this
   * order is reported.
   */
  public static LayoutFilterImageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = ViewIds.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayoutFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    // id still carries the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
