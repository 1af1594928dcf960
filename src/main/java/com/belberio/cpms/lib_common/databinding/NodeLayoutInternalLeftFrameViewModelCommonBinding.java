/*
 * View binding for a ConstraintLayout layout holding a FrameLayout named frame and a RecyclerView
 * named list. inflate always inflates detached, adds the root to the parent when asked, and hands
 * it to bind. bind looks up both children by id and either builds the binding or throws, naming
 * the first view it could not find.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NodeLayoutInternalLeftFrameViewModelCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView list;

  private NodeLayoutInternalLeftFrameViewModelCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static NodeLayoutInternalLeftFrameViewModelCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutInternalLeftFrameViewModelCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lends its layout parameters while keeping the inflated
    // view as the result.
    View root = inflater.inflate(LayoutIds.layoutNodeLayoutInternalLeftFrameViewModelCommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutInternalLeftFrameViewModelCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path while id still holds the
    // id that was being searched for.
    missingId: {
      id = ResIds.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        // Example: if frame is found but list is not, id equals ResIds.list at the break, so the
        // error names the list resource.
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new NodeLayoutInternalLeftFrameViewModelCommonBinding((ConstraintLayout) rootView, frame,
          list);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
