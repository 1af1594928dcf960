/*
 * View binding for the top layout, exposing its root ConstraintLayout, a FrameLayout and a
 * RecyclerView. inflate never lets the inflater attach the view; it adds the view to the parent
 * itself when asked and then calls bind. bind finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.belberio.lib.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.menu3.LayoutConstants;
import menuresources.ViewIds;

/**
 * 顶部视图
 */
public final class NodeLayoutInternalTopFrameViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView list;

  private NodeLayoutInternalTopFrameViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.frame = frame;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeLayoutInternalTopFrameViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutInternalTopFrameViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, while parent
    // still provides layout params. attachToParent true with a null parent fails here.
    View root = inflater.inflate(LayoutConstants.nodeLayoutInternalTopFrameViewModel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutInternalTopFrameViewModelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id then holds the id that was not found.
    missingId: {
      id = ViewIds.frameId;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.listId;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new NodeLayoutInternalTopFrameViewModelBinding((ConstraintLayout) rootView, frame,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing view goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
