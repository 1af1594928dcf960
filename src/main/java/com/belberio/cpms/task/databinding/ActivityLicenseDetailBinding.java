/*
 * Binds the license detail layout. It has an action button group with pass, refuse and transform
 * buttons, a tab layout with a view pager, a toolbar, and date, status, tip and title text views.
 * Callers inflate it, or bind an existing tree. bind finds all eleven children by id and then
 * calls the private constructor, so a binding is never partly filled. getRoot returns the
 * ConstraintLayout root that bind casts and stores.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityLicenseDetailBinding implements ViewBinding {
  /**
   * Private root of the tree, reached through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnTransform;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Invoked only from bind after every lookup succeeded, so each public field is a non-null view
   * under the same root.
   */
  private ActivityLicenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGroup, @NonNull Button btnPass, @NonNull Button btnRefuse,
      @NonNull Button btnTransform, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.btnTransform = btnTransform;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation yields a root without container layout params; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A non-null parent is
    // still used to derive layout params.
    View root = inflater.inflate(ResourceIds.activityLicenseDetail, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Children are checked in the order listed, so the reported id is the first missing one. If
      // tabLayout and viewPager are both absent, the message names tabLayout.
      id = ViewIds.btnGroup;
      ConstraintLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.btnPass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = ViewIds.btnRefuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = ViewIds.btnTransform;
      Button btnTransform = ViewBindings.findChildViewById(rootView, id);
      if (btnTransform == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if bind received a
      // view of another type.
      return new ActivityLicenseDetailBinding((ConstraintLayout) rootView, btnGroup, btnPass,
          btnRefuse, btnTransform, tabLayout, toolbar, tvDate, tvStatus, tvTips, tvTitle,
          viewPager);
    }
    // Looks up the full resource name of the failing id so the exception says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
