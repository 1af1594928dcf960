/*
 * Binds item_data_orverview_department_member_list: a ConstraintLayout root holding a card, a
 * RecyclerView and a FrameLayout. The card is not kept as a plain view; it is wrapped by
 * ItemDataOverviewCardDepartmentBinding.bind, so its ten children are checked as part of this
 * bind. Lookups go card, then date_segment_view_department_list_detail, then
 * date_segment_view_department_list_titles. The first missing one ends bind with a
 * NullPointerException.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemDataOrverviewDepartmentMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the card; its getRoot is the view found under ViewIds.card.
   */
  @NonNull
  public final ItemDataOverviewCardDepartmentBinding card;

  @NonNull
  public final RecyclerView dateSegmentViewDepartmentListDetail;

  @NonNull
  public final FrameLayout dateSegmentViewDepartmentListTitles;

  private ItemDataOrverviewDepartmentMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDataOverviewCardDepartmentBinding card,
      @NonNull RecyclerView dateSegmentViewDepartmentListDetail,
      @NonNull FrameLayout dateSegmentViewDepartmentListTitles) {
    this.rootView = rootView;
    this.card = card;
    this.dateSegmentViewDepartmentListDetail = dateSegmentViewDepartmentListDetail;
    this.dateSegmentViewDepartmentListTitles = dateSegmentViewDepartmentListTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOrverviewDepartmentMemberListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOrverviewDepartmentMemberListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens below if attachToParent is set, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_data_orverview_department_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOrverviewDepartmentMemberListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // Runs before the RecyclerView and FrameLayout lookups. If a view inside the card is
      // missing, the nested bind throws with that inner id and the remaining lookups here do not
      // run. The card's root must also be a ConstraintLayout for the nested cast to pass.
      ItemDataOverviewCardDepartmentBinding binding_card = ItemDataOverviewCardDepartmentBinding.bind(card);

      id = ViewIds.date_segment_view_department_list_detail;
      RecyclerView dateSegmentViewDepartmentListDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateSegmentViewDepartmentListDetail == null) {
        break missingId;
      }

      id = ViewIds.date_segment_view_department_list_titles;
      FrameLayout dateSegmentViewDepartmentListTitles = ViewBindings.findChildViewById(rootView, id);
      if (dateSegmentViewDepartmentListTitles == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast.
      return new ItemDataOrverviewDepartmentMemberListBinding((ConstraintLayout) rootView,
          binding_card, dateSegmentViewDepartmentListDetail, dateSegmentViewDepartmentListTitles);
    }
    // id is set only by this method's own lookups. A missing card reports ViewIds.card, while a
    // missing child inside the card fails in the nested bind and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
