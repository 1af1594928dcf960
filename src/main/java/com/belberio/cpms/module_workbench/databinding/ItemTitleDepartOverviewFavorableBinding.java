/*
 * Gives typed access to three TextViews of one inflated layout whose root is a LinearLayoutCompat.
 * Either inflate overload builds the tree and hands its root to bind. bind finds each TextView by
 * id and passes them, with the root, to the private constructor. bind can also be used on a tree
 * inflated elsewhere.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemTitleDepartOverviewFavorableBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind throws ClassCastException if the root is not a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView rankingDepartCount;

  @NonNull
  public final TextView rankingDepartName;

  @NonNull
  public final TextView rankingDepartOrder;

  private ItemTitleDepartOverviewFavorableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView rankingDepartCount, @NonNull TextView rankingDepartName,
      @NonNull TextView rankingDepartOrder) {
    this.rootView = rootView;
    this.rankingDepartCount = rankingDepartCount;
    this.rankingDepartName = rankingDepartName;
    this.rankingDepartOrder = rankingDepartOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleDepartOverviewFavorableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleDepartOverviewFavorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root that bind needs, not the parent.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_title_depart_overview_favorable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all three TextViews. They are looked up in field order, and the first null stops the
   * search.
   */
  @NonNull
  public static ItemTitleDepartOverviewFavorableBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if the first two are found but ranking_depart_order is missing, id is left at
    // ViewIds.ranking_depart_order and that name appears in the message.
    missingId: {
      id = ViewIds.ranking_depart_count;
      TextView rankingDepartCount = ViewBindings.findChildViewById(rootView, id);
      if (rankingDepartCount == null) {
        break missingId;
      }

      id = ViewIds.ranking_depart_name;
      TextView rankingDepartName = ViewBindings.findChildViewById(rootView, id);
      if (rankingDepartName == null) {
        break missingId;
      }

      id = ViewIds.ranking_depart_order;
      TextView rankingDepartOrder = ViewBindings.findChildViewById(rootView, id);
      if (rankingDepartOrder == null) {
        break missingId;
      }

      return new ItemTitleDepartOverviewFavorableBinding((LinearLayoutCompat) rootView,
          rankingDepartCount, rankingDepartName, rankingDepartOrder);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
