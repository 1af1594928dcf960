/*
 * Wraps an inflated item_apply_detail_trace layout in typed references to its ConstraintLayout
 * root and eleven children: three plain Views (bottom_line, top_line, top_view), one ImageView
 * (ic_status) and seven TextViews. Both inflate overloads create the view tree and hand its root
 * to bind, which looks up the eleven ids one by one and either builds the binding or throws naming
 * the first id not found. Instances come only from bind through the private constructor, so all
 * final fields are non-null once a binding exists.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemApplyDetailTraceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget may sit under bottom_line, and callers reach just View
   * methods without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealPerson;

  @NonNull
  public final TextView tvDealPersonTips;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransformPerson;

  @NonNull
  public final TextView tvTransformPersonTips;

  /**
   * Arguments follow the same order as the lookups in bind; seven of them are TextViews, so
   * swapping two would still compile yet wire the wrong widgets to the fields.
   */
  private ItemApplyDetailTraceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView icStatus, @NonNull View topLine,
      @NonNull View topView, @NonNull TextView tvDate, @NonNull TextView tvDealPerson,
      @NonNull TextView tvDealPersonTips, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTransformPerson, @NonNull TextView tvTransformPersonTips) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.icStatus = icStatus;
    this.topLine = topLine;
    this.topView = topView;
    this.tvDate = tvDate;
    this.tvDealPerson = tvDealPerson;
    this.tvDealPersonTips = tvDealPersonTips;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTransformPerson = tvTransformPerson;
    this.tvTransformPersonTips = tvTransformPersonTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the layout root is what comes back; parent must
    // be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(ResourceIds.item_apply_detail_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailTraceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and never changed after a success, so when the block is left by
    // break it still holds the id that failed.
    missingId: {
      id = ViewIds.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = ViewIds.ic_status;
      // Example: if bottom_line is found but ic_status is not, the block exits here with id equal
      // to ViewIds.ic_status, the remaining nine lookups are skipped, and the message names
      // ic_status.
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = ViewIds.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_deal_person;
      TextView tvDealPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPerson == null) {
        break missingId;
      }

      id = ViewIds.tv_deal_person_tips;
      TextView tvDealPersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPersonTips == null) {
        break missingId;
      }

      id = ViewIds.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = ViewIds.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_transform_person;
      TextView tvTransformPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformPerson == null) {
        break missingId;
      }

      id = ViewIds.tv_transform_person_tips;
      TextView tvTransformPersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformPersonTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every field
      // keep its @NonNull promise.
      return new ItemApplyDetailTraceBinding((ConstraintLayout) rootView, bottomLine, icStatus,
          topLine, topView, tvDate, tvDealPerson, tvDealPersonTips, tvReason, tvStatus,
          tvTransformPerson, tvTransformPersonTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
