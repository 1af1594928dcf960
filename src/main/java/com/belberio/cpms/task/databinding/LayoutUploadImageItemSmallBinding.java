/*
 * Binds the small variant of the upload-image layout, whose root is an ImageView: inflate hands
 * the root to bind, which rejects null, casts it, and stores the same object as both root and
 * uploadImage.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taskresources.ResourceIds;

public final class LayoutUploadImageItemSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView uploadImage;

  private LayoutUploadImageItemSmallBinding(@NonNull ImageView rootView,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches in a separate step, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(ResourceIds.layoutUploadImageItemSmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageItemSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    ImageView uploadImage = (ImageView) rootView;

    return new LayoutUploadImageItemSmallBinding((ImageView) rootView, uploadImage);
  }
}
