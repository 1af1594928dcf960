/*
 * Binds a layout with a CheckBox and two CheckedTextViews that is inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to parent and then binds parent itself.
 * getRoot therefore returns that parent, typed only as View, instead of a root belonging to this
 * layout.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckedTextView textCount;

  @NonNull
  public final CheckedTextView textTitle;

  private LayoutStatusTextViewBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull CheckedTextView textCount, @NonNull CheckedTextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one overload exists because the parent is mandatory; it must be non-null.
   */
  @NonNull
  public static LayoutStatusTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView step
    // follows.
    inflater.inflate(LayoutIds.layoutStatusTextView, parent);
    // The lookups run over all of parent's descendants, so a view already in parent with the same
    // id as checkbox, textCount or textTitle can be the one returned.
    return bind(parent);
  }

  @NonNull
  public static LayoutStatusTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResIds.textCount;
      CheckedTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ResIds.textTitle;
      CheckedTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast here, since the root is stored as a plain View.
      return new LayoutStatusTextViewBinding(rootView, checkbox, textCount, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
