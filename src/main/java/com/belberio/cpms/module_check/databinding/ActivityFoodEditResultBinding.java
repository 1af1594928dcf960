/*
 * Binds the food edit result screen: a root ConstraintLayout with close and complete images and
 * detail, order and title texts. inflate builds the layout and passes it to bind. bind finds all
 * five children by ID in a fixed order and throws a NullPointerException naming the first one
 * absent. A binding that bind returns therefore has every field set.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R_id;
import res.LayoutIds;

public final class ActivityFoodEditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView title;

  private ActivityFoodEditResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView complete, @NonNull TextView detail,
      @NonNull TextView order, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.complete = complete;
    this.detail = detail;
    this.order = order;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so parent only supplies layout params. The view is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_food_edit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodEditResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the labeled block, id still names the
    // missing view. Normal completion returns from inside the block instead.
    missingId: {
      id = R_id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R_id.complete;
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R_id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R_id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R_id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views were found. The root must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActivityFoodEditResultBinding((ConstraintLayout) rootView, close, complete, detail,
          order, title);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
