/*
 * Binds a grid item layout: a FrameLayout root with a HeightMatchesWidthImageView icon and an
 * RtlTextView title. bind finds the icon and then the title, and a missing child stops it with an
 * exception naming that ID. The root is cast only when the binding is built. inflate loads the
 * layout and hands its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.bottomsheets.HeightMatchesWidthImageView;
import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;
import res.ViewIds;

public final class MdGriditemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeightMatchesWidthImageView mdGridIcon;

  @NonNull
  public final RtlTextView mdGridTitle;

  private MdGriditemBinding(@NonNull FrameLayout rootView,
      @NonNull HeightMatchesWidthImageView mdGridIcon, @NonNull RtlTextView mdGridTitle) {
    this.rootView = rootView;
    this.mdGridIcon = mdGridIcon;
    this.mdGridTitle = mdGridTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdGriditemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title. If both are absent, the error names only md_grid_icon,
    // because the block is left at the first failed lookup.
    missingId: {
      id = ViewIds.md_grid_icon;
      HeightMatchesWidthImageView mdGridIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdGridIcon == null) {
        break missingId;
      }

      id = ViewIds.md_grid_title;
      RtlTextView mdGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdGridTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found. A root of another type
      // throws ClassCastException here, after the lookups have succeeded.
      return new MdGriditemBinding((FrameLayout) rootView, mdGridIcon, mdGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.md_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
