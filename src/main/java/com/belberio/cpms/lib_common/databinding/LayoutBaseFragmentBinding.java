/*
 * Binds a FrameLayout root that contains a ViewStub named statusLayoutStub. inflate creates the
 * tree from LayoutIds.layoutBaseFragment and passes it to bind. bind requires the stub to be
 * present below the root and otherwise throws, naming its id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class LayoutBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Captured at bind time and final, so it keeps pointing at the stub object even after
   * ViewStub.inflate replaces the stub in the hierarchy.
   */
  @NonNull
  public final ViewStub statusLayoutStub;

  private LayoutBaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub statusLayoutStub) {
    this.rootView = rootView;
    this.statusLayoutStub = statusLayoutStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and then parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.layoutBaseFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.statusLayoutStub;
      // The search covers only views below rootView. A stub that was already inflated, and so
      // removed from the tree, is no longer found, and bind then throws.
      ViewStub statusLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutStub == null) {
        break missingId;
      }

      return new LayoutBaseFragmentBinding((FrameLayout) rootView, statusLayoutStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
