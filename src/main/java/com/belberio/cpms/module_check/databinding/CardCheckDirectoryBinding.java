/*
 * Holds typed references to the views of the check-directory card layout and builds them either by
 * inflating that layout or by looking up children of an existing view. bind looks up each required
 * child by id in a fixed order and fails fast, naming the first id it cannot find.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.R_id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: all view references are set once in the private constructor and come only from
 * bind.
 */
public final class CardCheckDirectoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clStep;

  public final TextView tvCurrentStepCount;

  public final TextView tvDirectoryTitle;

  public final TextView tvStep;

  public final TextView tvTotalCount;

  private CardCheckDirectoryBinding(ConstraintLayout rootView,
      ConstraintLayout clStep, TextView tvCurrentStepCount,
      TextView tvDirectoryTitle, TextView tvStep, TextView tvTotalCount) {
    this.rootView = rootView;
    this.clStep = clStep;
    this.tvCurrentStepCount = tvCurrentStepCount;
    this.tvDirectoryTitle = tvDirectoryTitle;
    this.tvStep = tvStep;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardCheckDirectoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the inflated view itself, then adds it
   * manually when requested.
   */
  public static CardCheckDirectoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_check_directory, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardCheckDirectoryBinding bind(View rootView) {
    // Holds the id currently being searched, so after a break it names exactly the child that was
    // missing.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor and falling
    // through to the error below.
    missingId: {
      id = R_id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R_id.tv_current_step_count;
      TextView tvCurrentStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStepCount == null) {
        break missingId;
      }

      id = R_id.tv_directory_title;
      TextView tvDirectoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryTitle == null) {
        break missingId;
      }

      id = R_id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R_id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new CardCheckDirectoryBinding((ConstraintLayout) rootView, clStep, tvCurrentStepCount,
          tvDirectoryTitle, tvStep, tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException with the resource name, e.g. the full
    // name of tv_step if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
