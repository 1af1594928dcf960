/*
 * Gives typed access to the views of the activity_task_operation_preprocess layout: a confirm
 * TextView, a Toolbar and an included sub-layout wrapped as LayoutTaskOperationPreprocessBinding,
 * under a CoordinatorLayout root. inflate feeds bind, which resolves btnConfirm, then include,
 * then toolbar. The first view that is missing aborts with an exception that names it.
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
import com.belberio.cpms.task.databinding.LayoutTaskOperationPreprocessBinding;

public final class ActivityTaskOperationPreprocessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutTaskOperationPreprocessBinding include;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskOperationPreprocessBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnConfirm, @NonNull LayoutTaskOperationPreprocessBinding include, @NonNull Toolbar toolbar) {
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
  public static ActivityTaskOperationPreprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOperationPreprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Resolves layout params against the parent without attaching, so bind receives the layout
    // root. Attaching by hand below needs a non-null parent.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_task_operation_preprocess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOperationPreprocessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.belberio.cpms.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only a found include is wrapped; a null include skips to the exception before
      // LayoutTaskOperationPreprocessBinding.bind is called.
      LayoutTaskOperationPreprocessBinding binding_include = LayoutTaskOperationPreprocessBinding.bind(include);

      id = com.belberio.cpms.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityTaskOperationPreprocessBinding((CoordinatorLayout) rootView, btnConfirm, binding_include, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
