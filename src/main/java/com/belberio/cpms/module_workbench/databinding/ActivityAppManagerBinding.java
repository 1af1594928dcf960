/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * activity_app_manager layout. Callers get the header, the PageListWidget list, the StatusView and
 * three text views without doing their own lookups. The two inflate overloads build the view tree
 * and pass its root to bind, and bind alone can also wrap a tree that already exists. bind
 * resolves each view by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id, so a returned binding never holds a null field.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusView;
import com.belberio.lib.common.view.page.PageListWidget;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final PageListWidget listAppAdd;

  @NonNull
  public final StatusView toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull PageListWidget listAppAdd,
      @NonNull StatusView toolbar, @NonNull TextView tvClose, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.listAppAdd = listAppAdd;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent and no attach, so the root is left detached and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's own root, and bind needs that root. A given parent only
    // supplies layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = ViewIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.list_app_add;
      PageListWidget listAppAdd = ViewBindings.findChildViewById(rootView, id);
      if (listAppAdd == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      StatusView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppManagerBinding((ConstraintLayout) rootView, header, listAppAdd, toolbar,
          tvClose, tvOk, tvTitle);
    }
    // Only reached through a break; turns the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
