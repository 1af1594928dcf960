/*
 * Gives typed access to an options picker layout: a LinearLayout root holding three WheelView
 * columns and an inner LinearLayout container. inflate creates the layout detached, attaches it to
 * the parent only on request, and passes the root to bind. bind looks up the three wheels and the
 * container in that order. It throws with the resource name of the first one absent; otherwise it
 * returns the holder.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSingleOptionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Distinct from rootView; this is a child container found by id below the root.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private ViewSingleOptionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent, which
    // bind needs for its lookups.
    View root = inflater.inflate(LayoutIds.view_single_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleOptionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResIds.options1;
      // findChildViewById searches only below rootView, so each column must be a descendant of the
      // root, not the root itself.
      WheelView options1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = ResIds.options2;
      WheelView options2 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = ResIds.options3;
      WheelView options3 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = ResIds.optionspicker;
      LinearLayout optionspicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching getRoot's return type; a root of another
      // type fails with ClassCastException.
      return new ViewSingleOptionPickerBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker);
    }
    // Reached only through a break, with id set to the lookup that failed; e.g. a missing options3
    // is named even though options1 and options2 were found.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
