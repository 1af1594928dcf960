/*
 * Holds references to the rent area task creation screen's views from
 * activity_task_rent_area_create, mirroring the public area screen but with the rent area work
 * order layout included. bind finds the button group, the submit button, the included view and the
 * scroll container in that order. The included view is wrapped at once by
 * LayoutCreateWorkOrderRentAreaBinding.bind. The first missing view ends the lookups with a
 * NullPointerException naming its id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.LayoutIds;
import ids.ViewIds;

public final class ActivityTaskRentAreaCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnSubmit;

  /**
   * Binding of the included rent area layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCreateWorkOrderRentAreaBinding include;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  private ActivityTaskRentAreaCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull Button btnSubmit,
      @NonNull LayoutCreateWorkOrderRentAreaBinding include,
      @NonNull NestedScrollView swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRentAreaCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRentAreaCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, so bind
    // always sees the layout root.
    View root = inflater.inflate(LayoutIds.activity_task_rent_area_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRentAreaCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id at the id that failed when a lookup breaks out.
    missingId: {
      id = ViewIds.btnGroup;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the included view is found, ahead of the scroll container check; a later
      // missing view discards it along with the throw.
      LayoutCreateWorkOrderRentAreaBinding binding_include = LayoutCreateWorkOrderRentAreaBinding.bind(include);

      id = ViewIds.swipeRefreshLayout;
      NestedScrollView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTaskRentAreaCreateBinding((ConstraintLayout) rootView, btnGroup, btnSubmit,
          binding_include, swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
