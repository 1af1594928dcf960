/*
 * Binds the scroll-view stub layout: its DialogScrollView root, also exposed as
 * mdScrollviewContent, and a LinearLayout child exposed as mdScrollviewFrameContent. inflate loads
 * the layout and passes the root to bind. bind casts the root, finds the child by ID, and either
 * builds the binding or throws an exception naming the missing ID.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.main.DialogScrollView;

import res.LayoutIds;
import res.ViewIds;

public final class MdDialogStubScrollviewBinding implements ViewBinding {
  @NonNull
  private final DialogScrollView rootView;

  @NonNull
  public final DialogScrollView mdScrollviewContent;

  @NonNull
  public final LinearLayout mdScrollviewFrameContent;

  private MdDialogStubScrollviewBinding(@NonNull DialogScrollView rootView,
      @NonNull DialogScrollView mdScrollviewContent,
      @NonNull LinearLayout mdScrollviewFrameContent) {
    this.rootView = rootView;
    this.mdScrollviewContent = mdScrollviewContent;
    this.mdScrollviewFrameContent = mdScrollviewFrameContent;
  }

  @Override
  @NonNull
  public DialogScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubScrollviewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-view check is reached.
    DialogScrollView mdScrollviewContent = (DialogScrollView) rootView;

    int id;
    // A failed lookup breaks out of this labelled block to the throw below, which reads id.
    // Because id is assigned just before the lookup, the message always names the view that was
    // not found.
    missingId: {
      id = ViewIds.md_scrollview_frame_content;
      LinearLayout mdScrollviewFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (mdScrollviewFrameContent == null) {
        break missingId;
      }

      return new MdDialogStubScrollviewBinding((DialogScrollView) rootView, mdScrollviewContent, mdScrollviewFrameContent);
    }
    // Turns the numeric ID into its full resource name, so the message reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdDialogStubScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.md_dialog_stub_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
