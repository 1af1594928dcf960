/*
 * Turns this module's data-binding layouts into binding objects. Two static tables drive it. One
 * turns a resource layout id from LayoutIds into a local index from 1 to 44. The other turns a
 * root view's tag string back into that resource id. getLayoutId reads the tag table, while
 * getDataBinder reads the index table, switches on the index, checks that the view's tag names the
 * same layout and builds the matching BindingImpl class. Ids from outside this module give null,
 * and collectDependencies returns one mapper for each other package this module depends on.
 */
package com.belberio.cpms.module_check;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_check.databinding.ActivityCheckListBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivityDaySalesDetailBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivityFoodCheckAbnomalListBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivityFoodEditBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivityMultiSubmitBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivitySalesDetailBindingImpl;
import com.belberio.cpms.module_check.databinding.ActivitySelectCheckerBindingImpl;
import com.belberio.cpms.module_check.databinding.CardBasicInfoViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckInfoViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckSelectContactViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckShopInfoBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckSignBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckTextHorizontalBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckTextVerticalBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCheckerViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCommonInfoItemBindingImpl;
import com.belberio.cpms.module_check.databinding.CardCommonInfoItemViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardContactHeaderAddViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardContactHeaderViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardDaySalesViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodAbnormalInfoBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodCheckAbnormalItemBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodCheckInfoBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodEmployeeHealthBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodEmployeeViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodPrinoDorBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodShopViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFoodSignatureBindingImpl;
import com.belberio.cpms.module_check.databinding.CardFormReceiptProcessViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardOrderItemViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardRelatedOrderViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.CardSalesCheckBindingImpl;
import com.belberio.cpms.module_check.databinding.CardSalesDetailBindingImpl;
import com.belberio.cpms.module_check.databinding.CardSalesDetailItemBindingImpl;
import com.belberio.cpms.module_check.databinding.CardSearchButtonBindingImpl;
import com.belberio.cpms.module_check.databinding.CardShopTagViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.FragmentCheckListBindingImpl;
import com.belberio.cpms.module_check.databinding.FragmentFoodCheckListBindingImpl;
import com.belberio.cpms.module_check.databinding.ItemCheckSignBindingImpl;
import com.belberio.cpms.module_check.databinding.NodeCheckFilterInputBindingImpl;
import com.belberio.cpms.module_check.databinding.NodeCheckFilterItemViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.NodeCheckFilterTagViewModelBindingImpl;
import com.belberio.cpms.module_check.databinding.SubpageFoodEditOneBindingImpl;
import com.belberio.cpms.module_check.databinding.SubpageFoodEditThreeBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tb.LayoutIds;

