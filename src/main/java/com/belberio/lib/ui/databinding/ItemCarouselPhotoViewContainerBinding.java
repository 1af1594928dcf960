/*
 * Binds the carousel photo item layout: a FrameLayout root containing one ImageView. inflate
 * builds it from LayoutIds.itemCarouselPhotoViewContainer and calls bind. bind yields the binding
 * or a NullPointerException naming the missing id.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemCarouselPhotoViewContainerBinding implements ViewBinding {
  /**
   * Private; exposed via getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoView;

  /**
   * Private, keeping construction inside bind after photoView is found.
   */
  private ItemCarouselPhotoViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselPhotoViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselPhotoViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(LayoutIds.itemCarouselPhotoViewContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselPhotoViewContainerBinding bind(@NonNull View rootView) {
    int id = ViewIds.photoView;
    // Searches the root's descendants, not the root itself.
    ImageView photoView = ViewBindings.findChildViewById(rootView, id);
    if (photoView == null) {
      // Builds the error message from the resource name of ViewIds.photoView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws.
    return new ItemCarouselPhotoViewContainerBinding((FrameLayout) rootView, photoView);
  }
}
