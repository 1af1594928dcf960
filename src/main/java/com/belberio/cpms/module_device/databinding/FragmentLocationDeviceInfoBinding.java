/*
 * Binds the location device-info fragment layout: a ConstraintLayout root with one required
 * PageListWidget child. Both inflate overloads route into bind. bind either returns a binding
 * holding both views or throws a NullPointerException that names the absent resource.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class FragmentLocationDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageListWidget page;

  private FragmentLocationDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageListWidget page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root. The optional addView afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentLocationDeviceInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDeviceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.page;
      // findChildViewById searches the root's descendants and yields null when ViewIds.page is not
      // among them, which triggers the break.
      PageListWidget page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Only reached once page is found; a root of any type other than ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLocationDeviceInfoBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
