/*
 * Wraps the layout resource activity_responsiable_person and gives typed access to a RecyclerView
 * and a TagList. The inflate overloads create the tree and pass it to bind, which needs both ids
 * present and otherwise throws before any instance exists.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.TagList;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResponsiablePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagList topTagList;

  private ActivityResponsiablePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TagList topTagList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topTagList = topTagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponsiablePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponsiablePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.activity_responsiable_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponsiablePersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before topTagList, so when both are missing the message names this one.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.topTagList;
      TagList topTagList = (TagList) ViewBindings.findChildViewById(rootView, id);
      if (topTagList == null) {
        break missingId;
      }

      // Both views were found; the root cast requires the layout to have a ConstraintLayout at its
      // top.
      return new ActivityResponsiablePersonBinding((ConstraintLayout) rootView, recyclerView,
          topTagList);
    }
    // id is left at whichever lookup failed, so its full resource name makes the message point at
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
