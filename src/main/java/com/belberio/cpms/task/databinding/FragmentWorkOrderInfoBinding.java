/*
 * Wraps an inflated layout so its root layout and its one list view can be reached as fields
 * instead of by repeated id lookups. Both inflate overloads load the layout and pass it to bind.
 * bind checks that the list child exists before building the binding, and a missing child ends in
 * a NullPointerException that names its id.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class FragmentWorkOrderInfoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * for a child.
   */
  public final ConstraintLayout clRoot;

  public final RecyclerView recyclerView;

  private FragmentWorkOrderInfoBinding(
    ConstraintLayout rootView,
    ConstraintLayout clRoot,
    RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkOrderInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkOrderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters; when attachToParent is
    // true the view is added on the next line, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(ResourceIds.fragmentWorkOrderInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkOrderInfoBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWorkOrderInfoBinding((ConstraintLayout) rootView, clRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
