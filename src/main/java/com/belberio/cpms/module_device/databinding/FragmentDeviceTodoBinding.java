/*
 * Binds the to-do fragment layout, whose tree holds two lists, two refresh containers, two
 * checkable text views and an inner LinearLayout under a LinearLayout root. inflate loads the
 * layout and hands its root to bind. bind resolves seven children by id, reuses the root itself as
 * clRoot, and only then builds the binding through the private constructor. Every field is final
 * and set once, so a binding always reflects the single view tree it was bound to.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class FragmentDeviceTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView: bind assigns it from the cast root instead of searching
   * for it, so it can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final RecyclerView recyclerViewAllTodo;

  @NonNull
  public final RecyclerView recyclerViewMyTodo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutAll;

  @NonNull
  public final CheckedTextView tvAllTodo;

  @NonNull
  public final CheckedTextView tvMyTodo;

  private FragmentDeviceTodoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull LinearLayout llTodo, @NonNull RecyclerView recyclerViewAllTodo,
      @NonNull RecyclerView recyclerViewMyTodo, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutAll, @NonNull CheckedTextView tvAllTodo,
      @NonNull CheckedTextView tvMyTodo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llTodo = llTodo;
    this.recyclerViewAllTodo = recyclerViewAllTodo;
    this.recyclerViewMyTodo = recyclerViewMyTodo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutAll = swipeRefreshLayoutAll;
    this.tvAllTodo = tvAllTodo;
    this.tvMyTodo = tvMyTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container; use the three-argument
    // form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(LayoutIds.fragmentDeviceTodo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTodoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = ViewIds.llTodo;
      LinearLayout llTodo = ViewBindings.findChildViewById(rootView, id);
      if (llTodo == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewAllTodo;
      // A null result means no descendant has this id; breaking out skips the constructor and
      // leaves id set for the message.
      RecyclerView recyclerViewAllTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllTodo == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewMyTodo;
      RecyclerView recyclerViewMyTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyTodo == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayoutAll;
      SwipeRefreshLayout swipeRefreshLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutAll == null) {
        break missingId;
      }

      id = ViewIds.tvAllTodo;
      CheckedTextView tvAllTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTodo == null) {
        break missingId;
      }

      id = ViewIds.tvMyTodo;
      CheckedTextView tvMyTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTodo == null) {
        break missingId;
      }

      // rootView and clRoot both receive the same cast root.
      return new FragmentDeviceTodoBinding((LinearLayout) rootView, clRoot, llTodo,
          recyclerViewAllTodo, recyclerViewMyTodo, swipeRefreshLayout, swipeRefreshLayoutAll,
          tvAllTodo, tvMyTodo);
    }
    // If tvMyTodo is the only absent view, the six lookups before it succeed, id equals
    // ViewIds.tvMyTodo, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
