/*
 * Binds the work order detail progress layout: inflate builds it from
 * ResourceIds.layoutWorkOrderDetailProgress and passes the root to bind. bind looks up divider,
 * recyclerView and textTitle, and throws a NullPointerException naming the first one absent. The
 * root itself doubles as detailProgressGroup, so that field and getRoot return the same object.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderDetailProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout detailProgressGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  private LayoutWorkOrderDetailProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailProgressGroup, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.detailProgressGroup = detailProgressGroup;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgress, parent, false);
    // parent must be non-null when attachToParent is true. Inflation itself never attaches, so
    // bind always receives the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout detailProgressGroup = (ConstraintLayout) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutWorkOrderDetailProgressBinding((ConstraintLayout) rootView,
          detailProgressGroup, divider, recyclerView, textTitle);
    }
    // Only reached after a break; id names the first of divider, recyclerView and textTitle that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
