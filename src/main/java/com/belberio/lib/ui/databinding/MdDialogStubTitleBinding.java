/*
 * Binds the dialog title layout: a DialogTitleLayout root holding an ImageView icon and an
 * RtlTextView title, both found by ID. bind looks up the icon and then the title. Only when both
 * exist does it cast the root, which it exposes twice, through getRoot and as mdTitleLayout.
 * inflate loads the layout and passes its root to bind, so both entry points run the same checks.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.main.DialogTitleLayout;
import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;
import res.ViewIds;

public final class MdDialogStubTitleBinding implements ViewBinding {
  @NonNull
  private final DialogTitleLayout rootView;

  @NonNull
  public final ImageView mdIconTitle;

  @NonNull
  public final RtlTextView mdTextTitle;

  @NonNull
  public final DialogTitleLayout mdTitleLayout;

  private MdDialogStubTitleBinding(@NonNull DialogTitleLayout rootView,
      @NonNull ImageView mdIconTitle, @NonNull RtlTextView mdTextTitle,
      @NonNull DialogTitleLayout mdTitleLayout) {
    this.rootView = rootView;
    this.mdIconTitle = mdIconTitle;
    this.mdTextTitle = mdTextTitle;
    this.mdTitleLayout = mdTitleLayout;
  }

  @Override
  @NonNull
  public DialogTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first missing view ends the block. For example, if the
    // icon is found but the title is not, the break happens with id set to md_text_title, so the
    // error names the title rather than the icon.
    missingId: {
      id = ViewIds.md_icon_title;
      ImageView mdIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdIconTitle == null) {
        break missingId;
      }

      id = ViewIds.md_text_title;
      RtlTextView mdTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdTextTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that has both children but is the wrong type
      // throws ClassCastException, not the missing-view error.
      DialogTitleLayout mdTitleLayout = (DialogTitleLayout) rootView;

      return new MdDialogStubTitleBinding((DialogTitleLayout) rootView, mdIconTitle, mdTextTitle,
          mdTitleLayout);
    }
    // Reached only through a break, with id holding the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdDialogStubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because the view is attached by the
    // addView call below and not by the inflater.
    View root = inflater.inflate(LayoutIds.md_dialog_stub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
