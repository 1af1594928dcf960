/*
 * Wraps a LinearLayout row holding four MaterialCardView children, four ImageView children, a
 * RelativeLayout and a TextView, and exposes each as a final field. Callers either call inflate,
 * which builds the layout and hands its root to bind, or call bind on a view inflated elsewhere.
 * bind looks up every child by id in a fixed order and stops at the first one that is absent. The
 * constructor is private, so a binding only exists once every child has been found, and getRoot
 * returns the same LinearLayout that bind received.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkOrderMediaSmallBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it typed as a LinearLayout; it is not
   * found by id like the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout rlViewAll;

  @NonNull
  public final TextView tvViewAll;

  private ItemWorkOrderMediaSmallBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull MaterialCardView card4, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout rlViewAll, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rlViewAll = rlViewAll;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached, so
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the parent only supplies layout params; attaching is
    // done by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.itemWorkOrderMediaSmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderMediaSmallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block below, it names the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor and reaching
    // the throw. Lookup order decides which missing view is reported: with card2 and iv4 both
    // absent, the message names card2 only.
    missingId: {
      id = ViewIds.card1;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view error.
      MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ViewIds.card2;
      MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIds.card3;
      MaterialCardView card3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ViewIds.card4;
      MaterialCardView card4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = ViewIds.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = ViewIds.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = ViewIds.iv3;
      ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = ViewIds.iv4;
      ImageView iv4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = ViewIds.rlViewAll;
      RelativeLayout rlViewAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlViewAll == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView tvViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when all ten children were found.
      return new ItemWorkOrderMediaSmallBinding((LinearLayout) rootView, card1, card2, card3,
          card4, iv1, iv2, iv3, iv4, rlViewAll, tvViewAll);
    }
    // Turns the numeric id into its resource name so the message identifies the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
