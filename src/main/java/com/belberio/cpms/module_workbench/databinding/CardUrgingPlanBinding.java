/*
 * Gives typed access to an urging-plan card layout: a progress bar and seven text views for the
 * title, description, progress description, overtime, progress percent, task type and task type
 * value. inflate with a parent inflates detached, adds the root to the parent itself if asked, and
 * then calls bind. bind resolves each child by id and builds the binding only when all eight are
 * present; otherwise it throws, naming the first one missing.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import workbench.ViewIds;
import workbench.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardUrgingPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescProgress;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeValue;

  /**
   * Private: bind null-checks each argument before this runs.
   */
  private CardUrgingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvDescProgress, @NonNull TextView tvOvertime,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskTypeValue) {
    this.rootView = rootView;
    this.pbProgressBar = pbProgressBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDesc = tvDesc;
    this.tvDescProgress = tvDescProgress;
    this.tvOvertime = tvOvertime;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeValue = tvTaskTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUrgingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUrgingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.card_urging_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUrgingPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run in a fixed order, each updating id before it searches, so id names the
    // view being looked up whenever a break happens.
    missingId: {
      id = ViewIds.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc_progress;
      TextView tvDescProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_overtime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = ViewIds.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = ViewIds.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The task type value view is checked last; if it is the only one missing, all seven earlier
      // lookups succeed before the break.
      id = ViewIds.tv_task_type_value;
      TextView tvTaskTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTypeValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new CardUrgingPlanBinding((ConstraintLayout) rootView, pbProgressBar, tvCardTitle,
          tvDesc, tvDescProgress, tvOvertime, tvProgressPercent, tvTaskType, tvTaskTypeValue);
    }
    // Example: with tv_progress_percent absent, id holds that id and the exception message names
    // its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
