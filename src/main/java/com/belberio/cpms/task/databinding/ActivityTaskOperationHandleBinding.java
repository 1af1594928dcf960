/*
 * Gives typed access to the views of the activity_task_operation_handle layout: a confirm
 * TextView, a Toolbar, and an included sub-layout exposed as its own
 * LayoutTaskOperationHandleBinding rather than as a raw View, all inside a CoordinatorLayout root.
 * inflate passes the inflated root to bind, which resolves each view by id before building the
 * holder. getRoot is the view an activity sets as its content.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.cpms.task.databinding.LayoutTaskOperationHandleBinding;

public final class ActivityTaskOperationHandleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutTaskOperationHandleBinding include;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskOperationHandleBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnConfirm, @NonNull LayoutTaskOperationHandleBinding include, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskOperationHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOperationHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and still
    // returns the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_task_operation_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOperationHandleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.belberio.cpms.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.include;
      // The included subtree is found as a plain View and wrapped by
      // LayoutTaskOperationHandleBinding.bind. The toolbar is looked up only after that wrap.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTaskOperationHandleBinding binding_include = LayoutTaskOperationHandleBinding.bind(include);

      id = com.belberio.cpms.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTaskOperationHandleBinding((CoordinatorLayout) rootView, btnConfirm, binding_include, toolbar);
    }
    // id still holds the id of the first view not found, so the message names it by its resource
    // name. The constructor call above also needs the root to be a CoordinatorLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
