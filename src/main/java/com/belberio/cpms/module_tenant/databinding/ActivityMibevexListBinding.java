/*
 * Wraps one layout rooted in a ConstraintLayout and exposes its five required child views,
 * including a SegmentedPickerSeal and a ViewPager2, as final fields. Either inflate overload
 * creates the view tree and hands its root to bind. bind resolves the children by id in
 * declaration order and throws on the first one absent, so a returned binding never holds a null
 * view.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.SegmentedPickerSeal;

import res.ViewIds;
import res.LayoutIds;

public final class ActivityMibevexListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SegmentedPickerSeal segment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivityMibevexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivSearch, @NonNull SegmentedPickerSeal segment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clHeader = clHeader;
    this.ivSearch = ivSearch;
    this.segment = segment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMibevexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMibevexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater returning the layout root rather than the parent; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(LayoutIds.activityMibevexList, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMibevexListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If backButton, clHeader and ivSearch resolve but segment does not, the break leaves id equal
    // to ViewIds.segment, and that name appears in the exception.
    missingId: {
      id = ViewIds.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.segment;
      SegmentedPickerSeal segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout fails this cast with ClassCastException even
      // when all children exist.
      return new ActivityMibevexListBinding((ConstraintLayout) rootView, backButton, clHeader,
          ivSearch, segment, viewPager);
    }
    // getResourceName converts the id recorded before the break into a readable package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
