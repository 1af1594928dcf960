/*
 * Holds typed references to the card_efficiency layout: left and right count panels, a RankView, a
 * SegmentedPickerSeal, and the card title and action texts. The static inflate overloads create
 * the tree and always end in bind, which resolves thirteen children by id in a fixed order and
 * throws on the first absent one. The layout also has a child whose id is rootView, so the class
 * keeps two ConstraintLayout references. rootView_ is the inflated root returned by getRoot, while
 * the public rootView field is that inner child.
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
import com.belberio.lib.common.view.SegmentedPickerSeal;

import res.LayoutIds;
import res.ViewIds;

public final class CardEfficiencyBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final RankView rankView;

  /**
   * The descendant with id rootView, not the root. Code that needs the card's outer view must use
   * getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedPickerSeal segmentPicker;

  @NonNull
  public final TextView tvActionMore;

  @NonNull
  public final TextView tvActionMoreTag;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightCountArrow;

  @NonNull
  public final TextView tvRightSubtitle;

  /**
   * The first parameter is the inflated root and the fifth is the inner rootView child. These
   * names are swapped relative to bind, where rootView is the root parameter and rootView_ is the
   * child.
   */
  private CardEfficiencyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull RankView rankView, @NonNull ConstraintLayout rootView,
      @NonNull SegmentedPickerSeal segmentPicker, @NonNull TextView tvActionMore,
      @NonNull TextView tvActionMoreTag, @NonNull TextView tvCardTitle,
      @NonNull TextView tvLeftCount, @NonNull TextView tvLeftSubtitle, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightCountArrow, @NonNull TextView tvRightSubtitle) {
    this.rootView_ = rootView_;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.rankView = rankView;
    this.rootView = rootView;
    this.segmentPicker = segmentPicker;
    this.tvActionMore = tvActionMore;
    this.tvActionMoreTag = tvActionMoreTag;
    this.tvCardTitle = tvCardTitle;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvRightCount = tvRightCount;
    this.tvRightCountArrow = tvRightCountArrow;
    this.tvRightSubtitle = tvRightSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, so getRoot and the public rootView field refer to different views.
    return rootView_;
  }

  @NonNull
  public static CardEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout parameters. addView follows when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.card_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEfficiencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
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

      id = ViewIds.rootView;
      // Here rootView is still the method's root parameter, and the lookup searches under it for a
      // view whose id is also rootView. The result goes into the local rootView_.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = ViewIds.segmentPicker;
      SegmentedPickerSeal segmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      id = ViewIds.tvActionMore;
      TextView tvActionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMore == null) {
        break missingId;
      }

      id = ViewIds.tvActionMoreTag;
      TextView tvActionMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMoreTag == null) {
        break missingId;
      }

      id = ViewIds.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tvLeftCount;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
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

      // The outer root, cast to ConstraintLayout, goes first and the found child rootView_ goes
      // fifth, matching the constructor's swapped naming. A root of another type throws
      // ClassCastException.
      return new CardEfficiencyBinding((ConstraintLayout) rootView, clLeft, clRight, rankView,
          rootView_, segmentPicker, tvActionMore, tvActionMoreTag, tvCardTitle, tvLeftCount,
          tvLeftSubtitle, tvRightCount, tvRightCountArrow, tvRightSubtitle);
    }
    // Reached only via a break, with id holding the last lookup attempted. For example, a missing
    // tvRightCountArrow yields a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
