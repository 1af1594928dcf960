/*
 * Binds the classify-list layout, rooted at a CoordinatorLayout, and exposes six child views: a
 * commit button, a search container and its text, a RecyclerView, an AlphaChooseSideBar and a
 * Toolbar. bind checks the children in a fixed order and stops at the first missing one, so either
 * every field is set or no instance exists. inflate creates the view tree from the layout resource
 * and then delegates to bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.alphaSideBar.AlphaChooseSideBar;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassifyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaChooseSideBar sideBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  private ActivityClassifyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clSearch,
      @NonNull RecyclerView recyclerView, @NonNull AlphaChooseSideBar sideBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clSearch = clSearch;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyListBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if btnCommit is found but clSearch is not, id was last set to ViewIds.clSearch
    // and the break leaves it there. recyclerView, sideBar, toolbar and tvSearch are never
    // searched, and the thrown message names the clSearch resource.
    missingId: {
      id = ViewIds.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = ViewIds.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.sideBar;
      AlphaChooseSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityClassifyListBinding((CoordinatorLayout) rootView, btnCommit, clSearch,
          recyclerView, sideBar, toolbar, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching stays
    // false, so the returned view is always the layout root that bind expects, not the parent.
    View root = inflater.inflate(ResourceIds.activityClassifyList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
