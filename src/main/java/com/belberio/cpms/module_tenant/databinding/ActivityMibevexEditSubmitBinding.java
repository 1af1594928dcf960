/*
 * Wraps one layout whose root is a ConstraintLayout and exposes its thirteen required child views
 * as final fields, so callers never look them up by id themselves. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each child by id in a fixed order and
 * creates the object only after every lookup succeeds. Because of this, a returned instance never
 * holds a null view. The binding keeps no other state, and each call to bind yields a new object
 * over the same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import res.ViewIds;
import res.LayoutIds;

public final class ActivityMibevexEditSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final PageListWidget list;

  @NonNull
  public final BottomOperationButton operation;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only source of instances, which guarantees that every field below
   * was found in the tree.
   */
  private ActivityMibevexEditSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull TextView cancel, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView itemList, @NonNull ImageView ivDataIcon,
      @NonNull PageListWidget list, @NonNull BottomOperationButton operation,
      @NonNull ConstraintLayout placeHolder, @NonNull TextView title, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.clDate = clDate;
    this.clHeader = clHeader;
    this.itemList = itemList;
    this.ivDataIcon = ivDataIcon;
    this.list = list;
    this.operation = operation;
    this.placeHolder = placeHolder;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMibevexEditSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must attach it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMibevexEditSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a given parent only supplies layout params; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(LayoutIds.activityMibevexEditSubmit, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMibevexEditSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view just found
    // absent. For example, if backButton and cancel exist but clDate does not, id equals
    // ViewIds.clDate at the throw. When several views are absent, the order of these checks
    // decides which one is reported.
    missingId: {
      id = ViewIds.backButton;
      // The generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than breaking out.
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = ViewIds.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.ivDataIcon;
      ImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = ViewIds.list;
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.operation;
      BottomOperationButton operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = ViewIds.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class fails this cast even when
      // every child was found.
      return new ActivityMibevexEditSubmitBinding((ConstraintLayout) rootView, backButton, cancel,
          clDate, clHeader, itemList, ivDataIcon, list, operation, placeHolder, title, tvDate,
          tvDateLabel, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
