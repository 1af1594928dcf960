/*
 * Wraps the activity_app_view layout, whose ConstraintLayout root holds one required
 * PageListWidget, as a typed binding. inflate builds the tree and hands its root to bind. bind
 * looks the list up by id and throws a NullPointerException naming that id if the list is absent.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.page.PageListWidget;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ActivityAppViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget listAppAdd;

  private ActivityAppViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageListWidget listAppAdd) {
    this.rootView = rootView;
    this.listAppAdd = listAppAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, when asked, is a separate addView call and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.list_app_add;
      PageListWidget listAppAdd = ViewBindings.findChildViewById(rootView, id);
      if (listAppAdd == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAppViewBinding((ConstraintLayout) rootView, listAppAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
