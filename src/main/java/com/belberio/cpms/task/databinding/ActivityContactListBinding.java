/*
 * Binds the contact list layout, a CoordinatorLayout root with fifteen exposed children. These
 * include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a SwipeRefreshLayout, a
 * RecyclerView, a ClearEditText search input and a ConstraintLayout Group. bind walks all fifteen
 * ids in a fixed order and either returns a fully filled binding or throws, naming the first
 * missing id. inflate builds the view tree from ResourceIds.activityContactList and hands it to
 * bind, and the root is reached only through getRoot.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btn;

  /**
   * Despite its name, btnGroup is a LinearLayout, distinct from the Button btn above.
   */
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ClearEditText etSerach;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references. Setting this field's visibility therefore shows or hides those views together.
   */
  @NonNull
  public final Group groupChoose;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries ViewIds.lineView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes sixteen arguments, root first, in the same order as the fields. The call in bind must
   * keep that order, because several arguments share a type (three ConstraintLayouts, two
   * TextViews) and a swap would still compile.
   */
  private ActivityContactListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btn, @NonNull LinearLayout btnGroup,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clSearch, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ClearEditText etSerach, @NonNull Group groupChoose, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvChoose, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btn = btn;
    this.btnGroup = btnGroup;
    this.clContent = clContent;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.etSerach = etSerach;
    this.groupChoose = groupChoose;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in alphabetical order, appBarLayout first and tvSearch last. In the
    // worst case, with only tvSearch missing, fourteen searches succeed before the throw, and the
    // message names tvSearch.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.btnGroup;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = ViewIds.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.etSerach;
      ClearEditText etSerach = ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.groupChoose;
      Group groupChoose = ViewBindings.findChildViewById(rootView, id);
      if (groupChoose == null) {
        break missingId;
      }

      id = ViewIds.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = ViewIds.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; any other root class fails here with a
      // ClassCastException after all children were found.
      return new ActivityContactListBinding((CoordinatorLayout) rootView, appBarLayout, btn,
          btnGroup, clContent, clHead, clSearch, collapsingToolbar, etSerach, groupChoose, lineView,
          recyclerView, swipeRefreshLayout, toolbar, tvChoose, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is Missing required view with ID: followed by the resolved resource name, so the
    // exception shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView adds the
    // root afterwards, so bind still receives the layout root rather than the parent the inflater
    // would otherwise return.
    View root = inflater.inflate(ResourceIds.activityContactList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
