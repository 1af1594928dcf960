/*
 * Binds verfication_view_layout, a ConstraintLayout root holding one EditText and six
 * CheckedTextViews. The inflate methods build the view tree and pass it to bind. bind looks up
 * every child by id and throws with the missing view's resource name if any is absent, so a
 * returned binding has all seven fields set.
 */
package com.torrerex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import loginres.Layouts;
import loginres.ViewIds;

public final class VerficationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CheckedTextView tv1;

  @NonNull
  public final CheckedTextView tv2;

  @NonNull
  public final CheckedTextView tv3;

  @NonNull
  public final CheckedTextView tv4;

  @NonNull
  public final CheckedTextView tv5;

  @NonNull
  public final CheckedTextView tv6;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private VerficationViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull CheckedTextView tv1, @NonNull CheckedTextView tv2,
      @NonNull CheckedTextView tv3, @NonNull CheckedTextView tv4, @NonNull CheckedTextView tv5,
      @NonNull CheckedTextView tv6) {
    this.rootView = rootView;
    this.editText = editText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerficationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerficationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so root is always the inflated
    // layout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(Layouts.verfication_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerficationViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched.
    // Example: if tv3 is absent, tv1 and tv2 were found, and ViewIds.tv3's resource name goes into
    // the exception below.
    missingId: {
      id = ViewIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      CheckedTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      CheckedTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds.tv3;
      CheckedTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = ViewIds.tv4;
      CheckedTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = ViewIds.tv5;
      CheckedTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = ViewIds.tv6;
      CheckedTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new VerficationViewLayoutBinding((ConstraintLayout) rootView, editText, tv1, tv2, tv3,
          tv4, tv5, tv6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
