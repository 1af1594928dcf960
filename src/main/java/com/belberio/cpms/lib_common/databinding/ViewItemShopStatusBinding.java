/*
 * Gives typed access to a list-item layout with two TextViews under a ConstraintLayout root.
 * inflate inflates detached, adds the root to the parent only on request, and hands it to bind.
 * bind looks up both views in order and fails fast with the resource name of the first one absent.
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

public final class ViewItemShopStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkStatusName;

  @NonNull
  public final TextView checkStatusShow;

  private ViewItemShopStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkStatusName, @NonNull TextView checkStatusShow) {
    this.rootView = rootView;
    this.checkStatusName = checkStatusName;
    this.checkStatusShow = checkStatusShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build fitting layout params, even though
    // attaching is left to the check below.
    View root = inflater.inflate(LayoutIds.view_item_shop_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShopStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResIds.check_status_name;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      TextView checkStatusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkStatusName == null) {
        break missingId;
      }

      id = ResIds.check_status_show;
      TextView checkStatusShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkStatusShow == null) {
        break missingId;
      }

      // The root is cast only at this point; a non-ConstraintLayout root throws ClassCastException
      // after both lookups succeed.
      return new ViewItemShopStatusBinding((ConstraintLayout) rootView, checkStatusName,
          checkStatusShow);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
