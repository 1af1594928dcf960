/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds a StatusPage2View page
 * and a SearchWidget. Both inflate overloads build the tree and pass its root to bind. bind finds
 * page, then searchWidget, and throws a NullPointerException naming the first id it cannot find.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.page2.mixc.StatusPage2View;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityImproveShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusPage2View page;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivityImproveShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusPage2View page, @NonNull SearchWidget searchWidget) {
    // Set only from bind, after both lookups have returned non-null views.
    this.rootView = rootView;
    this.page = page;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's top view, which bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activityImproveShopList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveShopListBinding bind(@NonNull View rootView) {
    int id;
    // page is checked before searchWidget. If both are absent, only the page id is reported,
    // because the first failed lookup leaves the block with id unchanged.
    missingId: {
      id = ViewIds.page;
      StatusPage2View page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = ViewIds.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityImproveShopListBinding((ConstraintLayout) rootView, page, searchWidget);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
