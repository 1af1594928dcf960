/*
 * Binds the card_form_switch layout, exposing its root ConstraintLayout, the TextView tvTitle and
 * the Switch viewSwitch. bind looks up the two children in order, tv_title first and then
 * view_switch. It breaks out at the first one missing, so only that ID appears in the error.
 * inflate always ends in bind, so every binding that is returned has both children set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Switch viewSwitch;

  private CardFormSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull Switch viewSwitch) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_form_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormSwitchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = ResIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup runs only if tv_title was found, so when both views are missing the error
      // reports tv_title alone.
      id = ResIds.view_switch;
      // A view with this ID that is not a Switch throws ClassCastException here, before the null
      // check.
      Switch viewSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new CardFormSwitchBinding((ConstraintLayout) rootView, tvTitle, viewSwitch);
    }
    // The message comes from whichever id was assigned last, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
