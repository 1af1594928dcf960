/*
 * Binds the comment input layout: a RelativeLayout root with an EditText, an inner RelativeLayout
 * and a send TextView. inflate creates it from LayoutIds.inputComment and hands it to bind. bind
 * looks up etInput, rlInput and tvSend in order and throws, naming the first id it cannot find.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class InputCommentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * This inner RelativeLayout is a separate view from the root, since the lookup skips the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; only bind constructs instances, after all lookups succeed.
   */
  private InputCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull RelativeLayout rlInput, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlInput = rlInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.inputComment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.rlInput;
      // Even though the root is also a RelativeLayout, only its descendants are searched for this
      // id.
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = ViewIds.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new InputCommentBinding((RelativeLayout) rootView, etInput, rlInput, tvSend);
    }
    // For example, a missing tvSend leaves id at ViewIds.tvSend for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
