/*
 * Typed view access for the card_efficiency_v2 layout, which holds a RecyclerView alongside a
 * SegmentedPickerSeal, a card title and two action texts. inflate creates the tree and hands it to
 * bind, which finds six children in order and throws NullPointerException naming the first absent
 * id. The layout has an inner child with id rootView, so rootView_ holds the inflated root and the
 * public rootView field holds that child.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SegmentedPickerSeal;

import res.LayoutIds;
import res.ViewIds;

public final class CardEfficiencyV2Binding implements ViewBinding {
  /**
   * Outer root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner descendant with id rootView, a different view from the one getRoot returns.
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

  /**
   * The first parameter is the outer root and the third is the inner rootView child, the reverse
   * of the names used inside bind.
   */
  private CardEfficiencyV2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull SegmentedPickerSeal segmentPicker, @NonNull TextView tvActionMore,
      @NonNull TextView tvActionMoreTag, @NonNull TextView tvCardTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.segmentPicker = segmentPicker;
    this.tvActionMore = tvActionMore;
    this.tvActionMoreTag = tvActionMoreTag;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CardEfficiencyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEfficiencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_efficiency_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEfficiencyV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.rootView;
      // Looks up the inner child with id rootView under the root parameter and keeps it in
      // rootView_, so within this method that name means the child.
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

      // Passes the outer root first and the inner child third. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CardEfficiencyV2Binding((ConstraintLayout) rootView, recyclerView, rootView_,
          segmentPicker, tvActionMore, tvActionMoreTag, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
