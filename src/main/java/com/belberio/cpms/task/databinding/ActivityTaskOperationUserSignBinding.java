/*
 * Binds the activity_task_operation_user_sign layout, whose root is a ConstraintLayout, to four
 * typed child views: a BottomOperationButton, a SignaturePad and two TextViews. inflate loads the
 * layout detached, adds it to the parent only when asked, then calls bind. bind either returns a
 * holder with every field set or throws, naming the first missing view.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTaskOperationUserSignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomOperationButton bottomButton;

  public final SignaturePad signaturePad;

  public final TextView tvPayWarning;

  public final TextView tvSingTips;

  private ActivityTaskOperationUserSignBinding(ConstraintLayout rootView,
      BottomOperationButton bottomButton, SignaturePad signaturePad,
      TextView tvPayWarning, TextView tvSingTips) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.signaturePad = signaturePad;
    this.tvPayWarning = tvPayWarning;
    this.tvSingTips = tvSingTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskOperationUserSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskOperationUserSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the next step,
    // so bind always receives the layout's own root. Pass a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.activity_task_operation_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskOperationUserSignBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Checked in declaration order, bottom_button first. A missing tv_pay_warning is reported
      // only if bottom_button and signature_pad were both found.
      id = ViewIds.bottom_button;
      BottomOperationButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ViewIds.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_warning;
      TextView tvPayWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWarning == null) {
        break missingId;
      }

      id = ViewIds.tv_sing_tips;
      TextView tvSingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingTips == null) {
        break missingId;
      }

      // All four fields are non-null here. The root is cast, so a root of another type fails with
      // ClassCastException.
      return new ActivityTaskOperationUserSignBinding((ConstraintLayout) rootView, bottomButton,
          signaturePad, tvPayWarning, tvSingTips);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
