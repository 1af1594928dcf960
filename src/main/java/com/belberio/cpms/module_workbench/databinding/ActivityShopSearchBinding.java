/*
 * Holds direct references to the shop search screen's views, found by id in the
 * activity_shop_search layout, with no observed data or update logic. inflate creates the layout
 * and hands its root to bind. bind looks up five required child views in order and builds the
 * binding only when all are found. A missing view stops the lookups and throws a
 * NullPointerException naming the absent id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

import ids.LayoutIds;
import ids.ViewIds;

public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSerach;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  private ActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSerach, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSerach = etSerach;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching and then added by hand when asked, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor while id still holds the
    // id that failed.
    missingId: {
      id = ViewIds.etSerach;
      ClearEditText etSerach = ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one or this throws
      // ClassCastException.
      return new ActivityShopSearchBinding((ConstraintLayout) rootView, etSerach, llSearch,
          recyclerView, tvCancel, viewLine);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
