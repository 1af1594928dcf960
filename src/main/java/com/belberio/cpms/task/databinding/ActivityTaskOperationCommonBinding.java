/*
 * View binding for activity_task_operation_common. Its CoordinatorLayout root holds a request
 * button TextView, an errorNotice TextView, an included layout and a Toolbar. inflate inflates
 * detached and passes the root to bind. bind resolves the four views in order and turns the
 * included layout into a LayoutTaskOperationCommonBinding. A missing view stops the search and
 * throws a NullPointerException naming its resource.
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
import com.belberio.cpms.task.databinding.LayoutTaskOperationCommonBinding;

public final class ActivityTaskOperationCommonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnWorkOrderRequest;

  @NonNull
  public final TextView errorNotice;

  /**
   * This nested binding is created from the include's root view, so its fields reach the views
   * inside the included layout.
   */
  @NonNull
  public final LayoutTaskOperationCommonBinding include;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskOperationCommonBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnWorkOrderRequest, @NonNull TextView errorNotice, @NonNull LayoutTaskOperationCommonBinding include, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnWorkOrderRequest = btnWorkOrderRequest;
    this.errorNotice = errorNotice;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskOperationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOperationCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, and parent.addView attaches it afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_task_operation_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOperationCommonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. id then holds the last id tried,
    // which is the missing one.
    missingId: {
      id = com.belberio.cpms.R.id.btnWorkOrderRequest;
      TextView btnWorkOrderRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderRequest == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.errorNotice;
      TextView errorNotice = ViewBindings.findChildViewById(rootView, id);
      if (errorNotice == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.include;
      // The include is found by its root id as a plain View, because its type is not needed before
      // it is wrapped.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before the toolbar lookup, so an exception from the nested bind is raised first.
      LayoutTaskOperationCommonBinding binding_include = LayoutTaskOperationCommonBinding.bind(include);

      id = com.belberio.cpms.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root cast throws if the layout
      // root is not a CoordinatorLayout.
      return new ActivityTaskOperationCommonBinding((CoordinatorLayout) rootView, btnWorkOrderRequest, errorNotice, binding_include, toolbar);
    }
    // The full resource name, not the numeric id, goes into the message, so the log shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
