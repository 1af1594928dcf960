/*
 * Binds a list item layout made of a LinearLayout root and its RtlTextView child mdTitle. inflate
 * loads the layout and passes its root to bind. bind finds the title by ID, casts the root, and
 * throws with the ID's resource name when the title is absent.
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

import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;
import res.ViewIds;

public final class MdListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RtlTextView mdTitle;

  private MdListitemBinding(@NonNull LinearLayout rootView, @NonNull RtlTextView mdTitle) {
    this.rootView = rootView;
    this.mdTitle = mdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdListitemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the throw is reached only when md_title is missing, and id
    // always holds that ID there.
    missingId: {
      id = ViewIds.md_title;
      RtlTextView mdTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdTitle == null) {
        break missingId;
      }

      // The root cast runs only after the title is found.
      return new MdListitemBinding((LinearLayout) rootView, mdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since the addView call below, not the
    // inflater, does the attaching.
    View root = inflater.inflate(LayoutIds.md_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
