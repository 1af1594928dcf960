/*
 * Wraps a layout rooted in a ConstraintLayout and exposes six required child views as final
 * fields, among them a RecyclerView and a PageListWidget. The inflate overloads create the tree
 * and pass its root to bind. bind resolves each view by id in a fixed order and throws
 * NullPointerException naming the first one absent, so no field of a returned binding is null.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.page.PageListWidget;

import res.ViewIds;
import res.LayoutIds;

public final class ActivityMibevexSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final PageListWidget list;

  /**
   * Typed as TextView in this layout, so the view under this id must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView operation;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all six views have been resolved.
   */
  private ActivityMibevexSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull ConstraintLayout clHeader,
      @NonNull RecyclerView itemList, @NonNull PageListWidget list, @NonNull TextView operation,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clHeader = clHeader;
    this.itemList = itemList;
    this.list = list;
    this.operation = operation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMibevexSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMibevexSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result the layout root; the parent only supplies layout
    // params unless attachToParent adds the view below.
    View root = inflater.inflate(LayoutIds.activityMibevexSearchList, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMibevexSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id to the throw; if only
    // title is absent, id ends as ViewIds.title.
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

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.list;
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.operation;
      // findChildViewById's generic result is cast to TextView, so a view of an unrelated class
      // under this id fails with ClassCastException instead of taking the break.
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other root class fails this cast.
      return new ActivityMibevexSearchListBinding((ConstraintLayout) rootView, backButton,
          clHeader, itemList, list, operation, title);
    }
    // getResourceName produces the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
