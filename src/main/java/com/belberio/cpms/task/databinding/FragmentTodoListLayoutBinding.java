/*
 * Wraps a layout whose root is itself a PageListWidget and exposes it both as the root and as
 * pageView. inflate inflates the resource detached, adds it to the parent when asked, and passes
 * it to bind, which does no id lookup, only a cast.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import app.task.resources.ResourceIds;

public final class FragmentTodoListLayoutBinding implements ViewBinding {
  @NonNull
  private final PageListWidget rootView;

  @NonNull
  public final PageListWidget pageView;

  private FragmentTodoListLayoutBinding(@NonNull PageListWidget rootView,
      @NonNull PageListWidget pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public PageListWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.fragment_todo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoListLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the parameter, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and pageView end up as the same object; a root of another type throws
    // ClassCastException.
    PageListWidget pageView = (PageListWidget) rootView;

    return new FragmentTodoListLayoutBinding((PageListWidget) rootView, pageView);
  }
}
