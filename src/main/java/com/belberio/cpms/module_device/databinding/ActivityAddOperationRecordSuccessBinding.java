/*
 * Holds typed references to the views of the activity_add_operation_record_success layout, whose
 * root must be a CoordinatorLayout. inflate creates the tree, attaching it only on request, and
 * passes it to bind. bind looks up the submit button, image, the view under the swipeRefreshLayout
 * id, the title and the toolbar in that order. It throws on the first one that is absent, naming
 * its resource.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.LayoutIds;

public final class ActivityAddOperationRecordSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView;

  /**
   * bind casts the view found under ViewIds.swipeRefreshLayout to ConstraintLayout, so a view of
   * another type under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddOperationRecordSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageView,
      @NonNull ConstraintLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOperationRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOperationRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent, if given, only supplies layout params, and
    // attaching happens just below.
    View root = inflater.inflate(LayoutIds.activity_add_operation_record_success, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOperationRecordSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order; if btnSubmit and title are both absent, only btnSubmit is
      // reported.
      id = ViewIds.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast fails if the layout's root is
      // not a CoordinatorLayout.
      return new ActivityAddOperationRecordSuccessBinding((CoordinatorLayout) rootView, btnSubmit,
          imageView, swipeRefreshLayout, title, toolbar);
    }
    // Example message: "Missing required view with ID: " followed by a name of the form
    // "package:id/toolbar" for the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
