/*
 * Finds and holds the views of the check-list search layout: a ConstraintLayout root with a
 * PageListWidget and a SearchWidget. Callers either inflate the layout or pass an existing root to
 * bind. bind looks up each required child by ID and throws if one is absent.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import check.LayoutIds;
import check.R_id;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

public final class ActivityCheckListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivityCheckListSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCheckListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent may be null only
    // when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_check_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code, with id still
    // holding the ID that was not found.
    missingId: {
      id = R_id.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R_id.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityCheckListSearchBinding((ConstraintLayout) rootView, pageView,
          searchWidget);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
