/*
 * Wraps the message stub layout, whose root view is itself the RtlTextView, so binding needs no
 * child lookup. inflate loads the layout and passes its root to bind. Either path gives a binding
 * whose getRoot and mdTextMessage are the same view.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;

public final class MdDialogStubMessageBinding implements ViewBinding {
  @NonNull
  private final RtlTextView rootView;

  @NonNull
  public final RtlTextView mdTextMessage;

  private MdDialogStubMessageBinding(@NonNull RtlTextView rootView,
      @NonNull RtlTextView mdTextMessage) {
    this.rootView = rootView;
    this.mdTextMessage = mdTextMessage;
  }

  @Override
  @NonNull
  public RtlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubMessageBinding bind(@NonNull View rootView) {
    // No child is looked up, so this null check is the only test here. A root of another view type
    // fails later, with ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RtlTextView mdTextMessage = (RtlTextView) rootView;

    return new MdDialogStubMessageBinding((RtlTextView) rootView, mdTextMessage);
  }

  @NonNull
  public static MdDialogStubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the view is added to parent only by the addView
    // call below. Parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.md_dialog_stub_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
