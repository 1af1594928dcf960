/*
 * Exposes the root ConstraintLayout, PageListWidget and SearchWidget of
 * activity_summary_list_search as typed fields. inflate always inflates detached, adds the view to
 * the parent itself when asked, then hands the root to bind. bind resolves both children by id
 * and, if either is absent, throws an exception naming the first missing id.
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

public final class ActivitySummaryListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivitySummaryListSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySummaryListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root that bind expects. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_summary_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryListSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null lookup jump to one shared error path with id still set to
    // the searched id. If the list widget is missing, the message names ResIds.pageView and
    // searchWidget is never looked up.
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

      return new ActivitySummaryListSearchBinding((ConstraintLayout) rootView, pageView,
          searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
