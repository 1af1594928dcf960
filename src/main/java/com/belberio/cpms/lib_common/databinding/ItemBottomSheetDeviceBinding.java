/*
 * Binds a device row with name, number and status texts under a ConstraintLayout root. inflate
 * creates the row and may attach it to a parent. bind resolves the three TextViews by ID, and the
 * holder keeps them so callers can set text without searching again.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class ItemBottomSheetDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDeviceName;

  public final TextView tvDeviceNumber;

  public final TextView tvDeviceStatus;

  private ItemBottomSheetDeviceBinding(ConstraintLayout rootView, TextView tvDeviceName,
      TextView tvDeviceNumber, TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBottomSheetDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomSheetDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the row's own view. If attachToParent is true, the row is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.itemBottomSheetDevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBottomSheetDeviceBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run name, then number, then status. The block is left at the first null, and id then
    // names that view for the exception.
    missingId: {
      id = ResIds.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = ResIds.tvDeviceNumber;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = ResIds.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      return new ItemBottomSheetDeviceBinding((ConstraintLayout) rootView, tvDeviceName,
          tvDeviceNumber, tvDeviceStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
