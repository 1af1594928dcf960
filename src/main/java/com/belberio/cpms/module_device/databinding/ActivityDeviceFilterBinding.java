/*
 * Binds the activity_device_filter layout, whose root is a ConstraintLayout, to typed references
 * for a nested ConstraintLayout, two StatusTextView views and a RecyclerView. inflate creates the
 * tree, attaching it only when asked, and hands it to bind. bind finds each child by id in a fixed
 * order and throws NullPointerException with the resource name of the first one missing.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusTextView;

import device.network.ViewIds;
import device.LayoutIds;

public final class ActivityDeviceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final StatusTextView installLocationType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusTextView statusType;

  private ActivityDeviceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull StatusTextView installLocationType,
      @NonNull RecyclerView recyclerView, @NonNull StatusTextView statusType) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.installLocationType = installLocationType;
    this.recyclerView = recyclerView;
    this.statusType = statusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only provides layout params here.
    View root = inflater.inflate(LayoutIds.activity_device_filter, parent, false);
    // Callers passing true must also pass a parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Order of lookups: clFilter, installLocationType, recyclerView, statusType; the first
      // absent one is the id reported.
      id = ViewIds.clFilter;
      ConstraintLayout clFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = ViewIds.installLocationType;
      // A view of another class under this id makes the cast throw ClassCastException rather than
      // the missing-view error.
      StatusTextView installLocationType = (StatusTextView) ViewBindings.findChildViewById(rootView, id);
      if (installLocationType == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.statusType;
      StatusTextView statusType = (StatusTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusType == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level view must be a ConstraintLayout.
      return new ActivityDeviceFilterBinding((ConstraintLayout) rootView, clFilter,
          installLocationType, recyclerView, statusType);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
