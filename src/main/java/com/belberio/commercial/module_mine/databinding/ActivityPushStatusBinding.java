/*
 * Holds typed references to a push-status screen's ConstraintLayout root and its IosSwitcher. The
 * inflate overloads inflate the layout without attaching it and add it to the parent only when
 * attachToParent is true. They then hand it to bind, which looks the switcher up by id and throws
 * if it is absent.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.view.IosSwitcher;

public final class ActivityPushStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IosSwitcher iosSwitcher;

  private ActivityPushStatusBinding(@NonNull ConstraintLayout rootView, @NonNull IosSwitcher iosSwitcher) {
    this.rootView = rootView;
    this.iosSwitcher = iosSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent with false leaves the root without layout params taken from a parent,
    // for the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_push_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookup that fails breaks out of this block with id still set, so the error path can
    // report that id.
    missingId: {
      id = com.belberio.cpms.R.id.iosSwitcher;
      IosSwitcher iosSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iosSwitcher == null) {
        break missingId;
      }

      return new ActivityPushStatusBinding((ConstraintLayout) rootView, iosSwitcher);
    }
    // getResourceName gives the id's full resource name, so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
