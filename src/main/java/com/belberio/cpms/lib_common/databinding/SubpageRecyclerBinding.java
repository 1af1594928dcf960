/*
 * Holds the root ConstraintLayout of the subpage recycler layout and its single StatusPage2View
 * child, page. inflate builds the layout and bind finds page by id, throwing with its resource
 * name when it is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.page2.mixc.StatusPage2View;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubpageRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusPage2View page;

  private SubpageRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull StatusPage2View page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, after inflation and before
    // bind.
    View root = inflater.inflate(LayoutIds.subpageRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpageRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view when it is missing.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names page.
      id = ResIds.page;
      StatusPage2View page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new SubpageRecyclerBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
