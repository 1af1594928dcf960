/*
 * Wraps the shop-person-detail layout, whose one required child is a paging list. inflate adds the
 * view to the parent itself and then calls bind. bind looks the list up by id and throws a
 * NullPointerException naming that id when the list is absent.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import shopres.LayoutIds;
import shopres.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopPersonDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PageListWidget pageList;

  private ActivityShopPersonDetailBinding(ConstraintLayout rootView,
      PageListWidget pageList) {
    this.rootView = rootView;
    this.pageList = pageList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShopPersonDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopPersonDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(LayoutIds.activityShopPersonDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopPersonDetailBinding bind(View rootView) {
    int id;
    // With a single required view the labelled block has only one exit; for more views each lookup
    // would set id first so that the message names the view that was missing.
    missingId: {
      id = ResIds.pageList;
      PageListWidget pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityShopPersonDetailBinding((ConstraintLayout) rootView, pageList);
    }
    // The resource name turns the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
