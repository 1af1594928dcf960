/*
 * Holds typed references to a ProgressBar and four TextView children of a ranking row whose root
 * is a ConstraintLayout. Inflation goes through inflate with attachToRoot false, an optional
 * addView to the parent, and then bind. bind resolves progressBar, rankArrow, rankCount, rankName
 * and rankPercentage in that order and throws on the first missing one. Unlike the finish row, it
 * has no rankFinishNum and has a progress bar instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ItemMemberDepartOverviewTimelyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in the lookup order, so a layout lacking it reports progressBar even when later ids are
   * also missing.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rankArrow;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankPercentage;

  /**
   * Private, so instances exist only after bind has confirmed all five children.
   */
  private ItemMemberDepartOverviewTimelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView rankArrow, @NonNull TextView rankCount,
      @NonNull TextView rankName, @NonNull TextView rankPercentage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rankArrow = rankArrow;
    this.rankCount = rankCount;
    this.rankName = rankName;
    this.rankPercentage = rankPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDepartOverviewTimelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberDepartOverviewTimelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the view is added below only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(LayoutIds.itemMemberDepartOverviewTimely, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberDepartOverviewTimelyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still set to that child's id. That id is then turned
    // into the error message below.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rankArrow;
      TextView rankArrow = ViewBindings.findChildViewById(rootView, id);
      if (rankArrow == null) {
        break missingId;
      }

      id = ViewIds.rankCount;
      TextView rankCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCount == null) {
        break missingId;
      }

      id = ViewIds.rankName;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = ViewIds.rankPercentage;
      TextView rankPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rankPercentage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMemberDepartOverviewTimelyBinding((ConstraintLayout) rootView, progressBar,
          rankArrow, rankCount, rankName, rankPercentage);
    }
    // Converts the failed id to its package:type/entry resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
