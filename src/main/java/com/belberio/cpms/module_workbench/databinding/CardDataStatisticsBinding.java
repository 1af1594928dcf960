/*
 * Binds the card_data_statistics layout, whose root holds a RecyclerView list and an included
 * layout wrapped in its own ViewPagerUrgingListBinding. bind first finds the list, then the
 * include's root view by id. It hands that subtree to the nested binding's bind before building
 * the holder.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class CardDataStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final ViewPagerUrgingListBinding urging;

  private CardDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listData, @NonNull ViewPagerUrgingListBinding urging) {
    this.rootView = rootView;
    this.listData = listData;
    this.urging = urging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters. addView runs afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDataStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.listData;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = ViewIds.urging;
      // The include is found as a plain View because its own children are resolved by the nested
      // binding, not here.
      View urging = ViewBindings.findChildViewById(rootView, id);
      if (urging == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates from there and does not pass through
      // this method's missing-id path.
      ViewPagerUrgingListBinding binding_urging = ViewPagerUrgingListBinding.bind(urging);

      return new CardDataStatisticsBinding((ConstraintLayout) rootView, listData, binding_urging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
