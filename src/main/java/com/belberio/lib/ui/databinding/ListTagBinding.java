/*
 * Gives typed access to a ConstraintLayout that must contain a RecyclerView. inflate creates the
 * tree and optionally attaches it to a parent before calling bind. bind locates the list by id and
 * returns the binding, or throws naming the id it could not find.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class ListTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlTagList;

  private ListTagBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlTagList) {
    this.rootView = rootView;
    this.rlTagList = rlTagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, and that root is what bind
    // checks.
    View root = inflater.inflate(LayoutIds.listTag, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTagBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The RecyclerView is the single required child; when it is missing, control skips the
      // return.
      id = ViewIds.rlTagList;
      RecyclerView rlTagList = ViewBindings.findChildViewById(rootView, id);
      if (rlTagList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListTagBinding((ConstraintLayout) rootView, rlTagList);
    }
    // The resource name is looked up only on the failure path, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
