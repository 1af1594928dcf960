/*
 * Binds the view tree of a list screen rooted at a CoordinatorLayout: an included approve-status
 * card, a RecyclerView, a StatusTextView filter, an ObnoRexTabView and a ViewPager2. Both inflate
 * overloads inflate the layout resource detached and then call bind. bind resolves all five
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has every field set.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.cpms.task.custom.ObnoRexTabView;
import com.belberio.lib.common.view.StatusTextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class FragmentObnoRexListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardObnoRexApproveStatusBinding container;

  @NonNull
  public final RecyclerView exceptionPage;

  @NonNull
  public final StatusTextView statusFilter;

  @NonNull
  public final ObnoRexTabView tabObnoRex;

  @NonNull
  public final ViewPager2 vp2Content;

  private FragmentObnoRexListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardObnoRexApproveStatusBinding container, @NonNull RecyclerView exceptionPage,
      @NonNull StatusTextView statusFilter, @NonNull ObnoRexTabView tabObnoRex,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.container = container;
    this.exceptionPage = exceptionPage;
    this.statusFilter = statusFilter;
    this.tabObnoRex = tabObnoRex;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObnoRexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObnoRexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps the returned view the layout root,
    // while a given parent still provides layout params.
    View root = inflater.inflate(ResourceIds.fragment_plan_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObnoRexListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id of
    // the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = ViewIds.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The container view is wrapped by its own binding class, so callers reach the card's
      // children through container rather than by id.
      CardObnoRexApproveStatusBinding containerBinding = CardObnoRexApproveStatusBinding.bind(container);

      id = ViewIds.exception_page;
      RecyclerView exceptionPage = ViewBindings.findChildViewById(rootView, id);
      if (exceptionPage == null) {
        break missingId;
      }

      id = ViewIds.status_filter;
      StatusTextView statusFilter = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter == null) {
        break missingId;
      }

      id = ViewIds.tab_plan_job;
      ObnoRexTabView tabObnoRex = ViewBindings.findChildViewById(rootView, id);
      if (tabObnoRex == null) {
        break missingId;
      }

      id = ViewIds.vp2_content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new FragmentObnoRexListBinding((CoordinatorLayout) rootView, containerBinding,
          exceptionPage, statusFilter, tabObnoRex, vp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
