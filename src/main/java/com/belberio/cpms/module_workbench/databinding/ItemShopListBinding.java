/*
 * Gives typed access to the two TextViews of one inflated layout whose root is a RelativeLayout.
 * Either inflate overload builds the tree and passes its root to bind, which finds both views by
 * id and stores them with the root.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNo;

  private ItemShopListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNo) {
    this.rootView = rootView;
    this.tvShopName = tvShopName;
    this.tvShopNo = tvShopNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root. parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_shop_name is looked up first, so if both views are absent the exception names only
   * tv_shop_name.
   */
  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_no;
      TextView tvShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemShopListBinding((RelativeLayout) rootView, tvShopName, tvShopNo);
    }
    // Resolves the id left by the failed lookup to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
