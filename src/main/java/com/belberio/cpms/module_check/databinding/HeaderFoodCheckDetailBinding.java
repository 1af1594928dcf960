/*
 * Holds typed references to a food-check detail header: the root ConstraintLayout, also exposed as
 * header, and six TextViews for the name, status, time and user along with their titles. bind
 * looks up each TextView by id in a fixed order and throws NullPointerException naming the first
 * missing one; inflate creates the layout and hands it to bind.
 */
package com.belberio.cpms.module_check.databinding;

import android.annotation.SuppressLint;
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
import res.R_id;

public final class HeaderFoodCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private HeaderFoodCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvUser,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static HeaderFoodCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as header without any lookup, so header and getRoot return the same
      // object; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R_id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R_id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R_id.tv_time_title;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R_id.tv_user;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R_id.tv_user_title;
      TextView tvUserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      return new HeaderFoodCheckDetailBinding((ConstraintLayout) rootView, header, tvName,
          tvStatus, tvTime, tvTimeTitle, tvUser, tvUserTitle);
    }
    // id holds the last id tried, the one not found, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderFoodCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFoodCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself only when asked, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.header_food_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
