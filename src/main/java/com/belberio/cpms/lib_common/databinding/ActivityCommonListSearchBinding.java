/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a PageListWidget and a
 * SearchWidget. inflate builds the tree and delegates to bind, which finds both views by id and
 * throws on the first one that is missing.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivityCommonListSearchBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityCommonListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.activityCommonListSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityCommonListSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out reports exactly the first view
    // not found.
    missingId: {
      id = ResIds.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // Reached only when pageView was found; a missing searchWidget is then reported by its own
      // resource name.
      id = ResIds.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // Both views are non-null here, matching their NonNull fields.
      return new ActivityCommonListSearchBinding((ConstraintLayout) rootView, pageView,
          searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
