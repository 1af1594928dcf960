/*
 * Binds a segment card item layout: a ConstraintLayout root with two plain View children,
 * indicator and indicatorPlaceHolder, and a TextView title. bind looks up the three children in
 * field order, and the first missing one ends the lookups with an exception naming its ID. Only
 * after all three are found is the root cast and the binding built. inflate loads the layout and
 * passes its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class SegmentCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final View indicatorPlaceHolder;

  @NonNull
  public final TextView tvTitle;

  private SegmentCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull View indicatorPlaceHolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorPlaceHolder = indicatorPlaceHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCardItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the indicator and placeholder exist but the title does not, the block is
    // left with id set to tv_title, so the error names the title.
    missingId: {
      id = ViewIds.indicator;
      // Typed as a plain View, so a widget of any class under this ID is accepted. Only a missing
      // view fails.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.indicator_place_holder;
      // Like indicator, this is a plain View, so its only requirement is that a view with this ID
      // exists.
      View indicatorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPlaceHolder == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all the lookups. A root of another type throws
      // ClassCastException only after all three children are found.
      return new SegmentCardItemBinding((ConstraintLayout) rootView, indicator,
          indicatorPlaceHolder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SegmentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.segment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
