/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one PageListWidget.
 * inflate builds the view tree and hands it to bind, which looks the widget up and throws if it is
 * absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageList;

  private ActivityCommonListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageListWidget pageList) {
    this.rootView = rootView;
    this.pageList = pageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached.
   */
  @NonNull
  public static ActivityCommonListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; when
    // attachToParent is true the view is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.activityCommonListPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityCommonListPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing id, which
    // is turned into a resource name for the exception message.
    missingId: {
      id = ResIds.pageList;
      PageListWidget pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      return new ActivityCommonListPageBinding((ConstraintLayout) rootView, pageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