/**
 * Overrides the three lookup methods of DataBinderMapper plus collectDependencies. All state lives
 * in static tables filled once at class initialization and only read afterwards, so every instance
 * answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not a layout of this module", so no layout may ever be given index
   * 0.
   */
  private static final int LAYOUT_ACTIVITYCHECKLIST = 1;

  /**
   * Each index must be distinct. It must also appear both as a value in INTERNAL_LAYOUT_ID_LOOKUP
   * and as a case label in getDataBinder. An index put in the table with no matching case falls
   * out of the switch and ends in the final return null.
   */
  private static final int LAYOUT_ACTIVITYDAYSALESDETAIL = 2;

  /**
   * The spelling abnomal is shared by this constant, the LayoutIds field, the tag string and the
   * binding class. Tags are compared with exact equals, so changing the spelling in only one of
   * those places makes the lookup miss or the tag check throw.
   */
  private static final int LAYOUT_ACTIVITYFOODCHECKABNOMALLIST = 3;

  private static final int LAYOUT_ACTIVITYFOODEDIT = 4;

  private static final int LAYOUT_ACTIVITYMULTISUBMIT = 5;

  private static final int LAYOUT_ACTIVITYSALESDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSELECTCHECKER = 7;

  /**
   * Indices 1 to 7 name activity layouts and 8 to 36 card layouts; fragments, an item, filter
   * nodes and subpages follow. Values only need to be positive and distinct, so a new layout can
   * take 45 without renumbering anything here.
   */
  private static final int LAYOUT_CARDBASICINFOVIEWMODEL = 8;

  private static final int LAYOUT_CARDCHECKINFOVIEWMODEL = 9;

  private static final int LAYOUT_CARDCHECKSELECTCONTACTVIEWMODEL = 10;

  private static final int LAYOUT_CARDCHECKSHOPINFO = 11;

  private static final int LAYOUT_CARDCHECKSIGN = 12;

  private static final int LAYOUT_CARDCHECKTEXTHORIZONTAL = 13;

  private static final int LAYOUT_CARDCHECKTEXTVERTICAL = 14;

  private static final int LAYOUT_CARDCHECKERVIEWMODEL = 15;

  private static final int LAYOUT_CARDCOMMONINFOITEM = 16;

  private static final int LAYOUT_CARDCOMMONINFOITEMVIEWMODEL = 17;

  private static final int LAYOUT_CARDCONTACTHEADERADDVIEWMODEL = 18;

  private static final int LAYOUT_CARDCONTACTHEADERVIEWMODEL = 19;

  private static final int LAYOUT_CARDDAYSALESVIEWMODEL = 20;

  private static final int LAYOUT_CARDFOODABNORMALINFO = 21;

  private static final int LAYOUT_CARDFOODCHECKABNORMALITEM = 22;

  private static final int LAYOUT_CARDFOODCHECKINFO = 23;

  private static final int LAYOUT_CARDFOODEMPLOYEEHEALTH = 24;

  private static final int LAYOUT_CARDFOODEMPLOYEEVIEWMODEL = 25;

  /**
   * Index 26 stands for the card_food_health_cert layout. The class getDataBinder builds for it is
   * CardFoodPrinoDorBindingImpl, whose name does not follow the layout name.
   */
  private static final int LAYOUT_CARDFOODHEALTHCERT = 26;

  private static final int LAYOUT_CARDFOODSHOPVIEWMODEL = 27;

  private static final int LAYOUT_CARDFOODSIGNATURE = 28;

  private static final int LAYOUT_CARDFORMRECEIPTPROCESSVIEWMODEL = 29;

  private static final int LAYOUT_CARDORDERITEMVIEWMODEL = 30;

  private static final int LAYOUT_CARDRELATEDORDERVIEWMODEL = 31;

  private static final int LAYOUT_CARDSALESCHECK = 32;

  private static final int LAYOUT_CARDSALESDETAIL = 33;

  private static final int LAYOUT_CARDSALESDETAILITEM = 34;

  private static final int LAYOUT_CARDSEARCHBUTTON = 35;

  private static final int LAYOUT_CARDSHOPTAGVIEWMODEL = 36;

  /**
   * Fragment layouts start at 37. They are looked up and tag-checked exactly like the activity and
   * card layouts above.
   */
  private static final int LAYOUT_FRAGMENTCHECKLIST = 37;

  private static final int LAYOUT_FRAGMENTFOODCHECKLIST = 38;

  private static final int LAYOUT_ITEMCHECKSIGN = 39;

  private static final int LAYOUT_NODECHECKFILTERINPUT = 40;

  private static final int LAYOUT_NODECHECKFILTERITEMVIEWMODEL = 41;

  private static final int LAYOUT_NODECHECKFILTERTAGVIEWMODEL = 42;

  private static final int LAYOUT_SUBPAGEFOODEDITONE = 43;

  /**
   * Highest index, 44. That count equals the initial capacities given to both lookup tables, so a
   * layout added past it still works but makes a table grow.
   */
  private static final int LAYOUT_SUBPAGEFOODEDITTHREE = 44;

  // Maps resource layout ids to the local indices used in the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Keys are resource ids and values are the indices above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_day_sales_detail, LAYOUT_ACTIVITYDAYSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_food_check_abnomal_list, LAYOUT_ACTIVITYFOODCHECKABNOMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_food_edit, LAYOUT_ACTIVITYFOODEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_multi_submit, LAYOUT_ACTIVITYMULTISUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_sales_detail, LAYOUT_ACTIVITYSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_checker, LAYOUT_ACTIVITYSELECTCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_basic_info_view_model, LAYOUT_CARDBASICINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_info_view_model, LAYOUT_CARDCHECKINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_select_contact_view_model, LAYOUT_CARDCHECKSELECTCONTACTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_shop_info, LAYOUT_CARDCHECKSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_sign, LAYOUT_CARDCHECKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_text_horizontal, LAYOUT_CARDCHECKTEXTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_check_text_vertical, LAYOUT_CARDCHECKTEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_checker_view_model, LAYOUT_CARDCHECKERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_common_info_item, LAYOUT_CARDCOMMONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_common_info_item_view_model, LAYOUT_CARDCOMMONINFOITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_contact_header_add_view_model, LAYOUT_CARDCONTACTHEADERADDVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_contact_header_view_model, LAYOUT_CARDCONTACTHEADERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_day_sales_view_model, LAYOUT_CARDDAYSALESVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_abnormal_info, LAYOUT_CARDFOODABNORMALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_check_abnormal_item, LAYOUT_CARDFOODCHECKABNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_check_info, LAYOUT_CARDFOODCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_employee_health, LAYOUT_CARDFOODEMPLOYEEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_employee_view_model, LAYOUT_CARDFOODEMPLOYEEVIEWMODEL);
    // Maps card_food_health_cert to 26. In getDataBinder this layout is bound with
    // CardFoodPrinoDorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_health_cert, LAYOUT_CARDFOODHEALTHCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_shop_view_model, LAYOUT_CARDFOODSHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_food_signature, LAYOUT_CARDFOODSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_form_receipt_process_view_model, LAYOUT_CARDFORMRECEIPTPROCESSVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_order_item_view_model, LAYOUT_CARDORDERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_related_order_view_model, LAYOUT_CARDRELATEDORDERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_sales_check, LAYOUT_CARDSALESCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_sales_detail, LAYOUT_CARDSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_sales_detail_item, LAYOUT_CARDSALESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_search_button, LAYOUT_CARDSEARCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_shop_tag_view_model, LAYOUT_CARDSHOPTAGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_food_check_list, LAYOUT_FRAGMENTFOODCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_check_sign, LAYOUT_ITEMCHECKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_check_filter_input, LAYOUT_NODECHECKFILTERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_check_filter_item_view_model, LAYOUT_NODECHECKFILTERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_check_filter_tag_view_model, LAYOUT_NODECHECKFILTERTAGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.subpage_food_edit_one, LAYOUT_SUBPAGEFOODEDITONE);
    // Last of the 44 puts. Their order does not matter, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.subpage_food_edit_three, LAYOUT_SUBPAGEFOODEDITTHREE);
  }

  /**
   * Worked path: a layoutId equal to LayoutIds.card_sales_check looks up to 32. The switch then
   * picks LAYOUT_CARDSALESCHECK, and a view tag of layout/card_sales_check_0 yields a new
   * CardSalesCheckBindingImpl. Any other tag on that view throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0. That skips everything below and returns null
    // without reading the view, so a null view only fails for ids that belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Every case compares it to a string of the
      // form layout/<layout name>_0, the same keys InnerLayoutIdLookup holds.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, as a plain RuntimeException. So no binding
      // class is ever built for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 44 has a case, and every case either returns or throws. So no case
      // falls through into the next, and there is no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKLIST: {
          // The literal sits on the left of equals, so a tag that is not a String just fails the
          // match instead of throwing ClassCastException. The result is then the
          // IllegalArgumentException below.
          if ("layout/activity_check_list_0".equals(tag)) {
            // The new binding receives the same component and root view that were passed in. What
            // its constructor does with them is up to that binding class.
            return new ActivityCheckListBindingImpl(component, view);
          }
          // The message includes the tag actually received. So a view inflated from another
          // layout, or tagged by hand, can be traced from the exception text.
          throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYSALESDETAIL: {
          if ("layout/activity_day_sales_detail_0".equals(tag)) {
            return new ActivityDaySalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODCHECKABNOMALLIST: {
          // The tag string keeps the abnomal spelling of the layout id. Comparing it with a
          // correctly spelled tag would reach the throw below.
          if ("layout/activity_food_check_abnomal_list_0".equals(tag)) {
            return new ActivityFoodCheckAbnomalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_check_abnomal_list is invalid. Received: " + tag);
        }
        // Cases follow the numeric order of the constants, so the case for a new index belongs
        // after the last one.
        case  LAYOUT_ACTIVITYFOODEDIT: {
          if ("layout/activity_food_edit_0".equals(tag)) {
            return new ActivityFoodEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISUBMIT: {
          if ("layout/activity_multi_submit_0".equals(tag)) {
            return new ActivityMultiSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESDETAIL: {
          if ("layout/activity_sales_detail_0".equals(tag)) {
            return new ActivitySalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCHECKER: {
          if ("layout/activity_select_checker_0".equals(tag)) {
            return new ActivitySelectCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_checker is invalid. Received: " + tag);
        }
        // From here on the cases bind card layouts. Each one still needs the exact tag string,
        // with the _0 suffix, that InnerLayoutIdLookup stores for the same layout.
        case  LAYOUT_CARDBASICINFOVIEWMODEL: {
          if ("layout/card_basic_info_view_model_0".equals(tag)) {
            return new CardBasicInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_basic_info_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKINFOVIEWMODEL: {
          if ("layout/card_check_info_view_model_0".equals(tag)) {
            return new CardCheckInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_info_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKSELECTCONTACTVIEWMODEL: {
          if ("layout/card_check_select_contact_view_model_0".equals(tag)) {
            return new CardCheckSelectContactViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_select_contact_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKSHOPINFO: {
          if ("layout/card_check_shop_info_0".equals(tag)) {
            return new CardCheckShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_shop_info is invalid. Received: " + tag);
        }
        // card_check_sign here and item_check_sign at index 39 are separate layouts with separate
        // tags and classes. A view tagged for one reaches the other's case only through a wrong
        // layoutId, and then throws.
        case  LAYOUT_CARDCHECKSIGN: {
          if ("layout/card_check_sign_0".equals(tag)) {
            return new CardCheckSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKTEXTHORIZONTAL: {
          if ("layout/card_check_text_horizontal_0".equals(tag)) {
            return new CardCheckTextHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_text_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKTEXTVERTICAL: {
          if ("layout/card_check_text_vertical_0".equals(tag)) {
            return new CardCheckTextVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_check_text_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHECKERVIEWMODEL: {
          if ("layout/card_checker_view_model_0".equals(tag)) {
            return new CardCheckerViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_checker_view_model is invalid. Received: " + tag);
        }
        // card_common_info_item and card_common_info_item_view_model share a prefix but not a tag.
        // equals keeps them apart: a tag of layout/card_common_info_item_view_model_0 fails here
        // and only matches at index 17.
        case  LAYOUT_CARDCOMMONINFOITEM: {
          if ("layout/card_common_info_item_0".equals(tag)) {
            return new CardCommonInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_common_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMMONINFOITEMVIEWMODEL: {
          if ("layout/card_common_info_item_view_model_0".equals(tag)) {
            return new CardCommonInfoItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_common_info_item_view_model is invalid. Received: " + tag);
        }
        // The add variant's tag contains _add_, so it never equals the tag checked in the next
        // case. The two header layouts cannot be swapped without the exception firing.
        case  LAYOUT_CARDCONTACTHEADERADDVIEWMODEL: {
          if ("layout/card_contact_header_add_view_model_0".equals(tag)) {
            return new CardContactHeaderAddViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_header_add_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTACTHEADERVIEWMODEL: {
          if ("layout/card_contact_header_view_model_0".equals(tag)) {
            return new CardContactHeaderViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_header_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDAYSALESVIEWMODEL: {
          if ("layout/card_day_sales_view_model_0".equals(tag)) {
            return new CardDaySalesViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_day_sales_view_model is invalid. Received: " + tag);
        }
        // card_food_abnormal_info at 21 and card_food_check_abnormal_item at 22 are distinct
        // entries. Each accepts only its own tag.
        case  LAYOUT_CARDFOODABNORMALINFO: {
          if ("layout/card_food_abnormal_info_0".equals(tag)) {
            return new CardFoodAbnormalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_abnormal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODCHECKABNORMALITEM: {
          if ("layout/card_food_check_abnormal_item_0".equals(tag)) {
            return new CardFoodCheckAbnormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_check_abnormal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODCHECKINFO: {
          if ("layout/card_food_check_info_0".equals(tag)) {
            return new CardFoodCheckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODEMPLOYEEHEALTH: {
          if ("layout/card_food_employee_health_0".equals(tag)) {
            return new CardFoodEmployeeHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_employee_health is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODEMPLOYEEVIEWMODEL: {
          if ("layout/card_food_employee_view_model_0".equals(tag)) {
            return new CardFoodEmployeeViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_employee_view_model is invalid. Received: " + tag);
        }
        // This case ties the card_food_health_cert layout and tag to CardFoodPrinoDorBindingImpl.
        // If any of the import, this return or the tag string is renamed, the others must follow,
        // or the code stops compiling or starts throwing.
        case  LAYOUT_CARDFOODHEALTHCERT: {
          if ("layout/card_food_health_cert_0".equals(tag)) {
            return new CardFoodPrinoDorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_health_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODSHOPVIEWMODEL: {
          if ("layout/card_food_shop_view_model_0".equals(tag)) {
            return new CardFoodShopViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_shop_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOODSIGNATURE: {
          if ("layout/card_food_signature_0".equals(tag)) {
            return new CardFoodSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_food_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFORMRECEIPTPROCESSVIEWMODEL: {
          if ("layout/card_form_receipt_process_view_model_0".equals(tag)) {
            return new CardFormReceiptProcessViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_form_receipt_process_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDORDERITEMVIEWMODEL: {
          if ("layout/card_order_item_view_model_0".equals(tag)) {
            return new CardOrderItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_order_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRELATEDORDERVIEWMODEL: {
          if ("layout/card_related_order_view_model_0".equals(tag)) {
            return new CardRelatedOrderViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_related_order_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSALESCHECK: {
          if ("layout/card_sales_check_0".equals(tag)) {
            return new CardSalesCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sales_check is invalid. Received: " + tag);
        }
        // card_sales_detail and card_sales_detail_item at 34 differ only by the _item suffix,
        // which the exact tag comparison keeps separate.
        case  LAYOUT_CARDSALESDETAIL: {
          if ("layout/card_sales_detail_0".equals(tag)) {
            return new CardSalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSALESDETAILITEM: {
          if ("layout/card_sales_detail_item_0".equals(tag)) {
            return new CardSalesDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sales_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSEARCHBUTTON: {
          if ("layout/card_search_button_0".equals(tag)) {
            return new CardSearchButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_search_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPTAGVIEWMODEL: {
          if ("layout/card_shop_tag_view_model_0".equals(tag)) {
            return new CardShopTagViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_tag_view_model is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activities and cards. Nothing in this
        // method depends on where the binding is used.
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_check_list_0".equals(tag)) {
            return new FragmentCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
        }
        // fragment_food_check_list and fragment_check_list at 37 need their own tags; an
        // item-level prefix match is not enough.
        case  LAYOUT_FRAGMENTFOODCHECKLIST: {
          if ("layout/fragment_food_check_list_0".equals(tag)) {
            return new FragmentFoodCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKSIGN: {
          if ("layout/item_check_sign_0".equals(tag)) {
            return new ItemCheckSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_sign is invalid. Received: " + tag);
        }
        // The three node_check_filter layouts at 40 to 42 each have a distinct tag and binding
        // class.
        case  LAYOUT_NODECHECKFILTERINPUT: {
          if ("layout/node_check_filter_input_0".equals(tag)) {
            return new NodeCheckFilterInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_check_filter_input is invalid. Received: " + tag);
        }
        case  LAYOUT_NODECHECKFILTERITEMVIEWMODEL: {
          if ("layout/node_check_filter_item_view_model_0".equals(tag)) {
            return new NodeCheckFilterItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_check_filter_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_NODECHECKFILTERTAGVIEWMODEL: {
          if ("layout/node_check_filter_tag_view_model_0".equals(tag)) {
            return new NodeCheckFilterTagViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_check_filter_tag_view_model is invalid. Received: " + tag);
        }
        // Subpage layouts close the switch at 43 and 44.
        case  LAYOUT_SUBPAGEFOODEDITONE: {
          if ("layout/subpage_food_edit_one_0".equals(tag)) {
            return new SubpageFoodEditOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subpage_food_edit_one is invalid. Received: " + tag);
        }
        // Last case, index 44. An index taken from the table with no case label here would pass
        // the switch silently and reach the return null below.
        case  LAYOUT_SUBPAGEFOODEDITTHREE: {
          if ("layout/subpage_food_edit_three_0".equals(tag)) {
            return new SubpageFoodEditThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subpage_food_edit_three is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in this module's table. The null result means this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Handles several root views for one layout. Only the first view's tag is checked, and only for
   * ids in this module's table. No case builds a binding here, so every path that does not throw
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method: ids from outside this module give 0 and skip
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on views[0] still throws RuntimeException, even though the method returns
      // null once the check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Worked path: the tag layout/card_search_button_0 returns LayoutIds.card_search_button, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to index 35. A tag missing from sKeys, including one without
   * the _0 suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key for get, but sKeys holds no
    // null entry, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Unboxing a null for an unknown tag would throw
    // NullPointerException, so the absent case is turned into 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of eleven new mapper instances on each call. The list's initial capacity of
   * 11 matches the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry comes from the data binding library's base adapters package. The remaining
    // ten are the DataBinderMapperImpl classes of other packages, each answering for its own
    // layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.cpms.lib_common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.menu.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.page2.DataBinderMapperImpl());
    result.add(new com.belberio.lib.service.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags to resource layout ids.
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 44 up to 64 buckets, with a resize threshold of 48 at
     * the default load factor of 0.75. So the 44 entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys repeat the exact strings getDataBinder compares against. If a key changes here but
      // not in the matching case, getLayoutId returns an id whose binding attempt then throws
      // IllegalArgumentException.
      sKeys.put("layout/activity_check_list_0", LayoutIds.activity_check_list);
      sKeys.put("layout/activity_day_sales_detail_0", LayoutIds.activity_day_sales_detail);
      sKeys.put("layout/activity_food_check_abnomal_list_0", LayoutIds.activity_food_check_abnomal_list);
      sKeys.put("layout/activity_food_edit_0", LayoutIds.activity_food_edit);
      sKeys.put("layout/activity_multi_submit_0", LayoutIds.activity_multi_submit);
      sKeys.put("layout/activity_sales_detail_0", LayoutIds.activity_sales_detail);
      sKeys.put("layout/activity_select_checker_0", LayoutIds.activity_select_checker);
      sKeys.put("layout/card_basic_info_view_model_0", LayoutIds.card_basic_info_view_model);
      sKeys.put("layout/card_check_info_view_model_0", LayoutIds.card_check_info_view_model);
      sKeys.put("layout/card_check_select_contact_view_model_0", LayoutIds.card_check_select_contact_view_model);
      sKeys.put("layout/card_check_shop_info_0", LayoutIds.card_check_shop_info);
      sKeys.put("layout/card_check_sign_0", LayoutIds.card_check_sign);
      sKeys.put("layout/card_check_text_horizontal_0", LayoutIds.card_check_text_horizontal);
      sKeys.put("layout/card_check_text_vertical_0", LayoutIds.card_check_text_vertical);
      sKeys.put("layout/card_checker_view_model_0", LayoutIds.card_checker_view_model);
      sKeys.put("layout/card_common_info_item_0", LayoutIds.card_common_info_item);
      sKeys.put("layout/card_common_info_item_view_model_0", LayoutIds.card_common_info_item_view_model);
      sKeys.put("layout/card_contact_header_add_view_model_0", LayoutIds.card_contact_header_add_view_model);
      sKeys.put("layout/card_contact_header_view_model_0", LayoutIds.card_contact_header_view_model);
      sKeys.put("layout/card_day_sales_view_model_0", LayoutIds.card_day_sales_view_model);
      sKeys.put("layout/card_food_abnormal_info_0", LayoutIds.card_food_abnormal_info);
      sKeys.put("layout/card_food_check_abnormal_item_0", LayoutIds.card_food_check_abnormal_item);
      sKeys.put("layout/card_food_check_info_0", LayoutIds.card_food_check_info);
      sKeys.put("layout/card_food_employee_health_0", LayoutIds.card_food_employee_health);
      sKeys.put("layout/card_food_employee_view_model_0", LayoutIds.card_food_employee_view_model);
      // This tag maps to card_food_health_cert. That id resolves to index 26 and, in
      // getDataBinder, to CardFoodPrinoDorBindingImpl.
      sKeys.put("layout/card_food_health_cert_0", LayoutIds.card_food_health_cert);
      sKeys.put("layout/card_food_shop_view_model_0", LayoutIds.card_food_shop_view_model);
      sKeys.put("layout/card_food_signature_0", LayoutIds.card_food_signature);
      sKeys.put("layout/card_form_receipt_process_view_model_0", LayoutIds.card_form_receipt_process_view_model);
      sKeys.put("layout/card_order_item_view_model_0", LayoutIds.card_order_item_view_model);
      sKeys.put("layout/card_related_order_view_model_0", LayoutIds.card_related_order_view_model);
      sKeys.put("layout/card_sales_check_0", LayoutIds.card_sales_check);
      sKeys.put("layout/card_sales_detail_0", LayoutIds.card_sales_detail);
      sKeys.put("layout/card_sales_detail_item_0", LayoutIds.card_sales_detail_item);
      sKeys.put("layout/card_search_button_0", LayoutIds.card_search_button);
      sKeys.put("layout/card_shop_tag_view_model_0", LayoutIds.card_shop_tag_view_model);
      sKeys.put("layout/fragment_check_list_0", LayoutIds.fragment_check_list);
      sKeys.put("layout/fragment_food_check_list_0", LayoutIds.fragment_food_check_list);
      sKeys.put("layout/item_check_sign_0", LayoutIds.item_check_sign);
      sKeys.put("layout/node_check_filter_input_0", LayoutIds.node_check_filter_input);
      sKeys.put("layout/node_check_filter_item_view_model_0", LayoutIds.node_check_filter_item_view_model);
      sKeys.put("layout/node_check_filter_tag_view_model_0", LayoutIds.node_check_filter_tag_view_model);
      sKeys.put("layout/subpage_food_edit_one_0", LayoutIds.subpage_food_edit_one);
      // Last of 44 entries, matching the 44 puts in INTERNAL_LAYOUT_ID_LOOKUP one for one. So
      // every tag that resolves to a nonzero id here also resolves to a nonzero index there.
      sKeys.put("layout/subpage_food_edit_three_0", LayoutIds.subpage_food_edit_three);
    }
  }
}
