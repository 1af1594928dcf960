/*
 * Holds the root ConstraintLayout of the segmentCardItemNew layout and its indicator,
 * indicatorPlaceHolder and tvTitle views. Both inflate overloads end in bind, which looks the
 * three children up by id in a fixed order and either returns a full holder or throws at the first
 * view it cannot find.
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

public final class SegmentCardItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final View indicatorPlaceHolder;

  @NonNull
  public final TextView tvTitle;

  private SegmentCardItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator, @NonNull View indicatorPlaceHolder, @NonNull TextView tvTitle) {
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
  public static SegmentCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that inflation can build layout params for the root; attaching is a
    // separate step done only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.segmentCardItemNew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCardItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups stop at the first null; for example, if both indicator and tvTitle are absent,
      // the message names indicator.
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

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new SegmentCardItemNewBinding((ConstraintLayout) rootView, indicator,
          indicatorPlaceHolder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of the three ids fails here when bind runs, with the
    // missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
