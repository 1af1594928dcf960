/*
 * Binds the second classify-list layout, a ConstraintLayout root with eight exposed views: the
 * containers clTop and llSubmit, ivBack, tvHead, tvSearch, btnCommit, a RecyclerView and an
 * AlphaChooseSideBar. Callers reach these through public final fields only after bind has
 * confirmed that every one exists.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.alphaSideBar.AlphaChooseSideBar;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassifyListV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaChooseSideBar sideBar;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvSearch;

  private ActivityClassifyListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView recyclerView,
      @NonNull AlphaChooseSideBar sideBar, @NonNull TextView tvHead, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvHead = tvHead;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyListV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, from btnCommit to tvSearch. Each one reassigns id
    // first, so if ivBack is absent the break carries ViewIds.ivBack out and the five views after
    // it are never searched.
    missingId: {
      id = ViewIds.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // clTop and llSubmit are typed as the containers they must be. A view with that id but
      // another class fails the generic assignment with a ClassCastException rather than yielding
      // null.
      id = ViewIds.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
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

      id = ViewIds.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = ViewIds.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityClassifyListV2Binding((ConstraintLayout) rootView, btnCommit, clTop,
          ivBack, llSubmit, recyclerView, sideBar, tvHead, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityClassifyListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false the parent may be null, and it only affects the layout params the inflater builds.
   */
  @NonNull
  public static ActivityClassifyListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.activityClassifyListV2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
