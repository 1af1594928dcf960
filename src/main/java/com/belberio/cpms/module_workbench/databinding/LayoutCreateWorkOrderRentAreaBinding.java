/*
 * Binds the rent-area variant of the create-work-order layout, whose rows are the community
 * selector, contact, phone, expected time, fault type, shop name, location detail, problem text
 * and images. inflate creates the tree from LayoutIds.layout_create_work_order_rent_area and
 * forwards its root to bind. bind checks the 26 children in a fixed order and wraps six of them in
 * nested binding classes before calling the private constructor. A missing id stops the process
 * and raises an exception carrying that id's resource name, so an instance never has a null field.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.input.InputSelectWidget;
import com.belberio.lib.common.view.input.InputTextEdit;
import com.belberio.lib.common.view.picker.ImagePicker;

import res.LayoutIds;
import res.ViewIds;

/**
 * Immutable after bind: each field refers to one view of the tree bound at construction.
 */
public final class LayoutCreateWorkOrderRentAreaBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnCommunitySwitch;

  public final TextView communityContent;

  public final ConstraintLayout communityGroup;

  /**
   * Binding of a nested row, built in bind by passing the contact view to
   * LayoutInputItemBySelectInputBinding.bind.
   */
  public final LayoutInputItemBySelectInputBinding contact;

  public final View contactDivider;

  /**
   * contactPhoneNumber and locationDetailItem both use LayoutInputItemByUserInputBinding, but each
   * is a separate instance bound to its own subtree.
   */
  public final LayoutInputItemByUserInputBinding contactPhoneNumber;

  public final View contactPhoneNumberDivider;

  /**
   * Same nested binding type that LayoutCreateWorkOrderBinding uses for its expected-time row.
   */
  public final LayoutInputItemWithNoticeBinding expectTime;

  public final View expectTimeDivider;

  public final LayoutInputItemWithClearBinding faultType;

  public final View faultTypeDivider;

  public final ImagePicker imagePicker;

  public final InputSelectWidget isContact;

  public final InputSelectWidget isContactPhone;

  public final InputSelectWidget isLocationDetail;

  public final InputTextEdit isProblemDesc;

  public final InputSelectWidget isShopName;

  public final LayoutInputItemByUserInputBinding locationDetailItem;

  public final View locationDetailItemDivider;

  /**
   * Bound through LayoutInputItemBinding, whose classifyGroup is the nested row's root itself
   * rather than a looked-up child.
   */
  public final LayoutInputItemBinding shopName;

  public final View shopNameDivider;

  public final TextView textView3;

  public final ConstraintLayout workOrderImages;

  public final TextView workOrderImagesSubtitle;

  public final TextView workOrderImagesTitle;

  public final TextView workOrderNightNotice;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private LayoutCreateWorkOrderRentAreaBinding(ConstraintLayout rootView,
      Button btnCommunitySwitch, TextView communityContent,
      ConstraintLayout communityGroup, LayoutInputItemBySelectInputBinding contact,
      View contactDivider, LayoutInputItemByUserInputBinding contactPhoneNumber,
      View contactPhoneNumberDivider,
      LayoutInputItemWithNoticeBinding expectTime, View expectTimeDivider,
      LayoutInputItemWithClearBinding faultType, View faultTypeDivider,
      ImagePicker imagePicker, InputSelectWidget isContact,
      InputSelectWidget isContactPhone, InputSelectWidget isLocationDetail,
      InputTextEdit isProblemDesc, InputSelectWidget isShopName,
      LayoutInputItemByUserInputBinding locationDetailItem,
      View locationDetailItemDivider, LayoutInputItemBinding shopName,
      View shopNameDivider, TextView textView3,
      ConstraintLayout workOrderImages, TextView workOrderImagesSubtitle,
      TextView workOrderImagesTitle, TextView workOrderNightNotice) {
    this.rootView = rootView;
    this.btnCommunitySwitch = btnCommunitySwitch;
    this.communityContent = communityContent;
    this.communityGroup = communityGroup;
    this.contact = contact;
    this.contactDivider = contactDivider;
    this.contactPhoneNumber = contactPhoneNumber;
    this.contactPhoneNumberDivider = contactPhoneNumberDivider;
    this.expectTime = expectTime;
    this.expectTimeDivider = expectTimeDivider;
    this.faultType = faultType;
    this.faultTypeDivider = faultTypeDivider;
    this.imagePicker = imagePicker;
    this.isContact = isContact;
    this.isContactPhone = isContactPhone;
    this.isLocationDetail = isLocationDetail;
    this.isProblemDesc = isProblemDesc;
    this.isShopName = isShopName;
    this.locationDetailItem = locationDetailItem;
    this.locationDetailItemDivider = locationDetailItemDivider;
    this.shopName = shopName;
    this.shopNameDivider = shopNameDivider;
    this.textView3 = textView3;
    this.workOrderImages = workOrderImages;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
    this.workOrderImagesTitle = workOrderImagesTitle;
    this.workOrderNightNotice = workOrderNightNotice;
  }

  /**
   * Returns the root given to bind; callers add this view, not one of its children, to a parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout parameters are taken from a container and nothing is
   * attached.
   */
  public static LayoutCreateWorkOrderRentAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout parameters while inflating; attachment is a separate
   * addView call. A true flag with a null parent fails at that call.
   */
  public static LayoutCreateWorkOrderRentAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(LayoutIds.layout_create_work_order_rent_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported: if community_content and shop_name were both
   * missing, the message would name community_content, because it comes first.
   */
  public static LayoutCreateWorkOrderRentAreaBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Execution leaves this block normally only through the final return; every break skips to the
    // error path below.
    missingId: {
      id = ViewIds.btn_community_switch;
      Button btnCommunitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunitySwitch == null) {
        break missingId;
      }

      id = ViewIds.community_content;
      TextView communityContent = ViewBindings.findChildViewById(rootView, id);
      if (communityContent == null) {
        break missingId;
      }

      id = ViewIds.community_group;
      ConstraintLayout communityGroup = ViewBindings.findChildViewById(rootView, id);
      if (communityGroup == null) {
        break missingId;
      }

      id = ViewIds.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind for a child missing inside the contact row passes
      // through unchanged and is not reported with this method's message.
      LayoutInputItemBySelectInputBinding binding_contact = LayoutInputItemBySelectInputBinding.bind(contact);

      id = ViewIds.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = ViewIds.contact_phone_number;
      View contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }
      // The same view type is bound a second time for locationDetailItem; the two rows are looked
      // up by different ids, so they never share a view.
      LayoutInputItemByUserInputBinding binding_contactPhoneNumber = LayoutInputItemByUserInputBinding.bind(contactPhoneNumber);

      id = ViewIds.contact_phone_number_divider;
      View contactPhoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumberDivider == null) {
        break missingId;
      }

      id = ViewIds.expect_time;
      View expectTime = ViewBindings.findChildViewById(rootView, id);
      if (expectTime == null) {
        break missingId;
      }
      LayoutInputItemWithNoticeBinding binding_expectTime = LayoutInputItemWithNoticeBinding.bind(expectTime);

      id = ViewIds.expect_time_divider;
      View expectTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeDivider == null) {
        break missingId;
      }

      id = ViewIds.fault_type;
      View faultType = ViewBindings.findChildViewById(rootView, id);
      if (faultType == null) {
        break missingId;
      }
      LayoutInputItemWithClearBinding binding_faultType = LayoutInputItemWithClearBinding.bind(faultType);

      id = ViewIds.fault_type_divider;
      View faultTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (faultTypeDivider == null) {
        break missingId;
      }

      id = ViewIds.image_picker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.is_contact;
      InputSelectWidget isContact = ViewBindings.findChildViewById(rootView, id);
      if (isContact == null) {
        break missingId;
      }

      id = ViewIds.is_contact_phone;
      InputSelectWidget isContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (isContactPhone == null) {
        break missingId;
      }

      id = ViewIds.is_location_detail;
      InputSelectWidget isLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (isLocationDetail == null) {
        break missingId;
      }

      id = ViewIds.is_problem_desc;
      InputTextEdit isProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (isProblemDesc == null) {
        break missingId;
      }

      id = ViewIds.is_shop_name;
      InputSelectWidget isShopName = ViewBindings.findChildViewById(rootView, id);
      if (isShopName == null) {
        break missingId;
      }

      id = ViewIds.location_detail_item;
      View locationDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailItem == null) {
        break missingId;
      }
      LayoutInputItemByUserInputBinding binding_locationDetailItem = LayoutInputItemByUserInputBinding.bind(locationDetailItem);

      id = ViewIds.location_detail_item_divider;
      View locationDetailItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailItemDivider == null) {
        break missingId;
      }

      id = ViewIds.shop_name;
      View shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }
      // shopName is found as a plain View and only then bound; its nested binding casts that view
      // to ConstraintLayout.
      LayoutInputItemBinding binding_shopName = LayoutInputItemBinding.bind(shopName);

      id = ViewIds.shop_name_divider;
      View shopNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopNameDivider == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.work_order_images;
      ConstraintLayout workOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImages == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_subtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_title;
      TextView workOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesTitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_night_notice;
      TextView workOrderNightNotice = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNightNotice == null) {
        break missingId;
      }

      // The root cast runs after all lookups; a root of another type throws ClassCastException at
      // this point.
      return new LayoutCreateWorkOrderRentAreaBinding((ConstraintLayout) rootView,
          btnCommunitySwitch, communityContent, communityGroup, binding_contact, contactDivider,
          binding_contactPhoneNumber, contactPhoneNumberDivider, binding_expectTime,
          expectTimeDivider, binding_faultType, faultTypeDivider, imagePicker, isContact,
          isContactPhone, isLocationDetail, isProblemDesc, isShopName,
          binding_locationDetailItem, locationDetailItemDivider, binding_shopName,
          shopNameDivider, textView3, workOrderImages, workOrderImagesSubtitle,
          workOrderImagesTitle, workOrderNightNotice);
    }
    // id holds the value from the last assignment before the break, so the name resolved here
    // belongs to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a complete binding or this exception, never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
