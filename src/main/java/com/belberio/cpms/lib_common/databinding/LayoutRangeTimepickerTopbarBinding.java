/*
 * Binds the layout_range_timepicker_topbar layout to typed fields: its ConstraintLayout root, a
 * MaterialCardView, a TabLayout and a confirm TextView. inflate creates the root and passes it to
 * bind. bind resolves the three children by id in order and builds the instance only if all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutRangeTimepickerTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The TabLayout found under time_tab; bind only locates it and adds no tabs.
   */
  @NonNull
  public final TabLayout timeTab;

  @NonNull
  public final TextView tvConfirm;

  private LayoutRangeTimepickerTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TabLayout timeTab,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.timeTab = timeTab;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeTimepickerTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeTimepickerTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only provides layout parameters. Attachment happens through
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_range_timepicker_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeTimepickerTopbarBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      // Lookup order is cardView, time_tab, then tv_confirm, and id keeps the latest one tried.
      // With several children missing, the exception names whichever comes first in that order.
      id = ResIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResIds.time_tab;
      TabLayout timeTab = ViewBindings.findChildViewById(rootView, id);
      if (timeTab == null) {
        break missingId;
      }

      id = ResIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutRangeTimepickerTopbarBinding((ConstraintLayout) rootView, cardView,
          timeTab, tvConfirm);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
