/*
 * Holds typed references to the nine text views of the contact-info card so callers can fill in
 * tags and values without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and either returns a fully
 * populated instance or throws. Once built, the fields never change, and each one points into the
 * view tree that getRoot returns.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardContactInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; each public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTagBookTime;

  @NonNull
  public final TextView tvTagContactPerson;

  @NonNull
  public final TextView tvTagLocation;

  @NonNull
  public final TextView tvTagShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueBookTime;

  @NonNull
  public final TextView tvValueContactPerson;

  @NonNull
  public final TextView tvValueLocation;

  @NonNull
  public final TextView tvValueShop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CardContactInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTagBookTime,
      @NonNull TextView tvTagContactPerson, @NonNull TextView tvTagLocation,
      @NonNull TextView tvTagShop, @NonNull TextView tvTitle, @NonNull TextView tvValueBookTime,
      @NonNull TextView tvValueContactPerson, @NonNull TextView tvValueLocation,
      @NonNull TextView tvValueShop) {
    this.rootView = rootView;
    this.tvTagBookTime = tvTagBookTime;
    this.tvTagContactPerson = tvTagContactPerson;
    this.tvTagLocation = tvTagLocation;
    this.tvTagShop = tvTagShop;
    this.tvTitle = tvTitle;
    this.tvValueBookTime = tvValueBookTime;
    this.tvValueContactPerson = tvValueContactPerson;
    this.tvValueLocation = tvValueLocation;
    this.tvValueShop = tvValueShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card's own root rather than parent, which is
    // what bind needs; parent is used only to produce layout params, and attaching happens below.
    View root = inflater.inflate(ResourceIds.card_contact_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContactInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last ID looked up, so after a break it names the absent view. For
    // example, if tv_tag_shop is missing, the first three lookups succeed and id equals
    // ViewIds.tv_tag_shop when the block exits.
    missingId: {
      id = ViewIds.tv_tag_book_time;
      // findChildViewById searches the children of rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this ID exists but is not a TextView.
      TextView tvTagBookTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagBookTime == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_contact_person;
      TextView tvTagContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagContactPerson == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_location;
      TextView tvTagLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_shop;
      TextView tvTagShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagShop == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_value_book_time;
      TextView tvValueBookTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueBookTime == null) {
        break missingId;
      }

      id = ViewIds.tv_value_contact_person;
      TextView tvValueContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueContactPerson == null) {
        break missingId;
      }

      id = ViewIds.tv_value_location;
      TextView tvValueLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_value_shop;
      TextView tvValueShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueShop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; this cast requires the layout's root to be a
      // RelativeLayout.
      return new CardContactInfoBinding((RelativeLayout) rootView, tvTagBookTime,
          tvTagContactPerson, tvTagLocation, tvTagShop, tvTitle, tvValueBookTime,
          tvValueContactPerson, tvValueLocation, tvValueShop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
