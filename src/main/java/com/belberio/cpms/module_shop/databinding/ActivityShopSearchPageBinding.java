/*
 * Binds the activity_shop_search_page layout to typed references for its root ConstraintLayout, a
 * PageListWidget and a SearchWidget. Both inflate overloads end in bind. bind looks up each child
 * by resource id and either builds the holder or throws an exception naming the first id it could
 * not find.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import shopres.LayoutIds;
import shopres.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopSearchPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivityShopSearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageListWidget pageView, @NonNull SearchWidget searchWidget) {
    this.rootView = rootView;
    this.pageView = pageView;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_shop_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was searched, so the
    // exception below reports that one. For example, with pageView found but searchWidget absent,
    // the message names ResIds.searchWidget.
    missingId: {
      id = ResIds.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ResIds.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      return new ActivityShopSearchPageBinding((ConstraintLayout) rootView, pageView, searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
