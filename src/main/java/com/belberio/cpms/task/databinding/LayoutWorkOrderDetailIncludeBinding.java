/*
 * Binds a LinearLayout-rooted layout that includes two sub-layouts, exposing the root a second
 * time as detailGroup and each include as its own nested binding. bind finds the included roots by
 * ID under this root, infoGroup first and then progressGroup, and binds each through that
 * binding's own bind, so a view missing inside an include fails there. A missing include ends the
 * lookup with a NullPointerException naming its resource ID.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taskresources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutWorkOrderDetailIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailGroup;

  /**
   * Built by LayoutWorkOrderDetailInfoBinding.bind on the view found under infoGroup's ID, so its
   * fields refer to views inside that include.
   */
  @NonNull
  public final LayoutWorkOrderDetailInfoBinding infoGroup;

  @NonNull
  public final LayoutWorkOrderDetailProgressBinding progressGroup;

  private LayoutWorkOrderDetailIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailGroup, @NonNull LayoutWorkOrderDetailInfoBinding infoGroup,
      @NonNull LayoutWorkOrderDetailProgressBinding progressGroup) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.infoGroup = infoGroup;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailInclude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailIncludeBinding bind(@NonNull View rootView) {
    // The root doubles as detailGroup, so this cast runs first and a root that is not a
    // LinearLayout fails before any lookup.
    LinearLayout detailGroup = (LinearLayout) rootView;

    int id;
    missingId: {
      id = ViewIds.infoGroup;
      View infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }
      // Binding the include right after finding it means an error inside infoGroup surfaces before
      // progressGroup is looked up.
      LayoutWorkOrderDetailInfoBinding binding_infoGroup = LayoutWorkOrderDetailInfoBinding.bind(infoGroup);

      id = ViewIds.progressGroup;
      View progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }
      LayoutWorkOrderDetailProgressBinding binding_progressGroup = LayoutWorkOrderDetailProgressBinding.bind(progressGroup);

      return new LayoutWorkOrderDetailIncludeBinding((LinearLayout) rootView, detailGroup,
          binding_infoGroup, binding_progressGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
