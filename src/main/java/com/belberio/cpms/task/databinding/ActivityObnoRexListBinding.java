/*
 * Wraps the activityObnoRexList layout, holding the two StatusTextView filter buttons, the
 * CheckedTextView toggle, the filter and page ConstraintLayouts, the PullDataPageView and the
 * TagList as public final fields. Callers either inflate a new view tree or hand an existing one
 * to bind. Both paths share one lookup routine that checks the seven children in a fixed order. An
 * instance therefore exists only when every child was found, so its fields are never null; a
 * missing child stops construction with a NullPointerException naming that view's resource.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusTextView;
import com.belberio.lib.common.view.TagList;
import com.belberio.lib.page.mixc.PullDataPageView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * View binding for the activityObnoRexList layout, with the filter buttons, tag list and paging
 * view.
 */
public final class ActivityObnoRexListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract for
   * setContentView and similar callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusTextView btnWorkOrderFilter;

  @NonNull
  public final CheckedTextView btnWorkOrderMeDeal;

  @NonNull
  public final StatusTextView btnWorkOrderType;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final PullDataPageView pageView;

  @NonNull
  public final TagList tagList;

  private ActivityObnoRexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusTextView btnWorkOrderFilter, @NonNull CheckedTextView btnWorkOrderMeDeal,
      @NonNull StatusTextView btnWorkOrderType, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout pageContainer, @NonNull PullDataPageView pageView,
      @NonNull TagList tagList) {
    this.rootView = rootView;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.btnWorkOrderMeDeal = btnWorkOrderMeDeal;
    this.btnWorkOrderType = btnWorkOrderType;
    this.clFilter = clFilter;
    this.pageContainer = pageContainer;
    this.pageView = pageView;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObnoRexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObnoRexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout root, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.activityObnoRexList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObnoRexListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break carries the failing id out of
    // the block. Example: if only pageView is absent, the first five lookups succeed, id ends as
    // ViewIds.pageView, and the message names that resource.
    missingId: {
      id = ViewIds.btnWorkOrderFilter;
      StatusTextView btnWorkOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderFilter == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderMeDeal;
      CheckedTextView btnWorkOrderMeDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderMeDeal == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderType;
      StatusTextView btnWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderType == null) {
        break missingId;
      }

      id = ViewIds.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = ViewIds.pageContainer;
      ConstraintLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = ViewIds.pageView;
      PullDataPageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ViewIds.tagList;
      TagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityObnoRexListBinding((ConstraintLayout) rootView, btnWorkOrderFilter,
          btnWorkOrderMeDeal, btnWorkOrderType, clFilter, pageContainer, pageView, tagList);
    }
    // Converts the numeric id to its resource name so the error message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
