/*
 * Wraps the layout resource activity_plan_rule in an object that holds typed references to six of
 * its child views, so callers reach them without repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind, which resolves each id in a fixed order and calls
 * the private constructor. bind also works on a tree inflated elsewhere. The fields are final and
 * set once, so an instance stays tied to the tree it was bound to.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.StatusTextView;
import com.belberio.lib.page.mixc.PullDataPageView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLorroRiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final PullDataPageView pageView;

  @NonNull
  public final StatusTextView lorroRiaFilter;

  @NonNull
  public final StatusTextView lorroRiaStatus;

  @NonNull
  public final StatusTextView lorroRiaType;

  private ActivityLorroRiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout pageContainer,
      @NonNull PullDataPageView pageView, @NonNull StatusTextView lorroRiaFilter,
      @NonNull StatusTextView lorroRiaStatus, @NonNull StatusTextView lorroRiaType) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.pageContainer = pageContainer;
    this.pageView = pageView;
    this.lorroRiaFilter = lorroRiaFilter;
    this.lorroRiaStatus = lorroRiaStatus;
    this.lorroRiaType = lorroRiaType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorroRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorroRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is done separately
    // below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.activity_plan_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorroRiaBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found;
    // since the lookups run in order, only the first absent view is reported.
    missingId: {
      id = ViewIds.clFilter;
      ConstraintLayout clFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = ViewIds.pageContainer;
      ConstraintLayout pageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = ViewIds.pageView;
      PullDataPageView pageView = (PullDataPageView) ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ViewIds.lorroRiaFilter;
      StatusTextView lorroRiaFilter = (StatusTextView) ViewBindings.findChildViewById(rootView, id);
      if (lorroRiaFilter == null) {
        break missingId;
      }

      id = ViewIds.lorroRiaStatus;
      StatusTextView lorroRiaStatus = (StatusTextView) ViewBindings.findChildViewById(rootView, id);
      if (lorroRiaStatus == null) {
        break missingId;
      }

      id = ViewIds.lorroRiaType;
      StatusTextView lorroRiaType = (StatusTextView) ViewBindings.findChildViewById(rootView, id);
      if (lorroRiaType == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityLorroRiaBinding((ConstraintLayout) rootView, clFilter, pageContainer,
          pageView, lorroRiaFilter, lorroRiaStatus, lorroRiaType);
    }
    // Example: if pageView is absent, id holds ViewIds.pageView and the message carries that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
