/*
 * Binds the custom tab item layout: a ConstraintLayout root with an icon ImageView, a label
 * TextView and a plain View for the red dot. Both inflate overloads route through bind. bind finds
 * each child by id in the order icon, text, dot and throws on the first one absent. This gives
 * callers direct field access instead of repeated findViewById calls.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class BaseUiCustomTabItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabIcon;

  @NonNull
  public final TextView customTabText;

  /**
   * Typed as a plain View, since only visibility-style access is available without a cast.
   */
  @NonNull
  public final View vRedDot;

  /**
   * Private constructor, so every binding is built by bind with all three views present.
   */
  private BaseUiCustomTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabIcon, @NonNull TextView customTabText, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.customTabIcon = customTabIcon;
    this.customTabText = customTabText;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiCustomTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation applies no container layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiCustomTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below when asked, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.baseUiCustomTabItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiCustomTabItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.customTabIcon;
      ImageView customTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (customTabIcon == null) {
        break missingId;
      }

      id = ViewIds.customTabText;
      TextView customTabText = ViewBindings.findChildViewById(rootView, id);
      if (customTabText == null) {
        break missingId;
      }

      id = ViewIds.vRedDot;
      // Searches the children of rootView; a view with this id on the root itself is not matched.
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new BaseUiCustomTabItemLayoutBinding((ConstraintLayout) rootView, customTabIcon,
          customTabText, vRedDot);
    }
    // id names the first lookup that failed. For example, a layout lacking vRedDot reports
    // ViewIds.vRedDot's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
