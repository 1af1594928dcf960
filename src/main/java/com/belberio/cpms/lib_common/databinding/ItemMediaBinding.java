/*
 * Holds the twelve required child views of the item_media layout under a LinearLayout root: four
 * MaterialCardView cards, icPlay, four ImageViews, rlViewAll and tvViewAll. inflate builds the
 * tree from LayoutIds.item_media and passes it to bind. bind looks up every child in declaration
 * order and constructs the binding only when all twelve are present. Any single missing child
 * makes bind throw with that child's resource name, so callers can rely on every public field
 * being non-null.
 */
package com.belberio.cpms.lib_common.databinding;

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

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered cards and images are separate fields, so each is reached by its own name rather
   * than by index.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final ImageView icPlay;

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

  private ItemMediaBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull ImageView icPlay, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout rlViewAll, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.icPlay = icPlay;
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
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can create layout params for the
    // root without adding it. When attachToParent is true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(LayoutIds.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so when a break exits this labeled block, id holds
    // the first absent view in the order card1 to tv_view_all. For example, with card1 to card4
    // present but ic_play absent, the loop stops there and iv1 onward are never looked up.
    missingId: {
      id = ResIds.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ResIds.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ResIds.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ResIds.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = ResIds.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResIds.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = ResIds.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = ResIds.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = ResIds.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = ResIds.rl_view_all;
      RelativeLayout rlViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAll == null) {
        break missingId;
      }

      id = ResIds.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemMediaBinding((LinearLayout) rootView, card1, card2, card3, card4, icPlay, iv1,
          iv2, iv3, iv4, rlViewAll, tvViewAll);
    }
    // getResourceName turns the stored integer ID into a readable resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
