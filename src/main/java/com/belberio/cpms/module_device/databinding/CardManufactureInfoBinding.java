/*
 * Holds direct references to the seven text views of the card_manufacture_info layout under its
 * RelativeLayout root. Both inflate methods end in bind, which looks up each view by id under the
 * root. bind either builds the binding with every view or throws, naming the first view it could
 * not find. Nothing changes after construction; callers work with the public view fields directly.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class CardManufactureInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTagManufacture;

  @NonNull
  public final TextView tvTagManufactureNo;

  @NonNull
  public final TextView tvTagManufactureTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueManufacture;

  @NonNull
  public final TextView tvValueManufactureNo;

  @NonNull
  public final TextView tvValueManufactureTime;

  private CardManufactureInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTagManufacture, @NonNull TextView tvTagManufactureNo,
      @NonNull TextView tvTagManufactureTime, @NonNull TextView tvTitle,
      @NonNull TextView tvValueManufacture, @NonNull TextView tvValueManufactureNo,
      @NonNull TextView tvValueManufactureTime) {
    this.rootView = rootView;
    this.tvTagManufacture = tvTagManufacture;
    this.tvTagManufactureNo = tvTagManufactureNo;
    this.tvTagManufactureTime = tvTagManufactureTime;
    this.tvTitle = tvTitle;
    this.tvValueManufacture = tvValueManufacture;
    this.tvValueManufactureNo = tvValueManufactureNo;
    this.tvValueManufactureTime = tvValueManufactureTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManufactureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManufactureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because inflating with attach
    // true would return the parent rather than the layout root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.card_manufacture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManufactureInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view. Views later in the order are not checked.
    missingId: {
      id = ViewIds.tv_tag_manufacture;
      TextView tvTagManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvTagManufacture == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_manufacture_no;
      TextView tvTagManufactureNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagManufactureNo == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_manufacture_time;
      TextView tvTagManufactureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagManufactureTime == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_value_manufacture;
      TextView tvValueManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvValueManufacture == null) {
        break missingId;
      }

      id = ViewIds.tv_value_manufacture_no;
      // Example: if tv_tag_manufacture and tv_tag_manufacture_no resolve but this lookup finds
      // nothing, the break leaves id set to tv_value_manufacture_no, and the exception message
      // carries that resource name.
      TextView tvValueManufactureNo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueManufactureNo == null) {
        break missingId;
      }

      id = ViewIds.tv_value_manufacture_time;
      TextView tvValueManufactureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueManufactureTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new CardManufactureInfoBinding((RelativeLayout) rootView, tvTagManufacture,
          tvTagManufactureNo, tvTagManufactureTime, tvTitle, tvValueManufacture,
          tvValueManufactureNo, tvValueManufactureTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view in readable form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
