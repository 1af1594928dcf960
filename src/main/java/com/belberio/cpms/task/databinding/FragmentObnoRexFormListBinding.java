/*
 * Wraps the view tree of a form-list screen: a ConstraintLayout root that holds an included
 * approve-status card and a RecyclerView. Callers either inflate the layout resource through one
 * of the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id and throws if one is absent, so any binding it
 * returns has non-null views.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class FragmentObnoRexFormListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardObnoRexApproveStatusBinding container;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentObnoRexFormListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardObnoRexApproveStatusBinding container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObnoRexFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObnoRexFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that this call returns the layout root rather than the
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.fragment_plan_job_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObnoRexFormListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this labelled block
    // leaves id naming the first missing view, and the message below reports it by resource name.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The included card gets its own binding, built on the found container view, and callers
      // reach the card's children through that binding.
      CardObnoRexApproveStatusBinding containerBinding = CardObnoRexApproveStatusBinding.bind(container);

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentObnoRexFormListBinding((ConstraintLayout) rootView, clRoot,
          containerBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
