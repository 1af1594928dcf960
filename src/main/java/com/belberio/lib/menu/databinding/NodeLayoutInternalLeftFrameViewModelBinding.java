/*
 * View binding for the left-side layout, exposing its root ConstraintLayout, a FrameLayout and a
 * RecyclerView. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and then passes the root to bind. bind looks up both children by id and throws if either
 * one is missing.
 */
package com.belberio.lib.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.menu3.LayoutConstants;
import menuresources.ViewIds;

/**
 * 左侧视图
 */
public final class NodeLayoutInternalLeftFrameViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView list;

  private NodeLayoutInternalLeftFrameViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.frame = frame;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeLayoutInternalLeftFrameViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutInternalLeftFrameViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects, while
    // parent still supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutConstants.nodeLayoutInternalLeftFrameViewModel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutInternalLeftFrameViewModelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = ViewIds.frameId;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.listId;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new NodeLayoutInternalLeftFrameViewModelBinding((ConstraintLayout) rootView, frame,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
