/*
 * Holds typed references to a welcome screen's ConstraintLayout root, a logo ImageView, a TextView
 * named tvDebugTool, and two Buttons, btnLdap and btnMobile. The inflate overloads inflate the
 * layout without attaching it, add it to the parent when requested, and return the result of bind.
 * bind resolves the four children in declaration order and stops at the first one missing.
 */
package com.belberio.cpms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.cpms.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDebugTool;

  @NonNull
  public final Button btnLdap;

  @NonNull
  public final Button btnMobile;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvDebugTool, @NonNull Button btnLdap, @NonNull Button btnMobile) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDebugTool = tvDebugTool;
    this.btnLdap = btnLdap;
    this.btnMobile = btnMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding with addView keeps root the inflated layout itself. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnLdap and btnMobile are both absent, the btnLdap lookup breaks out first, so
    // the exception names btnLdap and btnMobile is never searched for.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDebugTool;
      TextView tvDebugTool = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugTool == null) {
        break missingId;
      }

      id = R.id.btnLdap;
      Button btnLdap = ViewBindings.findChildViewById(rootView, id);
      if (btnLdap == null) {
        break missingId;
      }

      id = R.id.btnMobile;
      Button btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view, so every field of the result is
      // non-null.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivLogo, tvDebugTool, btnLdap, btnMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
