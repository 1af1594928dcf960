/*
 * Holds the root ConstraintLayout of the segment card item layout together with its indicator,
 * indicatorPlaceHolder and tvTitle views. inflate builds the layout and passes its root to bind,
 * which finds each child by id and creates the holder only when all three are present; otherwise
 * it throws and names the first id that is missing.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
  public static SegmentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when asked, so bind always
    // gets the layout's own root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.segmentCardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it holds the id that failed; the order is
      // indicator, then indicatorPlaceHolder, then tvTitle.
      id = ResIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResIds.indicatorPlaceHolder;
      View indicatorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPlaceHolder == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentCardItemBinding((ConstraintLayout) rootView, indicator, indicatorPlaceHolder,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
