/*
 * Binds the abnormal-close screen layout to typed references: its root ConstraintLayout, an
 * InputTextEdit and two TextViews, submit and title. Callers either inflate the layout, which then
 * runs bind, or pass an already inflated view to bind. bind resolves each child by ID and stops at
 * the first one that is absent.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.input.InputTextEdit;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R_id;
import res.LayoutIds;

public final class ActivityFoodCheckAbnormalCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputTextEdit input;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private ActivityFoodCheckAbnormalCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputTextEdit input, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodCheckAbnormalCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodCheckAbnormalCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. The view is
    // added to parent afterwards only when attachToParent is true; otherwise the caller must add
    // it.
    View root = inflater.inflate(LayoutIds.activity_food_check_abnormal_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodCheckAbnormalCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it. A break therefore leaves id holding the
    // first missing view, which the code after the block names in the exception.
    missingId: {
      id = R_id.input;
      InputTextEdit input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R_id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R_id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views were found. The root is cast to ConstraintLayout, so a layout with a
      // different root type fails here with a ClassCastException.
      return new ActivityFoodCheckAbnormalCloseBinding((ConstraintLayout) rootView, input, submit,
          title);
    }
    // Reached only by a break. getResourceName turns the numeric ID that was not found into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
