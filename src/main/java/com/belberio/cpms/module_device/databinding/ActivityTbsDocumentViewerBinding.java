/*
 * Wraps the activity_tbs_document_viewer layout in typed references to its root, the header row,
 * the back icon and the frame container. inflate expands the layout and passes the root to bind,
 * and callers holding a view can call bind directly. bind resolves every child by id and throws
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null view.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class ActivityTbsDocumentViewerBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the supplied view to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout tbsLayout;

  private ActivityTbsDocumentViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack,
      @NonNull FrameLayout tbsLayout) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.tbsLayout = tbsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done separately below,
    // and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_tbs_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsDocumentViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. If
    // header exists but iv_back does not, the message names iv_back and tbs_layout is never
    // searched.
    missingId: {
      id = ViewIds.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.tbs_layout;
      FrameLayout tbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbsLayout == null) {
        break missingId;
      }

      return new ActivityTbsDocumentViewerBinding((RelativeLayout) rootView, header, ivBack,
          tbsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
