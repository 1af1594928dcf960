/*
 * Holds direct references to the views of a device media row whose root is a LinearLayout: four
 * cards, four images, icPlay, rlViewAll and tvViewAll. inflate builds the row from itemDeviceMedia
 * and then calls bind, which looks up each child by id and builds the instance only when all
 * eleven are found. A missing view raises NullPointerException naming its id, so the layout and
 * these fields have to stay matched.
 */
package com.belberio.cpms.module_device.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class ItemDeviceMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is never looked up by id, because it is the view passed to bind.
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

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View icPlay;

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

  private ItemDeviceMediaBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull View icPlay, @NonNull ImageView iv1,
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
  public static ItemDeviceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, which leaves it to the caller to add the root to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // params while this method decides whether to attach. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.itemDeviceMedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate passes through bind, so a layout that lacks a required view fails here.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMediaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = ViewIds.card1;
      // findChildViewById searches the views under rootView, not rootView itself.
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ViewIds.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIds.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ViewIds.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = ViewIds.icPlay;
      View icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ViewIds.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = ViewIds.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = ViewIds.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = ViewIds.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = ViewIds.rlViewAll;
      RelativeLayout rlViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAll == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type fails with ClassCastException.
      return new ItemDeviceMediaBinding((LinearLayout) rootView, card1, card2, card3, card4, icPlay,
          iv1, iv2, iv3, iv4, rlViewAll, tvViewAll);
    }
    // id still holds the lookup that failed, so that view's resource name is what goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
