/*
 * Holds typed references to five TextView children of a ranking row whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout with attachToRoot false, optionally
 * add it to the parent, and pass the root to bind. bind resolves rankArrow, rankCount,
 * rankFinishNum, rankName and rankPercentage in that order. The first one not found aborts with a
 * NullPointerException carrying its resource name, so a returned instance has all five fields set.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ItemMemberDepartOverviewFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though its name suggests an icon. bind assigns the found view to a
   * TextView local, so any other view class under this id fails with ClassCastException there.
   */
  @NonNull
  public final TextView rankArrow;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankFinishNum;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankPercentage;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the lookups.
   */
  private ItemMemberDepartOverviewFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankArrow, @NonNull TextView rankCount, @NonNull TextView rankFinishNum,
      @NonNull TextView rankName, @NonNull TextView rankPercentage) {
    this.rootView = rootView;
    this.rankArrow = rankArrow;
    this.rankCount = rankCount;
    this.rankFinishNum = rankFinishNum;
    this.rankName = rankName;
    this.rankPercentage = rankPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDepartOverviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload called with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberDepartOverviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the following
    // branch, and that branch needs a non-null parent.
    View root = inflater.inflate(LayoutIds.itemMemberDepartOverviewFinish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberDepartOverviewFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first failure, so a layout missing both rankName and rankPercentage
    // reports only rankName.
    missingId: {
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

      id = ViewIds.rankFinishNum;
      TextView rankFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (rankFinishNum == null) {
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

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMemberDepartOverviewFinishBinding((ConstraintLayout) rootView, rankArrow,
          rankCount, rankFinishNum, rankName, rankPercentage);
    }
    // getResourceName maps the failed numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
