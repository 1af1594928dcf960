/*
 * Holds typed references to the user-signature layout: a bottom action button, a SignaturePad
 * drawing view and two text views under a ConstraintLayout root. inflate builds the layout and
 * then calls bind. bind looks up each required view in a fixed order and throws on the first one
 * it cannot find, naming that view's resource.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import check.LayoutIds;
import check.R_id;

import com.belberio.lib.common.view.BottomOperationButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivityCheckUserSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton bottomButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvSingTips;

  @NonNull
  public final TextView tvTips;

  private ActivityCheckUserSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton bottomButton, @NonNull SignaturePad signaturePad,
      @NonNull TextView tvSingTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.signaturePad = signaturePad;
    this.tvSingTips = tvSingTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterward, so a null parent is allowed only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_check_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUserSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomButton, signaturePad, tvSingTips, tvTips, and id is
    // overwritten before each one. For example, a layout lacking both signaturePad and tvTips
    // reports only signaturePad.
    missingId: {
      id = R_id.bottomButton;
      BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R_id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R_id.tvSingTips;
      TextView tvSingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingTips == null) {
        break missingId;
      }

      id = R_id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityCheckUserSignBinding((ConstraintLayout) rootView, bottomButton,
          signaturePad, tvSingTips, tvTips);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
