/*
 * Binds a device row with name, number and status texts and a vDelete view under a
 * ConstraintLayout root. inflate produces the row and calls bind, which finds the four children by
 * ID in field order and throws naming the first one absent. It has the same three texts as
 * ItemBottomSheetDeviceBinding plus vDelete, so a layout lacking vDelete fails here but not there.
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

public final class ItemCreateWorkOrderDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDeviceName;

  public final TextView tvDeviceNumber;

  public final TextView tvDeviceStatus;

  /**
   * Held as plain View, so any view type under this ID is accepted.
   */
  public final View vDelete;

  private ItemCreateWorkOrderDeviceBinding(ConstraintLayout rootView, TextView tvDeviceName,
      TextView tvDeviceNumber, TextView tvDeviceStatus, View vDelete) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceStatus = tvDeviceStatus;
    this.vDelete = vDelete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCreateWorkOrderDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCreateWorkOrderDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind receives the row root. Attaching when attachToParent is
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.itemCreateWorkOrderDevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The body of this method is generated in a way you would not otherwise write.
   * This is done to optimize the compiled bytecode for size and performance.
   */
  public static ItemCreateWorkOrderDeviceBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so on a miss it names the view that failed. For
    // example, a row layout with no vDelete passes the three text lookups and then reports
    // vDelete.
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

      id = ResIds.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new ItemCreateWorkOrderDeviceBinding((ConstraintLayout) rootView, tvDeviceName,
          tvDeviceNumber, tvDeviceStatus, vDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
