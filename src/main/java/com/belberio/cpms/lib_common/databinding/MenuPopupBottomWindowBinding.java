/*
 * Binds a bottom popup window layout under a ConstraintLayout root. The root holds a close icon, a
 * FrameLayout content area, a header, a menu container, a placeholder view and a title text.
 * inflate loads the layout, optionally attaches it, and passes the root to bind. bind resolves all
 * six children in a fixed order and throws naming the first id not found, so a holder exists only
 * with every field non-null.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuPopupBottomWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A ConstraintLayout child found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Declared as plain View, so any widget type under this id passes the lookup.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView title;

  private MenuPopupBottomWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout contentView,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout menuLayout,
      @NonNull View placeholder, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contentView = contentView;
    this.header = header;
    this.menuLayout = menuLayout;
    this.placeholder = placeholder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the popup root. A parent, when given,
    // still supplies layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(LayoutIds.menuPopupBottomWindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupBottomWindowBinding bind(@NonNull View rootView) {
    int id;
    // Order is close, contentView, header, menuLayout, placeholder, title, and id is reassigned
    // before each lookup. If the first four resolve but placeholder is missing, the exception
    // names ResIds.placeholder and title is never searched.
    missingId: {
      id = ResIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResIds.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ResIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResIds.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = ResIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ResIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new MenuPopupBottomWindowBinding((ConstraintLayout) rootView, close, contentView,
          header, menuLayout, placeholder, title);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
