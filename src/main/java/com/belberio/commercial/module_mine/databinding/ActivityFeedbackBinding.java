/*
 * Holds typed references to a feedback screen's ConstraintLayout root and its PageListWidget. Both
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and end in
 * bind, which finds the list by id or throws.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.view.page.PageListWidget;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget listPage;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull PageListWidget listPage) {
    this.rootView = rootView;
    this.listPage = listPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the inflated view
    // itself, so the ConstraintLayout cast in bind holds. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = com.belberio.cpms.R.id.listPage;
      PageListWidget listPage = ViewBindings.findChildViewById(rootView, id);
      if (listPage == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, listPage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
