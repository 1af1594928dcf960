/*
 * Binds the task list header layout, a ConstraintLayout root holding one required TextView,
 * tvMoreHistoryTask. inflate builds the layout and passes the root to bind. bind looks up that
 * child and either returns a binding or throws, naming the missing ID.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutTaskListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoreHistoryTask;

  private LayoutTaskListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoreHistoryTask) {
    this.rootView = rootView;
    this.tvMoreHistoryTask = tvMoreHistoryTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root rather than parent. Attaching, if
    // asked for, is the separate addView.
    View root = inflater.inflate(ResourceIds.layout_task_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // With only one child looked up, a break here always means tvMoreHistoryTask was not found.
    missingId: {
      id = ViewIds.tvMoreHistoryTask;
      TextView tvMoreHistoryTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHistoryTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTaskListHeaderBinding((ConstraintLayout) rootView, tvMoreHistoryTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
