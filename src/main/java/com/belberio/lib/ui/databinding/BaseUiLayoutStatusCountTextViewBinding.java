/*
 * Binds the status-count text view layout: a LinearLayoutCompat root holding a CheckBox, a count
 * TextView and a CheckedTextView title. inflate creates the tree from
 * LayoutIds.baseUiLayoutStatusCountTextView and delegates to bind. bind resolves checkbox, count
 * and title in that order, failing with a NullPointerException that names the first missing id.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class BaseUiLayoutStatusCountTextViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final CheckedTextView title;

  /**
   * Only bind calls this, once all three lookups have returned non-null views.
   */
  private BaseUiLayoutStatusCountTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkbox, @NonNull TextView count, @NonNull CheckedTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiLayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps whatever layout params inflation alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiLayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false borrows its layout params without adding the
    // view. The explicit addView follows only when requested, and it requires a non-null parent.
    View root = inflater.inflate(LayoutIds.baseUiLayoutStatusCountTextView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiLayoutStatusCountTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.checkbox;
      // Looks among the descendants of rootView, so the root itself is never returned.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.title;
      CheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new BaseUiLayoutStatusCountTextViewBinding((LinearLayoutCompat) rootView, checkbox,
          count, title);
    }
    // For example, when checkbox exists but count does not, id is ViewIds.count and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
