/*
 * Binds the activity_task_result layout to its ConstraintLayout root and five child views: a
 * button, an image, a title, a subtitle and a toolbar. inflate produces the view tree and passes
 * its root to bind. bind resolves each id once and stores the views in final fields, failing with
 * the name of the first id it cannot find.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTaskResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final ImageView imageView;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar toolbar;

  private ActivityTaskResultBinding(ConstraintLayout rootView, Button button,
      ImageView imageView, TextView subtitle, TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, so the caller decides where getRoot is placed.
   */
  public static ActivityTaskResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call below fails, so a parent is required in that case.
    View root = inflater.inflate(ResourceIds.activity_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskResultBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Checks run in this order: button, image_view, subtitle, title, toolbar. If title and
      // toolbar are both absent, the message names title.
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no field of the result is null.
      return new ActivityTaskResultBinding((ConstraintLayout) rootView, button, imageView, subtitle,
          title, toolbar);
    }
    // Builds the message from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
