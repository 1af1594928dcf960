/*
 * Holds typed references to the views of the activity_shop_tag_manager layout: a header
 * ConstraintLayout, a divider, a RecyclerView, a StatusView and five TextViews. inflate hands the
 * inflated root to bind, which resolves all nine children by id in a fixed order and fails on the
 * first absent one. The instance keeps no other state, so callers read the public fields directly
 * after binding.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.StatusView;

import shopres.LayoutIds;
import shopres.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopTagManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView toolbar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityShopTagManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout header, @NonNull RecyclerView recyclerView,
      @NonNull StatusView toolbar, @NonNull TextView tvCardTitle, @NonNull TextView tvClose,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCardTitle = tvCardTitle;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps bind working on the layout root
    // itself. With true, the inflater would return the parent instead of the inflated view.
    View root = inflater.inflate(LayoutIds.activity_shop_tag_manager, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopTagManagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor parameters, and each sets id before
    // searching. On a null result the break leaves id naming exactly the missing view: if divider,
    // header and recyclerView resolve but toolbar does not, id is ResIds.toolbar when the
    // exception is built.
    missingId: {
      id = ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      StatusView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ResIds.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ResIds.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ResIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every NonNull field holds a view. The
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityShopTagManagerBinding((ConstraintLayout) rootView, divider, header,
          recyclerView, toolbar, tvCardTitle, tvClose, tvOk, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, and the method
    // throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
