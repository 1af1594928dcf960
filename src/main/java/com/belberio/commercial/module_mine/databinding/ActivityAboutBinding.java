/*
 * Holds direct references to the views of the about-screen layout: a CoordinatorLayout root with
 * three ConstraintLayout rows, four divider views, a logo, text views and three arrow images.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind, and both routes end in bind. bind looks up every child by ID and only then calls the
 * private constructor. Because each field is final and set once, a returned binding always has
 * every view present, and a missing view ends in an exception instead of a null field.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final ImageView viewArrow1;

  @NonNull
  public final ImageView viewArrow2;

  @NonNull
  public final ImageView viewArrow3;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up views is null; the constructor just stores them.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView ivLogo, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView tvAppName,
      @NonNull TextView tvDesc, @NonNull TextView tvNew, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUpdate, @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionCode, @NonNull ImageView viewArrow1, @NonNull ImageView viewArrow2,
      @NonNull ImageView viewArrow3) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clPrivacy = clPrivacy;
    this.clUpdate = clUpdate;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
    this.tvPrivacy = tvPrivacy;
    this.tvUpdate = tvUpdate;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
    this.viewArrow1 = viewArrow1;
    this.viewArrow2 = viewArrow2;
    this.viewArrow3 = viewArrow3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen child views in a fixed order and builds the binding only if all of them
   * are found.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = ViewIds.cl_agreement;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = ViewIds.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = ViewIds.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = ViewIds.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = ViewIds.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = ViewIds.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = ViewIds.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = ViewIds.view_arrow1;
      ImageView viewArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow1 == null) {
        break missingId;
      }

      id = ViewIds.view_arrow2;
      ImageView viewArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow2 == null) {
        break missingId;
      }

      id = ViewIds.view_arrow3;
      ImageView viewArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow3 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a CoordinatorLayout raises
      // ClassCastException here.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, clAgreement, clPrivacy,
          clUpdate, ivLogo, line1, line2, line3, line4, tvAppName, tvDesc, tvNew, tvPrivacy,
          tvUpdate, tvUserAgreement, tvVersion, tvVersionCode, viewArrow1, viewArrow2, viewArrow3);
    }
    // Example: if every lookup before tv_new succeeds and tv_new fails, id still holds
    // ViewIds.tv_new, so the message names that resource and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
