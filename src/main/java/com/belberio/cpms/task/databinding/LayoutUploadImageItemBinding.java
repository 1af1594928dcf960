/*
 * Binds a layout whose root is itself an ImageView; there are no children to look up, so the root
 * and uploadImage are the same object and bind only checks for null and casts.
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

public final class LayoutUploadImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView uploadImage;

  private LayoutUploadImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the view only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layoutUploadImageItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView; a view that is not an
    // ImageView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView uploadImage = (ImageView) rootView;

    return new LayoutUploadImageItemBinding((ImageView) rootView, uploadImage);
  }
}
