/*
 * Wraps an inflated activity_device_match layout and holds its six required child views in public
 * final fields next to the root ConstraintLayout. inflate builds the view tree and hands it to
 * bind. bind looks each view up by id in a fixed order and throws as soon as one is absent, naming
 * that id.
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

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.StatusTextView;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class ActivityDeviceMatchBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton bottomButton;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final StatusTextView classifyType;

  @NonNull
  public final StatusTextView installLocationType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddDeviceTips;

  private ActivityDeviceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton bottomButton, @NonNull ConstraintLayout clFilter,
      @NonNull StatusTextView classifyType, @NonNull StatusTextView installLocationType,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddDeviceTips) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.clFilter = clFilter;
    this.classifyType = classifyType;
    this.installLocationType = installLocationType;
    this.recyclerView = recyclerView;
    this.tvAddDeviceTips = tvAddDeviceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the inflated root is what bind
    // receives. parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_device_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMatchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // Each missing view breaks out of this block to the exception below; the return inside is
    // reached only when all six are present.
    missingId: {
      id = ViewIds.bottomButton;
      BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ViewIds.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = ViewIds.classifyType;
      StatusTextView classifyType = ViewBindings.findChildViewById(rootView, id);
      if (classifyType == null) {
        break missingId;
      }

      id = ViewIds.installLocationType;
      StatusTextView installLocationType = ViewBindings.findChildViewById(rootView, id);
      if (installLocationType == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvAddDeviceTips;
      TextView tvAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails the cast.
      return new ActivityDeviceMatchBinding((ConstraintLayout) rootView, bottomButton, clFilter,
          classifyType, installLocationType, recyclerView, tvAddDeviceTips);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
