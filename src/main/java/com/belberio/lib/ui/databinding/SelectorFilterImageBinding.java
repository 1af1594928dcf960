/*
 * Binds the selector filter image layout: a SquareRelativeLayout root holding two ImageViews, a
 * RelativeLayout, two TextViews and a plain View, each found by ID. bind checks them in field
 * order and stops at the first one that is absent, throwing with its resource name. Only after all
 * six are found does it cast the root and build the binding. inflate loads the layout and passes
 * its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import res.LayoutIds;
import res.ViewIds;

public final class SelectorFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlViewAll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewStroke;

  private SelectorFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull RelativeLayout rlViewAll,
      @NonNull TextView tvDuration, @NonNull TextView tvViewAll, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.rlViewAll = rlViewAll;
    this.tvDuration = tvDuration;
    this.tvViewAll = tvViewAll;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up the view, so a failed lookup leaves id at that view. For
    // example, if fiv and ivDel are found but rlViewAll is not, the break leaves id at
    // rl_view_all, and the later views are never looked up.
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

      id = ViewIds.rl_view_all;
      // Assigned to RelativeLayout, so a view of another type under this ID throws
      // ClassCastException here rather than reaching the missing-view message.
      RelativeLayout rlViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAll == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = ViewIds.view_stroke;
      // viewStroke is a plain View, so it fails only when no view with this ID exists.
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The SquareRelativeLayout cast runs only once all six children are found. A root of another
      // type throws ClassCastException after the lookups succeed.
      return new SelectorFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, rlViewAll,
          tvDuration, tvViewAll, viewStroke);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectorFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.selector_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
