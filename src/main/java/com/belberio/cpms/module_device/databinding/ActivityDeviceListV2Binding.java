/*
 * Wraps an inflated activity_device_list_v2 layout and resolves its required child views by id
 * into public final fields, so callers reach them without repeated lookups. clRoot is the root
 * view itself. inflate builds the view tree and passes it to bind, which either returns a complete
 * binding or throws an exception naming the first id it could not find.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusTextView;
import com.belberio.lib.common.view.TagList;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class ActivityDeviceListV2Binding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot. clRoot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final StatusTextView installLocationType;

  @NonNull
  public final RecyclerView rvClassifyParent;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final StatusTextView statusType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagList tagList;

  private ActivityDeviceListV2Binding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clRoot, @NonNull StatusTextView installLocationType,
      @NonNull RecyclerView rvClassifyParent, @NonNull RecyclerView rvDevice,
      @NonNull StatusTextView statusType, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TagList tagList) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.clFilter = clFilter;
    this.clMore = clMore;
    this.clRoot = clRoot;
    this.installLocationType = installLocationType;
    this.rvClassifyParent = rvClassifyParent;
    this.rvDevice = rvDevice;
    this.statusType = statusType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the root view itself
    // is what reaches bind. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(LayoutIds.activity_device_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListV2Binding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path. Reaching the return
    // inside means every required view was found.
    missingId: {
      id = ViewIds.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = ViewIds.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = ViewIds.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      // The root doubles as clRoot with no lookup; a root that is not a ConstraintLayout fails
      // this cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.installLocationType;
      StatusTextView installLocationType = ViewBindings.findChildViewById(rootView, id);
      if (installLocationType == null) {
        break missingId;
      }

      id = ViewIds.rvClassifyParent;
      RecyclerView rvClassifyParent = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyParent == null) {
        break missingId;
      }

      id = ViewIds.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = ViewIds.statusType;
      StatusTextView statusType = ViewBindings.findChildViewById(rootView, id);
      if (statusType == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tagList;
      TagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      return new ActivityDeviceListV2Binding((ConstraintLayout) rootView, anchorView, clFilter,
          clMore, clRoot, installLocationType, rvClassifyParent, rvDevice, statusType,
          swipeRefreshLayout, tagList);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
