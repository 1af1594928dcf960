/*
 * Holds references to the public area task creation screen's views from
 * activity_task_public_area_create: a button group, the submit button, a scroll container, and the
 * binding of an included work order layout. bind looks up the views in order, stops at the first
 * missing one, and throws a NullPointerException naming its id. The included view is bound through
 * LayoutCreateWorkOrderBinding.bind as soon as it is found, before the scroll container is
 * checked.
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

public final class ActivityTaskPublicAreaCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnSubmit;

  /**
   * The included layout's binding, so its inner views are reached through it rather than looked up
   * from this root.
   */
  @NonNull
  public final LayoutCreateWorkOrderBinding include;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  private ActivityTaskPublicAreaCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull Button btnSubmit,
      @NonNull LayoutCreateWorkOrderBinding include,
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
  public static ActivityTaskPublicAreaCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPublicAreaCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the root passed to bind is the layout's own
    // top view, not the parent.
    View root = inflater.inflate(LayoutIds.activity_task_public_area_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPublicAreaCreateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was missing.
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
      // The included root is bound right away. If the scroll container is then missing, this
      // nested binding is dropped when the exception is thrown.
      LayoutCreateWorkOrderBinding binding_include = LayoutCreateWorkOrderBinding.bind(include);

      id = ViewIds.swipeRefreshLayout;
      NestedScrollView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new ActivityTaskPublicAreaCreateBinding((ConstraintLayout) rootView, btnGroup,
          btnSubmit, binding_include, swipeRefreshLayout);
    }
    // Turns the failing id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
