/*
 * Wraps the layout resource activity_process_group_select and holds typed references to seven of
 * its views: a button and its row, search and tips containers, a search field, a tips icon and a
 * list. Both inflate overloads end in bind, which looks up each id in turn and throws at the first
 * one that is missing. bind can also be used on a tree inflated by other means.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.ClearEditText;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProcessGroupSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ClearEditText etSerach;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProcessGroupSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull LinearLayout btnGroup, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTips, @NonNull ClearEditText etSerach,
      @NonNull ImageView ivTips, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnGroup = btnGroup;
    this.clSearch = clSearch;
    this.clTips = clTips;
    this.etSerach = etSerach;
    this.ivTips = ivTips;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attaching is
    // decided by the flag and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.activity_process_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block and skips the constructor; id then
    // holds the id of that first missing view.
    missingId: {
      id = ViewIds.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.btnGroup;
      LinearLayout btnGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = ViewIds.clTips;
      ConstraintLayout clTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = ViewIds.etSerach;
      ClearEditText etSerach = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.ivTips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // This id, recycler_view, differs from the field name recyclerView; the lookup uses the id
      // as written in the resource class, so renaming one without the other breaks it.
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the root is cast to ConstraintLayout,
      // which the layout's root element must be.
      return new ActivityProcessGroupSelectBinding((ConstraintLayout) rootView, btn, btnGroup,
          clSearch, clTips, etSerach, ivTips, recyclerView);
    }
    // For example, if ivTips is absent, id is ViewIds.ivTips and getResourceName turns it into the
    // full package:type/entry name carried by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
