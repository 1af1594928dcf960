/*
 * Wraps the activityObnoRexListDemo layout and exposes its PageListWidget beside the
 * ConstraintLayout root. The inflate overloads delegate to bind. bind returns a new instance only
 * when that child is found; otherwise it throws a NullPointerException carrying the child's
 * resource name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.page.PageListWidget;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * View binding for the activityObnoRexListDemo layout, whose only required child is
 * pageListWidget.
 */
public final class ActivityObnoRexListDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageListWidget;

  private ActivityObnoRexListDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageListWidget pageListWidget) {
    this.rootView = rootView;
    this.pageListWidget = pageListWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObnoRexListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObnoRexListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.activityObnoRexListDemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObnoRexListDemoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block still lets the failure path read the id that was
    // searched for.
    missingId: {
      id = ViewIds.pageListWidget;
      PageListWidget pageListWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageListWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ActivityObnoRexListDemoBinding((ConstraintLayout) rootView, pageListWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
