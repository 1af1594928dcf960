/*
 * Binds the fragment_device_info layout, a NestedScrollView holding five included cards. For each
 * card, bind finds the included root by id and hands it to that card's own bind, so the result
 * holds the card bindings as nested fields. A missing include stops binding with a
 * NullPointerException naming it. inflate inflates without attaching and then runs the same bind.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class FragmentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardAttachmentInfoBinding attachmentInfo;

  @NonNull
  public final CardBasicInfoBinding basicInfo;

  @NonNull
  public final CardCommonInfoBinding commonInfo;

  @NonNull
  public final CardManufactureInfoBinding manufactureInfo;

  @NonNull
  public final CardRunningDataBinding runningData;

  private FragmentDeviceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CardAttachmentInfoBinding attachmentInfo, @NonNull CardBasicInfoBinding basicInfo,
      @NonNull CardCommonInfoBinding commonInfo,
      @NonNull CardManufactureInfoBinding manufactureInfo,
      @NonNull CardRunningDataBinding runningData) {
    this.rootView = rootView;
    this.attachmentInfo = attachmentInfo;
    this.basicInfo = basicInfo;
    this.commonInfo = commonInfo;
    this.manufactureInfo = manufactureInfo;
    this.runningData = runningData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. With attachToParent true, it must be
    // non-null for addView.
    View root = inflater.inflate(LayoutIds.fragment_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cards are resolved in a fixed order: attachment, basic, common, manufacture, then running
      // data. id tracks the current include, so a break reports the include that was absent.
      id = ViewIds.attachment_info;
      View attachmentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentInfoView == null) {
        break missingId;
      }
      CardAttachmentInfoBinding attachmentInfo = CardAttachmentInfoBinding.bind(attachmentInfoView);

      id = ViewIds.basic_info;
      View basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }
      CardBasicInfoBinding basicInfo = CardBasicInfoBinding.bind(basicInfoView);

      id = ViewIds.common_info;
      View commonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoView == null) {
        break missingId;
      }
      CardCommonInfoBinding commonInfo = CardCommonInfoBinding.bind(commonInfoView);

      id = ViewIds.manufacture_info;
      View manufactureInfoView = ViewBindings.findChildViewById(rootView, id);
      if (manufactureInfoView == null) {
        break missingId;
      }
      // CardManufactureInfoBinding.bind checks the card's seven text views and throws with the
      // first missing child's name. An error can therefore come from inside a card rather than
      // from this method's own lookups, and the running data card is then never reached.
      CardManufactureInfoBinding manufactureInfo = CardManufactureInfoBinding.bind(manufactureInfoView);

      id = ViewIds.running_data;
      View runningDataView = ViewBindings.findChildViewById(rootView, id);
      if (runningDataView == null) {
        break missingId;
      }
      CardRunningDataBinding runningData = CardRunningDataBinding.bind(runningDataView);

      // The root must be a NestedScrollView. Each card binding passed in has already bound its own
      // views.
      return new FragmentDeviceInfoBinding((NestedScrollView) rootView, attachmentInfo, basicInfo,
          commonInfo, manufactureInfo, runningData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
