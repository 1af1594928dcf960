/*
 * Holds the classify-list head-view layout, a ConstraintLayout with no children exposed, so bind
 * only checks and casts the root and both inflate overloads end there.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityClassifyListHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityClassifyListHeadViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyListHeadViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // even though the parameter is marked @NonNull. There are no child lookups, so the only other
    // failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClassifyListHeadViewBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ActivityClassifyListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.activityClassifyListHeadView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
