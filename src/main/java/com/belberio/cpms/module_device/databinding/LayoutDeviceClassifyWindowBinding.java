/*
 * Holds typed references to the layout_device_classify_window views: the root ConstraintLayout, an
 * arrow image, a TagList and a type label. inflate builds the view and passes it to bind; bind
 * looks up the three children by id, stops at the first one missing and throws with that id's
 * resource name, so a returned binding never holds a null view.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.TagList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class LayoutDeviceClassifyWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TagList tagList;

  @NonNull
  public final TextView tvType;

  private LayoutDeviceClassifyWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrow, @NonNull TagList tagList,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.tagList = tagList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceClassifyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceClassifyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(LayoutIds.layout_device_classify_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceClassifyWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error names the first missing view.
    int id;
    missingId: {
      // clRoot is the root itself and needs no lookup; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.iv_arrow;
      // Lookups run in this order, so with iv_arrow and tv_type both absent, iv_arrow is the one
      // reported.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.tag_list;
      TagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = ViewIds.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutDeviceClassifyWindowBinding((ConstraintLayout) rootView, clRoot, ivArrow,
          tagList, tvType);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
