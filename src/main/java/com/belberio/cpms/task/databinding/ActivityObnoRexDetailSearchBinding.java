/*
 * Wraps the activityObnoRexDetailSearch layout so callers reach its RecyclerView and SearchWidget
 * as typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves each required child by id and builds the instance only when every lookup succeeds. If a
 * lookup fails, it throws with the resource name of the first id it could not find.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SearchWidget;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * View binding for the activityObnoRexDetailSearch layout. The root view must be a
 * ConstraintLayout.
 */
public final class ActivityObnoRexDetailSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchWidget searchWidget;

  private ActivityObnoRexDetailSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchWidget searchWidget) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObnoRexDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent with attachToParent false leaves the new root detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObnoRexDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the parent only supplies layout params, and
    // attaching is done separately; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(ResourceIds.activityObnoRexDetailSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObnoRexDetailSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding exactly the id that
    // was missing; lookups run in field order, so with both children absent the error names
    // recyclerView.
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityObnoRexDetailSearchBinding((ConstraintLayout) rootView, recyclerView,
          searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
