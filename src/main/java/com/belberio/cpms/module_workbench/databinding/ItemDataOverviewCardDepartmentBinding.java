/*
 * Binds item_data_overview_card_department: a ConstraintLayout root with panels clLeft and
 * clRight, a RankView and seven TextViews. These are the same ids, types and lookup order as
 * ItemDataOverviewCardBinding, with a different layout resource. Besides inflate,
 * ItemDataOrverviewDepartmentMemberListBinding.bind calls bind here on its card view, so a failure
 * in this bind also aborts that outer bind. Every field is assigned once, in the private
 * constructor, from views bind has checked.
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

import com.belberio.lib.common.view.RankView;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemDataOverviewCardDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Assigned from a generic lookup, so a view of another type under ViewIds.rankView throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final RankView rankView;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftCountUnit;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightCountArrow;

  @NonNull
  public final TextView tvRightSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, so the fields can be read without null checks.
   */
  private ItemDataOverviewCardDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull RankView rankView, @NonNull TextView tvLeftCount, @NonNull TextView tvLeftCountUnit,
      @NonNull TextView tvLeftSubtitle, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightCountArrow, @NonNull TextView tvRightSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.rankView = rankView;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftCountUnit = tvLeftCountUnit;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvRightCount = tvRightCount;
    this.tvRightCountArrow = tvRightCountArrow;
    this.tvRightSubtitle = tvRightSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOverviewCardDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOverviewCardDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. attachToParent then adds
    // it to parent, which must be non-null for that step.
    View root = inflater.inflate(LayoutIds.item_data_overview_card_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOverviewCardDepartmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = ViewIds.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = ViewIds.rankView;
      RankView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = ViewIds.tvLeftCount;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = ViewIds.tvLeftCountUnit;
      TextView tvLeftCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCountUnit == null) {
        break missingId;
      }

      id = ViewIds.tvLeftSubtitle;
      TextView tvLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvRightCount;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = ViewIds.tvRightCountArrow;
      TextView tvRightCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCountArrow == null) {
        break missingId;
      }

      id = ViewIds.tvRightSubtitle;
      TextView tvRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // When bind is called from the member-list binding, this cast applies to the card view,
      // which therefore must also be a ConstraintLayout.
      return new ItemDataOverviewCardDepartmentBinding((ConstraintLayout) rootView, clLeft, clRight,
          rankView, tvLeftCount, tvLeftCountUnit, tvLeftSubtitle, tvRightCount, tvRightCountArrow,
          tvRightSubtitle, tvTitle);
    }
    // id is the failed lookup. For example, a card missing only tvTitle passes nine checks and
    // reports tvTitle. When bind runs for the nested card, this exception propagates out of the
    // outer bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
