/*
 * Binds the community search layout, a ConstraintLayout root with a ClearEditText input etSerach,
 * its LinearLayout container, a RecyclerView, a cancel TextView and a plain View named viewLine.
 * bind resolves the five children in declared order and throws on the first absent one. The two
 * inflate overloads inflate the layout resource and pass the new root to bind, and the
 * one-argument form leaves that root detached.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.ClearEditText;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommunitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSerach;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityCommunitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSerach, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSerach = etSerach;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field keeps the spelling etSerach because it matches ViewIds.etSerach, the id it is
      // looked up by.
      id = ViewIds.etSerach;
      ClearEditText etSerach = ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ActivityCommunitySearchBinding((ConstraintLayout) rootView, etSerach, llSearch,
          recyclerView, tvCancel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.activityCommunitySearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
