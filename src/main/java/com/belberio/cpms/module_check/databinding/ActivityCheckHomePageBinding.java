/*
 * Binds the activity_check_home_page layout, whose root is a DrawerLayout, into typed fields,
 * including a nested CardCheckDirectoryBinding for the directory view. Callers either inflate a
 * new tree or pass an existing root to bind. bind performs sixteen child lookups in a fixed order
 * and wraps the directory view in its own binding. It returns a binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first id that was not found.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.StatusView;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R_id;
import res.LayoutIds;

public final class ActivityCheckHomePageBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * Holds the binding returned by CardCheckDirectoryBinding.bind for the directory view rather
   * than the raw view, so that view's children are reached through this object.
   */
  public final CardCheckDirectoryBinding directory;

  /**
   * This is the same object as rootView; bind casts the single root view once for each of the two
   * fields.
   */
  public final DrawerLayout drawer;

  public final ConstraintLayout header;

  public final ImageView ivClose;

  public final ImageView ivMoreAction;

  public final ImageView ivOperate;

  public final BottomOperationButton operationGroup;

  public final ConstraintLayout operationGroupContainer;

  public final PageListWidget pageDirectory;

  public final ProgressBar progressBar;

  public final StatusView toolbar;

  public final TextView tvDirectoryTitle;

  public final TextView tvSave;

  public final TextView tvSaveTime;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final ViewPager2 viewPagerContainer;

  private ActivityCheckHomePageBinding(DrawerLayout rootView,
      CardCheckDirectoryBinding directory, DrawerLayout drawer,
      ConstraintLayout header, ImageView ivClose,
      ImageView ivMoreAction, ImageView ivOperate,
      BottomOperationButton operationGroup,
      ConstraintLayout operationGroupContainer, PageListWidget pageDirectory,
      ProgressBar progressBar, StatusView toolbar,
      TextView tvDirectoryTitle, TextView tvSave, TextView tvSaveTime,
      TextView tvSubtitle, TextView tvTitle,
      ViewPager2 viewPagerContainer) {
    this.rootView = rootView;
    this.directory = directory;
    this.drawer = drawer;
    this.header = header;
    this.ivClose = ivClose;
    this.ivMoreAction = ivMoreAction;
    this.ivOperate = ivOperate;
    this.operationGroup = operationGroup;
    this.operationGroupContainer = operationGroupContainer;
    this.pageDirectory = pageDirectory;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDirectoryTitle = tvDirectoryTitle;
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent and never attaches it.
   */
  public static ActivityCheckHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckHomePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root, which bind
    // expects. When attachToParent is true the root is then appended with addView, so parent must
    // be non-null in that case.
    View root = inflater.inflate(LayoutIds.activity_check_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckHomePageBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // directory is looked up first, before the DrawerLayout cast, so a missing directory view is
      // reported even when the root has another type.
      id = R_id.directory;
      View directory = ViewBindings.findChildViewById(rootView, id);
      if (directory == null) {
        break missingId;
      }
      // Runs only after the null check, so CardCheckDirectoryBinding.bind always receives the
      // found view; anything it throws leaves this method unchanged, because nothing here catches
      // it.
      CardCheckDirectoryBinding binding_directory = CardCheckDirectoryBinding.bind(directory);

      // A root that is not a DrawerLayout fails here with ClassCastException, after the directory
      // lookup but before all the others.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // Each remaining lookup follows the same pattern: id is updated first, so a break leaves the
      // failing id in place for the message.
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

      id = R_id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R_id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R_id.operation_group;
      BottomOperationButton operationGroup = ViewBindings.findChildViewById(rootView, id);
      if (operationGroup == null) {
        break missingId;
      }

      id = R_id.operation_group_container;
      ConstraintLayout operationGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationGroupContainer == null) {
        break missingId;
      }

      id = R_id.page_directory;
      PageListWidget pageDirectory = ViewBindings.findChildViewById(rootView, id);
      if (pageDirectory == null) {
        break missingId;
      }

      id = R_id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R_id.toolbar;
      StatusView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R_id.tv_directory_title;
      TextView tvDirectoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryTitle == null) {
        break missingId;
      }

      id = R_id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // If tv_save exists but tv_save_time does not, id is R_id.tv_save_time when the break runs.
      // The message then names tv_save_time, and the views already found are discarded.
      id = R_id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R_id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R_id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_id.view_pager_container;
      ViewPager2 viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups have returned non-null views; rootView is passed
      // both as the root and as drawer.
      return new ActivityCheckHomePageBinding((DrawerLayout) rootView, binding_directory, drawer,
          header, ivClose, ivMoreAction, ivOperate, operationGroup, operationGroupContainer,
          pageDirectory, progressBar, toolbar, tvDirectoryTitle, tvSave, tvSaveTime, tvSubtitle,
          tvTitle, viewPagerContainer);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
