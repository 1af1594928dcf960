/*
 * View binding for the SMS check screen, exposing its countdown button, toolbar, tips text and a
 * VerifyCodeView. inflate builds the view tree and passes its root to bind. bind finds the four
 * children by id in a fixed order and returns a binding only if all are present; otherwise it
 * throws naming the first one missing.
 */
package com.torrerex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torrerex.login.view.custom.VerifyCodeView;

import res.Ids;
import res.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmsCheckBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnDownTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private ActivitySmsCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnDownTime, @NonNull Toolbar toolbar, @NonNull TextView tvCheckTips,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnDownTime = btnDownTime;
    this.toolbar = toolbar;
    this.tvCheckTips = tvCheckTips;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind requires.
    // Attaching to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(Layouts.activity_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCheckBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block with id set to the one that failed. For example, a layout
    // lacking verifyCodeView gets past the first three lookups and reports that id.
    missingId: {
      id = Ids.btnDownTime;
      Button btnDownTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDownTime == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tvCheckTips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = Ids.verifyCodeView;
      // The generic lookup casts to VerifyCodeView, so a different view type under this id throws
      // ClassCastException.
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws.
      return new ActivitySmsCheckBinding((CoordinatorLayout) rootView, btnDownTime, toolbar,
          tvCheckTips, verifyCodeView);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
