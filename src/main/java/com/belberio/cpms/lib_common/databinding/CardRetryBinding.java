/*
 * Gives typed access to the card_retry layout: a ConstraintLayout root holding an ImageView and a
 * TextView. Both inflate overloads inflate the layout unattached and, when asked, add it to the
 * parent. They then hand the view to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tvTips;

  private CardRetryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView progressBar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the inflated layout rather than the parent.
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.card_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRetryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor while id still holds the
    // id that was not found. The message after the block reports that id.
    missingId: {
      id = ResIds.progress_bar;
      ImageView progressBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The progress bar is checked first, so if both views are absent the error names
      // progress_bar.
      id = ResIds.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CardRetryBinding((ConstraintLayout) rootView, progressBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
