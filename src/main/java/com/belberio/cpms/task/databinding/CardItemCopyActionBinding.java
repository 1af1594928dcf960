/*
 * Binds the copy-action row, which pairs a tag text and a value text with an image view under a
 * ConstraintLayout root. Callers get an instance through inflate or bind. bind verifies the three
 * children in a fixed order before constructing the instance, so every public field is non-null
 * afterwards.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemCopyActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopyId;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after each view has been found and cast.
   */
  private CardItemCopyActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopyId, @NonNull TextView tvTag, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgCopyId = imgCopyId;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemCopyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemCopyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row itself; parent only supplies layout
    // params.
    View root = inflater.inflate(ResourceIds.card_item_copy_action, parent, false);
    // parent must not be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemCopyActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is overwritten before every lookup, the message names exactly the first missing
    // view. For example, with img_copy_id present and tv_tag absent, tv_value is never looked up.
    missingId: {
      id = ViewIds.img_copy_id;
      // The cast throws ClassCastException if img_copy_id refers to a view that is not an
      // ImageView.
      ImageView imgCopyId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopyId == null) {
        break missingId;
      }

      id = ViewIds.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = ViewIds.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CardItemCopyActionBinding((ConstraintLayout) rootView, imgCopyId, tvTag, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
