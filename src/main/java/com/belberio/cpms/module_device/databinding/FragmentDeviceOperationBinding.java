/*
 * Holds typed references to the views of the device operation fragment layout, so callers avoid
 * repeated id lookups. A caller either uses one of the two inflate overloads, both of which end in
 * bind, or passes an already inflated root straight to bind. bind requires all six children and a
 * RelativeLayout root before the private constructor stores them. After that every public field is
 * final and non-null for as long as the binding exists.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class FragmentDeviceOperationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addition;

  @NonNull
  public final TextView obnorex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView repair;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDeviceOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addition, @NonNull TextView obnorex, @NonNull RecyclerView recyclerView,
      @NonNull TextView repair, @NonNull RadioGroup rgFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addition = addition;
    this.obnorex = obnorex;
    this.recyclerView = recyclerView;
    this.repair = repair;
    this.rgFilter = rgFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(LayoutIds.fragmentDeviceOperation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceOperationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.addition;
      // findChildViewById returns null when no descendant carries the id, and the check turns that
      // into a jump past the return.
      TextView addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = ViewIds.obnorex;
      TextView obnorex = ViewBindings.findChildViewById(rootView, id);
      if (obnorex == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.repair;
      TextView repair = ViewBindings.findChildViewById(rootView, id);
      if (repair == null) {
        break missingId;
      }

      id = ViewIds.rgFilter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentDeviceOperationBinding((RelativeLayout) rootView, addition, obnorex,
          recyclerView, repair, rgFilter, swipeRefreshLayout);
    }
    // id still holds the failed lookup's value. If obnorex is absent, id equals ViewIds.obnorex,
    // so the message names that resource, and the already found addition is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
