/*
 * Gives typed access to the activity_food_health layout, which has a ConstraintLayout root and a
 * RecyclerView with id page. The inflate overloads inflate the layout without attaching it, add
 * the root to the parent themselves when asked, and pass the root to bind, which throws when the
 * child is missing.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.R_id;

public final class ActivityFoodHealthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView page;

  private ActivityFoodHealthBinding(ConstraintLayout rootView,
      RecyclerView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFoodHealthBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false inflates the root on its own, so no layout params
    // from a parent are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityFoodHealthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_food_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFoodHealthBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out to the single error path, and id still holds the view id that
    // was not found.
    missingId: {
      id = R_id.page;
      RecyclerView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      return new ActivityFoodHealthBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
