/*
 * View binding for the login check screen, holding its check button, toolbar and tips text.
 * inflate turns the layout into views and passes the root to bind, which looks up the three
 * children in order. bind returns a binding only when all three are found; otherwise it throws
 * naming the first missing id.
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

import res.Ids;
import res.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginCheckBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckTips;

  /**
   * Private, so the only way in is through bind, which guarantees every argument is non-null.
   */
  private ActivityLoginCheckBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCheck,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheckTips) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.toolbar = toolbar;
    this.tvCheckTips = tvCheckTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so root stays the layout's root, and attaches it afterwards only on
    // request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(Layouts.activity_login_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCheckBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after the block, where id still holds the view that was
    // not found.
    missingId: {
      id = Ids.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      // The root must be a CoordinatorLayout or the cast throws.
      return new ActivityLoginCheckBinding((CoordinatorLayout) rootView, btnCheck, toolbar,
          tvCheckTips);
    }
    // The id is resolved to its resource name so the exception message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
