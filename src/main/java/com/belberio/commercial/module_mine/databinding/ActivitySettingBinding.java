/*
 * Gives typed access to the settings screen layout, whose root is a CoordinatorLayout holding four
 * ConstraintLayout rows. Either inflate overload loads the layout and passes the root to bind.
 * bind looks each row up by id in a fixed order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import pb.LayoutIds;
import pb.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout rlChangePassword;

  @NonNull
  public final ConstraintLayout rlCleanCache;

  @NonNull
  public final ConstraintLayout rlLoginOut;

  @NonNull
  public final ConstraintLayout rlPushStatus;

  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout rlChangePassword, @NonNull ConstraintLayout rlCleanCache,
      @NonNull ConstraintLayout rlLoginOut, @NonNull ConstraintLayout rlPushStatus) {
    this.rootView = rootView;
    this.rlChangePassword = rlChangePassword;
    this.rlCleanCache = rlCleanCache;
    this.rlLoginOut = rlLoginOut;
    this.rlPushStatus = rlPushStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, and when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the id that was not found.
    missingId: {
      id = ViewIds.rl_change_password;
      ConstraintLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = ViewIds.rl_clean_cache;
      ConstraintLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = ViewIds.rl_login_out;
      ConstraintLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = ViewIds.rl_push_status;
      ConstraintLayout rlPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlPushStatus == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, rlChangePassword,
          rlCleanCache, rlLoginOut, rlPushStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
