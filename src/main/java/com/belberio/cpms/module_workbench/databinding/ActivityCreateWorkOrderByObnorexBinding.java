/*
 * Binds the activity_create_work_order_by_obnorex layout. Its CoordinatorLayout root holds an
 * ImageView, a ConstraintLayout found under the swipe_refresh_layout id, tips and title text
 * views, an appcompat Toolbar and three further text views. Both inflate overloads funnel into
 * bind, which resolves the eight children by id in declaration order. bind throws a
 * NullPointerException naming the first id it cannot find, so callers get either every field
 * non-null or no binding at all.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ActivityCreateWorkOrderByObnorexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The field's type follows the view found under swipe_refresh_layout in this layout.
   * ActivityLocationSelectBinding reads the same id as a RelativeLayout, so the type depends on
   * which layout is bound.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateOrderAgain;

  @NonNull
  public final TextView tvFormDetail;

  @NonNull
  public final TextView tvViewWorkOrder;

  private ActivityCreateWorkOrderByObnorexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout swipeRefreshLayout,
      @NonNull TextView tips, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreateOrderAgain, @NonNull TextView tvFormDetail,
      @NonNull TextView tvViewWorkOrder) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tips = tips;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCreateOrderAgain = tvCreateOrderAgain;
    this.tvFormDetail = tvFormDetail;
    this.tvViewWorkOrder = tvViewWorkOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorkOrderByObnorexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent. Layout params declared on the XML root
    // are then ignored, so the caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorkOrderByObnorexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CoordinatorLayout root rather than
    // the parent; the parent only supplies layout params. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.activity_create_work_order_by_obnorex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorkOrderByObnorexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, and findChildViewById returns null when nothing under
      // the root has that id. For example, if tips is absent, the block breaks after image_view
      // and swipe_refresh_layout succeed, and the message names tips.
      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      ConstraintLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_create_order_again;
      TextView tvCreateOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderAgain == null) {
        break missingId;
      }

      id = ViewIds.tv_form_detail;
      TextView tvFormDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_view_work_order;
      TextView tvViewWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWorkOrder == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityCreateWorkOrderByObnorexBinding((CoordinatorLayout) rootView, imageView,
          swipeRefreshLayout, tips, title, toolbar, tvCreateOrderAgain, tvFormDetail,
          tvViewWorkOrder);
    }
    // Only reached through a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
