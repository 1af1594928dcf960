/*
 * Binds the community switch layout, a CoordinatorLayout root with six exposed children: an
 * ImageView btnCommunitySearch, a RecyclerView, a SwipeRefreshLayout, a Toolbar and two TextViews.
 * bind checks them in order before constructing, so all the public fields are non-null. inflate
 * creates the tree from ResourceIds.activityCommunitySwitch and passes it to bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommunitySwitchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named btn but typed ImageView, so the lookup must return an ImageView or the assignment in
   * bind fails.
   */
  @NonNull
  public final ImageView btnCommunitySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunityTip;

  @NonNull
  public final TextView tvSelectCommunityTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityCommunitySwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnCommunitySearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommunityTip, @NonNull TextView tvSelectCommunityTitle) {
    this.rootView = rootView;
    this.btnCommunitySearch = btnCommunitySearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCommunityTip = tvCommunityTip;
    this.tvSelectCommunityTitle = tvSelectCommunityTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: btnCommunitySearch, recyclerView, swipeRefreshLayout, toolbar,
    // tvCommunityTip, tvSelectCommunityTitle. If both toolbar and tvCommunityTip are absent, only
    // toolbar is reported, because the break happens at the first null.
    missingId: {
      id = ViewIds.btnCommunitySearch;
      ImageView btnCommunitySearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunitySearch == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvCommunityTip;
      TextView tvCommunityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTip == null) {
        break missingId;
      }

      id = ViewIds.tvSelectCommunityTitle;
      TextView tvSelectCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCommunityTitle == null) {
        break missingId;
      }

      return new ActivityCommunitySwitchBinding((CoordinatorLayout) rootView, btnCommunitySearch,
          recyclerView, swipeRefreshLayout, toolbar, tvCommunityTip, tvSelectCommunityTitle);
    }
    // The name is resolved only on failure, so the successful path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with the parent and attach set to false, and addView follows only on
    // request. Passing true to the inflater would return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(ResourceIds.activityCommunitySwitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
