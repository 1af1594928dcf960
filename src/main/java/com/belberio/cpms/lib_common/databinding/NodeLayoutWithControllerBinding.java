/*
 * Holds direct references to the ConstraintLayout root and five child views of the
 * node_layout_with_controller layout. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by resource id and either builds the holder or throws,
 * so a holder exists only when every view was found.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class NodeLayoutWithControllerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomLayout;

  public final TextView confirm;

  public final FrameLayout contentView;

  public final View line;

  public final TextView reset;

  private NodeLayoutWithControllerBinding(ConstraintLayout rootView,
      ConstraintLayout bottomLayout, TextView confirm,
      FrameLayout contentView, View line, TextView reset) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.contentView = contentView;
    this.line = line;
    this.reset = reset;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static NodeLayoutWithControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodeLayoutWithControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false and then added by hand below. Passing
    // parent still lets the inflater build matching layout params. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.node_layout_with_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodeLayoutWithControllerBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still names
    // the first missing view in the order bottom_layout, confirm, content_view, line, reset.
    missingId: {
      id = ResIds.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ResIds.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ResIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResIds.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast expects the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NodeLayoutWithControllerBinding((ConstraintLayout) rootView, bottomLayout, confirm,
          contentView, line, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
