/*
 * Binds the device info detail header layout: a plain view, an image view, a nested
 * ConstraintLayout and four text views under a ConstraintLayout root. inflate loads the layout and
 * hands the root to bind. bind looks up the seven children in declaration order and reports the
 * first absent id through a NullPointerException. The private constructor stores each reference
 * once, and getRoot returns the root for the caller to place in its hierarchy.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class HeaderDeviceInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view type with ViewIds.circle, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ImageView ivWifi;

  /**
   * A ConstraintLayout found by id among the root's descendants, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvTagPosition;

  @NonNull
  public final TextView tvValuePosition;

  private HeaderDeviceInfoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ImageView ivWifi, @NonNull ConstraintLayout tagContainer,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvTagPosition, @NonNull TextView tvValuePosition) {
    this.rootView = rootView;
    this.circle = circle;
    this.ivWifi = ivWifi;
    this.tagContainer = tagContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvTagPosition = tvTagPosition;
    this.tvValuePosition = tvValuePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(LayoutIds.headerDeviceInfoDetail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDeviceInfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.circle;
      // findChildViewById searches the root's descendants and yields null if the id is absent,
      // ending the lookups at the first gap.
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = ViewIds.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = ViewIds.tagContainer;
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTagPosition;
      TextView tvTagPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPosition == null) {
        break missingId;
      }

      id = ViewIds.tvValuePosition;
      TextView tvValuePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePosition == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new HeaderDeviceInfoDetailBinding((ConstraintLayout) rootView, circle, ivWifi,
          tagContainer, tvDeviceName, tvDeviceStatus, tvTagPosition, tvValuePosition);
    }
    // If tvDeviceStatus is the first absent view, id equals ViewIds.tvDeviceStatus here, the four
    // views found earlier are dropped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
