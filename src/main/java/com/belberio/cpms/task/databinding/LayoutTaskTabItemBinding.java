/*
 * Binds a tab-item layout whose root is a ConstraintLayout to its two CheckedTextView children,
 * textCount and textTitle; inflate delegates to bind, which throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taskresources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutTaskTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView textCount;

  @NonNull
  public final CheckedTextView textTitle;

  private LayoutTaskTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView textCount, @NonNull CheckedTextView textTitle) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutTaskTabItem, parent, false);
    // The inflate above uses the parent only for layout params; the view is added here when
    // attachToParent is set, so a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskTabItemBinding bind(@NonNull View rootView) {
    int id;
    // textCount is looked up before textTitle, so when both are missing the error names textCount;
    // id keeps the last attempted ID for the message.
    missingId: {
      id = ViewIds.textCount;
      CheckedTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      CheckedTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout.
      return new LayoutTaskTabItemBinding((ConstraintLayout) rootView, textCount, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
