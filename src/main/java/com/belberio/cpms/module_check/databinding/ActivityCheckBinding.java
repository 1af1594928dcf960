/*
 * Binds the views of the activity_check layout into typed fields so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * each required child in a fixed order and either returns a fully populated binding or throws with
 * the resource name of the first id it could not find.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.SegmentedPickerSeal;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R_id;
import res.LayoutIds;

public final class ActivityCheckBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the layout root's own name; bind casts the
   * one root view for both fields.
   */
  public final ConstraintLayout container;

  public final ConstraintLayout header;

  public final ImageView ivClose;

  public final ImageView ivSearch;

  public final SegmentedPickerSeal segmentPicker;

  public final ViewPager2 vpContent;

  private ActivityCheckBinding(ConstraintLayout rootView,
      ConstraintLayout container, ConstraintLayout header,
      ImageView ivClose, ImageView ivSearch,
      SegmentedPickerSeal segmentPicker, ViewPager2 vpContent) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.segmentPicker = segmentPicker;
    this.vpContent = vpContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the tree is built detached and never added to anything.
   */
  public static ActivityCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root, which bind
    // needs. When attachToParent is true the root is appended afterwards with addView, so parent
    // must be non-null in that case.
    View root = inflater.inflate(LayoutIds.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // a missing iv_search, for example, leaves R_id.iv_search in id for the message below.
      id = R_id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R_id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R_id.segment_picker;
      SegmentedPickerSeal segmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      id = R_id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityCheckBinding((ConstraintLayout) rootView, container, header, ivClose,
          ivSearch, segmentPicker, vpContent);
    }
    // Reached only through a break, so getResourceName turns the failing id into its full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
