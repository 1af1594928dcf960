/*
 * Gives typed access to an urging card layout's four text views: the card title, a description, a
 * location and an overtime label. Callers either inflate the layout, which forwards to bind, or
 * bind an inflated root directly. bind looks up each view by id in order and throws, naming the
 * first one missing.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import workbench.ViewIds;
import workbench.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardUrgingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOvertime;

  /**
   * Only bind creates instances, after confirming that all four views exist.
   */
  private CardUrgingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvLocation, @NonNull TextView tvOvertime) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvOvertime = tvOvertime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUrgingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUrgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so layout parameters still come from parent; attachToParent true then
    // adds the root through addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_urging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUrgingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: if both the location and the overtime views are absent,
    // the message names the location view, which is checked first.
    missingId: {
      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_overtime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CardUrgingBinding((ConstraintLayout) rootView, tvCardTitle, tvDesc, tvLocation,
          tvOvertime);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
