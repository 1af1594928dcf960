/*
 * Wraps the views of the activity_base layout as typed public fields: a RelativeLayout root with a
 * title bar, close and right buttons, a warning icon, a tips area, a notice text and a content
 * frame. Both inflate overloads end in bind, which looks up every child by id and builds the
 * instance through the private constructor. If a child is missing, bind throws an exception naming
 * that id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root must be that type.
   */
  private final RelativeLayout rootView;

  public final ImageView buttonClose;

  public final ImageView buttonRight;

  public final FrameLayout contentContainer;

  public final ConstraintLayout globalTips;

  public final ImageView ivWarning;

  public final RelativeLayout rlTitleBar;

  public final TextView tvHeadTitle;

  public final TextView workOrderNightNotice;

  private ActivityBaseBinding(RelativeLayout rootView, ImageView buttonClose,
      ImageView buttonRight, FrameLayout contentContainer,
      ConstraintLayout globalTips, ImageView ivWarning,
      RelativeLayout rlTitleBar, TextView tvHeadTitle,
      TextView workOrderNightNotice) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonRight = buttonRight;
    this.contentContainer = contentContainer;
    this.globalTips = globalTips;
    this.ivWarning = ivWarning;
    this.rlTitleBar = rlTitleBar;
    this.tvHeadTitle = tvHeadTitle;
    this.workOrderNightNotice = workOrderNightNotice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes no parent and no attaching, so the result is a detached view tree.
   */
  public static ActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent rather than the new view, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(LayoutIds.activity_base, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseBinding bind(View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the first view, in this
    // order, that could not be found.
    missingId: {
      id = ResIds.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ResIds.button_right;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = ResIds.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResIds.global_tips;
      ConstraintLayout globalTips = ViewBindings.findChildViewById(rootView, id);
      if (globalTips == null) {
        break missingId;
      }

      id = ResIds.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = ResIds.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = ResIds.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = ResIds.work_order_night_notice;
      TextView workOrderNightNotice = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNightNotice == null) {
        break missingId;
      }

      return new ActivityBaseBinding((RelativeLayout) rootView, buttonClose, buttonRight,
          contentContainer, globalTips, ivWarning, rlTitleBar, tvHeadTitle, workOrderNightNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
