/*
 * Binds the time tab layout, a ConstraintLayout root that carries a title and a subtitle TextView.
 * inflate builds the view tree, and bind resolves the two texts, throwing with the missing ID's
 * name if either one is absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class WidgetTimeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final ConstraintLayout layoutTimeTab;

  @NonNull
  public final TextView tvTimeSubTitle;

  @NonNull
  public final TextView tvTimeTitle;

  private WidgetTimeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTimeTab, @NonNull TextView tvTimeSubTitle,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.layoutTimeTab = layoutTimeTab;
    this.tvTimeSubTitle = tvTimeSubTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.widget_time_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails here with
      // ClassCastException rather than the missing-ID exception.
      ConstraintLayout layoutTimeTab = (ConstraintLayout) rootView;

      // The subtitle is checked first, so if both texts are missing the error names
      // tvTimeSubTitle.
      id = ResIds.tvTimeSubTitle;
      TextView tvTimeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubTitle == null) {
        break missingId;
      }

      id = ResIds.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new WidgetTimeTabBinding((ConstraintLayout) rootView, layoutTimeTab, tvTimeSubTitle,
          tvTimeTitle);
    }
    // Only reached by break, which always follows an assignment to id, so id names the text view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
