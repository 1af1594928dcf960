/*
 * Binds the card_running_data layout: a RecyclerView for the rows plus two text views under a
 * ConstraintLayout root. inflate always ends in bind, which finds the three views by id in a fixed
 * order. If one is missing, bind throws with that view's resource name, so any binding it returns
 * has every field set.
 */
package com.belberio.cpms.module_device.databinding;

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

import device.network.ViewIds;
import device.network.LayoutIds;

public final class CardRunningDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRunningData;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvTitle;

  private CardRunningDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRunningData, @NonNull TextView tvGoDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRunningData = rvRunningData;
    this.tvGoDetail = tvGoDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRunningDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRunningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the card's own root. Passing
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.card_running_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRunningDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view. For
    // example, a layout lacking tv_go_detail passes the RecyclerView check and fails on the second
    // lookup.
    missingId: {
      id = ViewIds.rv_running_data;
      RecyclerView rvRunningData = ViewBindings.findChildViewById(rootView, id);
      if (rvRunningData == null) {
        break missingId;
      }

      id = ViewIds.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CardRunningDataBinding((ConstraintLayout) rootView, rvRunningData, tvGoDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
