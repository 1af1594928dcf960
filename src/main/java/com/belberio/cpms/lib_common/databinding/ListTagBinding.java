/*
 * Binds the tag-list layout, a ConstraintLayout root holding one required RecyclerView. inflate
 * loads the layout and optionally attaches it before calling bind. bind looks up the recycler view
 * beneath the root and throws, naming the id, if it is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root. A parent, when given, still
    // provides layout parameters, and explicit attachment below needs it to be non-null.
    View root = inflater.inflate(LayoutIds.listTag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTagBinding bind(@NonNull View rootView) {
    int id = ResIds.rlTagList;
    // Searches beneath the root view and yields null if nothing with this id is found, which leads
    // to the exception.
    RecyclerView rlTagList = ViewBindings.findChildViewById(rootView, id);
    if (rlTagList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the view handed to bind is not a
    // ConstraintLayout.
    return new ListTagBinding((ConstraintLayout) rootView, rlTagList);
  }
}
