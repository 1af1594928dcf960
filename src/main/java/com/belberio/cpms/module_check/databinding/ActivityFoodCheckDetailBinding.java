/*
 * Binds the food-check detail screen: a root ConstraintLayout holding a BottomOperationButton
 * group, a footer, an included header, a tab strip and a ViewPager2. inflate creates the layout
 * and hands it to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first one missing. The header is not kept as a raw view; it is
 * wrapped in its own HeaderFoodCheckDetailBinding, so its children are reached through header.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R_id;
import res.LayoutIds;

public final class ActivityFoodCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton btnGroup;

  @NonNull
  public final LinearLayout footer;

  /**
   * Nested binding for the included header layout, built from the header view found under
   * rootView.
   */
  @NonNull
  public final HeaderFoodCheckDetailBinding header;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final ViewPager2 vp2Content;

  private ActivityFoodCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton btnGroup, @NonNull LinearLayout footer,
      @NonNull HeaderFoodCheckDetailBinding header, @NonNull TabLayout tlContent,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.footer = footer;
    this.header = header;
    this.tlContent = tlContent;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached. addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_food_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning a complete binding or by a break at the first
    // missing view.
    missingId: {
      id = R_id.btn_group;
      BottomOperationButton btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R_id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R_id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound through its own bind, which checks that layout's required
      // children. A failure there throws from that call, before the tab and pager lookups run.
      HeaderFoodCheckDetailBinding binding_header = HeaderFoodCheckDetailBinding.bind(header);

      id = R_id.tl_content;
      TabLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = R_id.vp2_content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityFoodCheckDetailBinding((ConstraintLayout) rootView, btnGroup, footer,
          binding_header, tlContent, vp2Content);
    }
    // id still holds the ID of the view that was not found, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
