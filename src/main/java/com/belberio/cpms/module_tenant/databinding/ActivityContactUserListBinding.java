/*
 * Gives typed access to a layout whose root is a FrameLayout holding one RecyclerView. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks the RecyclerView up
 * by id and either returns a holder or throws, naming the id it could not find.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityContactUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView page;

  private ActivityContactUserListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's own top view and not the parent. bind can then cast it to FrameLayout. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(LayoutIds.activityContactUserList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUserListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block with id still set to the view that failed. The
    // code after the block can then report exactly that view.
    missingId: {
      id = ViewIds.page;
      RecyclerView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityContactUserListBinding((FrameLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
