/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding subclass for the
 * layouts listed here, and answers the reverse and helper lookups the data binding library asks of
 * a mapper. getDataBinder first narrows the incoming layoutId to a local constant from 1 to 41
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks that the root
 * view's tag equals the matching "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the other way, from such a tag string back to the layout id, through
 * InnerLayoutIdLookup. All tables are static, filled once in static initializers, and only read by
 * the methods afterwards.
 */
package com.belberio.cpms.module_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_shop.databinding.ActivityDecoratePictureUploadBindingImpl;
import com.belberio.cpms.module_shop.databinding.ActivityShopCompareBindingImpl;
import com.belberio.cpms.module_shop.databinding.ActivityShopPersonListBindingImpl;
import com.belberio.cpms.module_shop.databinding.ActivitySummaryListBindingImpl;
import com.belberio.cpms.module_shop.databinding.ActivityTimeScoreCompareBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardContentAttachmentViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardContentImageViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardContentTextViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardContentTitleViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardFinanceInfoBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardFinanceInfoUnsettlementBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardHealthAttachmentBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardItemHealthDateBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardPage2ShopViewModelSecondBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSelectShopViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopCompareHeadBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopFilterViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopPersonDataBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopPersonInfoBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardShopViewModelSecondBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSummaryBodyBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleNormalBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSummaryHeadStyleShopBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSummaryStyleNormalViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardSummaryStyleShopViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.CardUserImageBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentFinanceListBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentFoodSafeShopListBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentShopBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentShopListBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentShopSubBindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentShopV2BindingImpl;
import com.belberio.cpms.module_shop.databinding.FragmentShopV3BindingImpl;
import com.belberio.cpms.module_shop.databinding.LayoutFinanceTabItemBindingImpl;
import com.belberio.cpms.module_shop.databinding.LayoutShopTabItemBindingImpl;
import com.belberio.cpms.module_shop.databinding.NodeDropDownViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBindingImpl;
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBindingImpl;
import com.belberio.cpms.module_shop.databinding.RennoTraTagsViewModelBindingImpl;
import com.belberio.cpms.module_shop.databinding.ViewItemShopPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here must appear in four places that agree: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder holding the
 * literal tag, and that same tag as a key in InnerLayoutIdLookup. If one is left out, that layout
 * returns null, throws, or maps to 0, depending on which table lacks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 with no gaps, and none is 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder reads 0 as "not one of these layouts". A new constant must
   * keep that rule and stay unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYDECORATEPICTUREUPLOAD = 1;

  private static final int LAYOUT_ACTIVITYSHOPCOMPARE = 2;

  private static final int LAYOUT_ACTIVITYSHOPPERSONLIST = 3;

  private static final int LAYOUT_ACTIVITYSUMMARYLIST = 4;

  private static final int LAYOUT_ACTIVITYTIMESCORECOMPARE = 5;

  private static final int LAYOUT_CARDCONTENTATTACHMENTVIEWMODEL = 6;

  private static final int LAYOUT_CARDCONTENTIMAGEVIEWMODEL = 7;

  private static final int LAYOUT_CARDCONTENTTEXTVIEWMODEL = 8;

  private static final int LAYOUT_CARDCONTENTTITLEVIEWMODEL = 9;

  private static final int LAYOUT_CARDFINANCEINFO = 10;

  private static final int LAYOUT_CARDFINANCEINFOUNSETTLEMENT = 11;

  private static final int LAYOUT_CARDHEALTHATTACHMENT = 12;

  private static final int LAYOUT_CARDITEMHEALTHDATE = 13;

  private static final int LAYOUT_CARDPAGE2SHOPVIEWMODELSECOND = 14;

  private static final int LAYOUT_CARDSELECTSHOPVIEWMODEL = 15;

  private static final int LAYOUT_CARDSHOPCOMPAREHEAD = 16;

  private static final int LAYOUT_CARDSHOPFILTERVIEWMODEL = 17;

  private static final int LAYOUT_CARDSHOPPERSONDATA = 18;

  private static final int LAYOUT_CARDSHOPPERSONINFO = 19;

  private static final int LAYOUT_CARDSHOPVIEWMODEL = 20;

  private static final int LAYOUT_CARDSHOPVIEWMODELSECOND = 21;

  private static final int LAYOUT_CARDSUMMARYBODY = 22;

  private static final int LAYOUT_CARDSUMMARYHEADSTYLENORMAL = 23;

  private static final int LAYOUT_CARDSUMMARYHEADSTYLESHOP = 24;

  private static final int LAYOUT_CARDSUMMARYSTYLENORMALVIEWMODEL = 25;

  private static final int LAYOUT_CARDSUMMARYSTYLESHOPVIEWMODEL = 26;

  private static final int LAYOUT_CARDUSERIMAGE = 27;

  private static final int LAYOUT_FRAGMENTFINANCELIST = 28;

  private static final int LAYOUT_FRAGMENTFOODSAFESHOPLIST = 29;

  private static final int LAYOUT_FRAGMENTSHOP = 30;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 31;

  private static final int LAYOUT_FRAGMENTSHOPSUB = 32;

  private static final int LAYOUT_FRAGMENTSHOPV2 = 33;

  private static final int LAYOUT_FRAGMENTSHOPV3 = 34;

  private static final int LAYOUT_LAYOUTFINANCETABITEM = 35;

  private static final int LAYOUT_LAYOUTSHOPTABITEM = 36;

  private static final int LAYOUT_NODEDROPDOWNVIEWMODEL = 37;

  private static final int LAYOUT_NODESHOPBOTTOMLEFTITEM = 38;

  private static final int LAYOUT_NODESHOPBOTTOMRIGHTITEM = 39;

  /**
   * The constant and its tag follow the layout name shop_node_tags_view_model, while the binding
   * the switch returns for it is RennoTraTagsViewModelBindingImpl.
   */
  private static final int LAYOUT_SHOPNODETAGSVIEWMODEL = 40;

  private static final int LAYOUT_VIEWITEMSHOPPOP = 41;

  /**
   * Keyed by the layoutId callers pass in and valued by the local constants above. Both
   * getDataBinder overloads read it. The initial capacity of 41 matches the number of puts, so
   * filling it never grows the backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. The
    // order of the puts does not matter, because SparseIntArray keeps its keys sorted itself and
    // looks them up by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.activity_decorate_picture_upload, LAYOUT_ACTIVITYDECORATEPICTUREUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.activity_shop_compare, LAYOUT_ACTIVITYSHOPCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.activity_shop_person_list, LAYOUT_ACTIVITYSHOPPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.activity_summary_list, LAYOUT_ACTIVITYSUMMARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.activity_time_score_compare, LAYOUT_ACTIVITYTIMESCORECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_content_attachment_view_model, LAYOUT_CARDCONTENTATTACHMENTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_content_image_view_model, LAYOUT_CARDCONTENTIMAGEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_content_text_view_model, LAYOUT_CARDCONTENTTEXTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_content_title_view_model, LAYOUT_CARDCONTENTTITLEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_finance_info, LAYOUT_CARDFINANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_finance_info_unsettlement, LAYOUT_CARDFINANCEINFOUNSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_health_attachment, LAYOUT_CARDHEALTHATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_item_health_date, LAYOUT_CARDITEMHEALTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_page2_shop_view_model_second, LAYOUT_CARDPAGE2SHOPVIEWMODELSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_select_shop_view_model, LAYOUT_CARDSELECTSHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_compare_head, LAYOUT_CARDSHOPCOMPAREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_filter_view_model, LAYOUT_CARDSHOPFILTERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_person_data, LAYOUT_CARDSHOPPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_person_info, LAYOUT_CARDSHOPPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_view_model, LAYOUT_CARDSHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_shop_view_model_second, LAYOUT_CARDSHOPVIEWMODELSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_summary_body, LAYOUT_CARDSUMMARYBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_summary_head_style_normal, LAYOUT_CARDSUMMARYHEADSTYLENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_summary_head_style_shop, LAYOUT_CARDSUMMARYHEADSTYLESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_summary_style_normal_view_model, LAYOUT_CARDSUMMARYSTYLENORMALVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_summary_style_shop_view_model, LAYOUT_CARDSUMMARYSTYLESHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.card_user_image, LAYOUT_CARDUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_finance_list, LAYOUT_FRAGMENTFINANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_food_safe_shop_list, LAYOUT_FRAGMENTFOODSAFESHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_shop_sub, LAYOUT_FRAGMENTSHOPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_shop_v2, LAYOUT_FRAGMENTSHOPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.fragment_shop_v3, LAYOUT_FRAGMENTSHOPV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.layout_finance_tab_item, LAYOUT_LAYOUTFINANCETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.layout_shop_tab_item, LAYOUT_LAYOUTSHOPTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.node_drop_down_view_model, LAYOUT_NODEDROPDOWNVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.node_shop_bottom_left_item, LAYOUT_NODESHOPBOTTOMLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.node_shop_bottom_right_item, LAYOUT_NODESHOPBOTTOMRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.shop_node_tags_view_model, LAYOUT_SHOPNODETAGSVIEWMODEL);
    // Last of the 41 puts. A later put with a key already present would overwrite that key's value
    // instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belberio.cpms.module_shop.R.layout.view_item_shop_pop, LAYOUT_VIEWITEMSHOPPOP);
  }

  /**
   * Builds a binding for a single root view. An unknown layoutId gives null, and a known one whose
   * root has no tag throws RuntimeException. A known one with the wrong tag throws
   * IllegalArgumentException, and only a matching tag yields a new binding built from component
   * and view. Each successful call constructs a fresh binding object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so 0 here means this mapper has no
    // entry for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id goes on; otherwise control drops straight to the final return null,
    // and view is never read.
    if(localizedLayoutId > 0) {
      // The tag is compared by String.equals against literals below, so a tag of any non-String
      // type simply fails every match.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with RuntimeException instead of
      // returning null, so the caller sees the error here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 41 has a case, and every case either returns or throws, so an id
      // taken from the table never leaves this switch. Worked example: the card_finance_info
      // layout id maps to 10, case 10 compares the tag with "layout/card_finance_info_0", and on a
      // match returns a new CardFinanceInfoBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDECORATEPICTUREUPLOAD: {
          // The literal sits on the left of equals, so the call is made on a non-null string. The
          // same literal must also be a key in InnerLayoutIdLookup for getLayoutId to map the tag
          // back.
          if ("layout/activity_decorate_picture_upload_0".equals(tag)) {
            return new ActivityDecoratePictureUploadBindingImpl(component, view);
          }
          // Reached when the tag names a different layout or suffix, for example
          // "layout/activity_decorate_picture_upload_1". The message appends the received tag
          // through string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for activity_decorate_picture_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCOMPARE: {
          if ("layout/activity_shop_compare_0".equals(tag)) {
            return new ActivityShopCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPERSONLIST: {
          if ("layout/activity_shop_person_list_0".equals(tag)) {
            return new ActivityShopPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYLIST: {
          if ("layout/activity_summary_list_0".equals(tag)) {
            return new ActivitySummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESCORECOMPARE: {
          if ("layout/activity_time_score_compare_0".equals(tag)) {
            return new ActivityTimeScoreCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_score_compare is invalid. Received: " + tag);
        }
        // The cases are listed in the same order as the constants, but that order has no effect;
        // only the numeric value chooses the case.
        case  LAYOUT_CARDCONTENTATTACHMENTVIEWMODEL: {
          if ("layout/card_content_attachment_view_model_0".equals(tag)) {
            return new CardContentAttachmentViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_attachment_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTIMAGEVIEWMODEL: {
          if ("layout/card_content_image_view_model_0".equals(tag)) {
            return new CardContentImageViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_image_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTTEXTVIEWMODEL: {
          if ("layout/card_content_text_view_model_0".equals(tag)) {
            return new CardContentTextViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_text_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTTITLEVIEWMODEL: {
          if ("layout/card_content_title_view_model_0".equals(tag)) {
            return new CardContentTitleViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_title_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFINANCEINFO: {
          if ("layout/card_finance_info_0".equals(tag)) {
            return new CardFinanceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_finance_info is invalid. Received: " + tag);
        }
        // card_finance_info and card_finance_info_unsettlement are separate layouts with constants
        // 10 and 11. Because equals compares the whole string, the tag of one never satisfies the
        // other's case.
        case  LAYOUT_CARDFINANCEINFOUNSETTLEMENT: {
          if ("layout/card_finance_info_unsettlement_0".equals(tag)) {
            return new CardFinanceInfoUnsettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_finance_info_unsettlement is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHEALTHATTACHMENT: {
          if ("layout/card_health_attachment_0".equals(tag)) {
            return new CardHealthAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_health_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEMHEALTHDATE: {
          if ("layout/card_item_health_date_0".equals(tag)) {
            return new CardItemHealthDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_health_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAGE2SHOPVIEWMODELSECOND: {
          if ("layout/card_page2_shop_view_model_second_0".equals(tag)) {
            return new CardPage2ShopViewModelSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_page2_shop_view_model_second is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSELECTSHOPVIEWMODEL: {
          if ("layout/card_select_shop_view_model_0".equals(tag)) {
            return new CardSelectShopViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_select_shop_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPCOMPAREHEAD: {
          if ("layout/card_shop_compare_head_0".equals(tag)) {
            return new CardShopCompareHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_compare_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPFILTERVIEWMODEL: {
          if ("layout/card_shop_filter_view_model_0".equals(tag)) {
            return new CardShopFilterViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_filter_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPPERSONDATA: {
          if ("layout/card_shop_person_data_0".equals(tag)) {
            return new CardShopPersonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_person_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPPERSONINFO: {
          if ("layout/card_shop_person_info_0".equals(tag)) {
            return new CardShopPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPVIEWMODEL: {
          if ("layout/card_shop_view_model_0".equals(tag)) {
            return new CardShopViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPVIEWMODELSECOND: {
          if ("layout/card_shop_view_model_second_0".equals(tag)) {
            return new CardShopViewModelSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_view_model_second is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSUMMARYBODY: {
          if ("layout/card_summary_body_0".equals(tag)) {
            return new CardSummaryBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary_body is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSUMMARYHEADSTYLENORMAL: {
          if ("layout/card_summary_head_style_normal_0".equals(tag)) {
            return new CardSummaryHeadStyleNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary_head_style_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSUMMARYHEADSTYLESHOP: {
          if ("layout/card_summary_head_style_shop_0".equals(tag)) {
            return new CardSummaryHeadStyleShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary_head_style_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSUMMARYSTYLENORMALVIEWMODEL: {
          if ("layout/card_summary_style_normal_view_model_0".equals(tag)) {
            return new CardSummaryStyleNormalViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary_style_normal_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSUMMARYSTYLESHOPVIEWMODEL: {
          if ("layout/card_summary_style_shop_view_model_0".equals(tag)) {
            return new CardSummaryStyleShopViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary_style_shop_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDUSERIMAGE: {
          if ("layout/card_user_image_0".equals(tag)) {
            return new CardUserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCELIST: {
          if ("layout/fragment_finance_list_0".equals(tag)) {
            return new FragmentFinanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODSAFESHOPLIST: {
          if ("layout/fragment_food_safe_shop_list_0".equals(tag)) {
            return new FragmentFoodSafeShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_safe_shop_list is invalid. Received: " + tag);
        }
        // fragment_shop, fragment_shop_v2 and fragment_shop_v3 are separate layouts with constants
        // 30, 33 and 34. A view tagged "layout/fragment_shop_v2_0" but looked up with the
        // fragment_shop id lands in case 30 and throws.
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSUB: {
          if ("layout/fragment_shop_sub_0".equals(tag)) {
            return new FragmentShopSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPV2: {
          if ("layout/fragment_shop_v2_0".equals(tag)) {
            return new FragmentShopV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPV3: {
          if ("layout/fragment_shop_v3_0".equals(tag)) {
            return new FragmentShopV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINANCETABITEM: {
          if ("layout/layout_finance_tab_item_0".equals(tag)) {
            return new LayoutFinanceTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_finance_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPTABITEM: {
          if ("layout/layout_shop_tab_item_0".equals(tag)) {
            return new LayoutShopTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NODEDROPDOWNVIEWMODEL: {
          if ("layout/node_drop_down_view_model_0".equals(tag)) {
            return new NodeDropDownViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_drop_down_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_NODESHOPBOTTOMLEFTITEM: {
          if ("layout/node_shop_bottom_left_item_0".equals(tag)) {
            return new NodeShopBottomLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_shop_bottom_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NODESHOPBOTTOMRIGHTITEM: {
          if ("layout/node_shop_bottom_right_item_0".equals(tag)) {
            return new NodeShopBottomRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_shop_bottom_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPNODETAGSVIEWMODEL: {
          // The tag check uses the layout name shop_node_tags_view_model while the class built is
          // RennoTraTagsViewModelBindingImpl, so both must be kept in step if either is renamed.
          if ("layout/shop_node_tags_view_model_0".equals(tag)) {
            return new RennoTraTagsViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_node_tags_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSHOPPOP: {
          if ("layout/view_item_shop_pop_0".equals(tag)) {
            return new ViewItemShopPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_shop_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It shares the id lookup and checks the tag
   * of the first view only. Its switch has no cases, so for every layout here it returns null once
   * that tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, every known id leaves this switch and reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids, and because of the empty switch also for known ids whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check. It takes a tag such as "layout/fragment_shop_0" and returns the
   * fragment_shop layout id stored for it, or 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys, whether here or from other code since the
    // class is public, runs that holder's static initializer under Java class initialization
    // rules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 so the unboxing never meets null. 0 is
    // also the not-found value of the id table above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a localId to its name. The table holds only 0 mapped to "_all", so any other id makes
   * SparseArray.get return null, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper instance from each of ten other packages, for the data binding library to
   * consult as well. The list capacity of 10 matches the number of adds. Each call builds new
   * instances instead of reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The order of the adds is the order of the returned list, with the androidx base adapters
    // mapper first.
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
    return result;
  }

  /**
   * Holder for the localId-to-name table. Because it is a nested class, its static initializer
   * runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and it maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Public holder for the tag-to-layout-id table that getLayoutId reads. Its 41 keys are exactly
   * the tag literals compared in the single-view getDataBinder, and each maps to the same layout
   * id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 41 up to a table of 64 with a resize threshold of
     * 48 at the default 0.75 load factor. The 41 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_decorate_picture_upload_0" returns the activity_decorate_picture_upload
      // id, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local constant 1.
      sKeys.put("layout/activity_decorate_picture_upload_0", com.belberio.cpms.module_shop.R.layout.activity_decorate_picture_upload);
      sKeys.put("layout/activity_shop_compare_0", com.belberio.cpms.module_shop.R.layout.activity_shop_compare);
      sKeys.put("layout/activity_shop_person_list_0", com.belberio.cpms.module_shop.R.layout.activity_shop_person_list);
      sKeys.put("layout/activity_summary_list_0", com.belberio.cpms.module_shop.R.layout.activity_summary_list);
      sKeys.put("layout/activity_time_score_compare_0", com.belberio.cpms.module_shop.R.layout.activity_time_score_compare);
      sKeys.put("layout/card_content_attachment_view_model_0", com.belberio.cpms.module_shop.R.layout.card_content_attachment_view_model);
      sKeys.put("layout/card_content_image_view_model_0", com.belberio.cpms.module_shop.R.layout.card_content_image_view_model);
      sKeys.put("layout/card_content_text_view_model_0", com.belberio.cpms.module_shop.R.layout.card_content_text_view_model);
      sKeys.put("layout/card_content_title_view_model_0", com.belberio.cpms.module_shop.R.layout.card_content_title_view_model);
      sKeys.put("layout/card_finance_info_0", com.belberio.cpms.module_shop.R.layout.card_finance_info);
      sKeys.put("layout/card_finance_info_unsettlement_0", com.belberio.cpms.module_shop.R.layout.card_finance_info_unsettlement);
      sKeys.put("layout/card_health_attachment_0", com.belberio.cpms.module_shop.R.layout.card_health_attachment);
      sKeys.put("layout/card_item_health_date_0", com.belberio.cpms.module_shop.R.layout.card_item_health_date);
      sKeys.put("layout/card_page2_shop_view_model_second_0", com.belberio.cpms.module_shop.R.layout.card_page2_shop_view_model_second);
      sKeys.put("layout/card_select_shop_view_model_0", com.belberio.cpms.module_shop.R.layout.card_select_shop_view_model);
      sKeys.put("layout/card_shop_compare_head_0", com.belberio.cpms.module_shop.R.layout.card_shop_compare_head);
      sKeys.put("layout/card_shop_filter_view_model_0", com.belberio.cpms.module_shop.R.layout.card_shop_filter_view_model);
      sKeys.put("layout/card_shop_person_data_0", com.belberio.cpms.module_shop.R.layout.card_shop_person_data);
      sKeys.put("layout/card_shop_person_info_0", com.belberio.cpms.module_shop.R.layout.card_shop_person_info);
      sKeys.put("layout/card_shop_view_model_0", com.belberio.cpms.module_shop.R.layout.card_shop_view_model);
      sKeys.put("layout/card_shop_view_model_second_0", com.belberio.cpms.module_shop.R.layout.card_shop_view_model_second);
      sKeys.put("layout/card_summary_body_0", com.belberio.cpms.module_shop.R.layout.card_summary_body);
      sKeys.put("layout/card_summary_head_style_normal_0", com.belberio.cpms.module_shop.R.layout.card_summary_head_style_normal);
      sKeys.put("layout/card_summary_head_style_shop_0", com.belberio.cpms.module_shop.R.layout.card_summary_head_style_shop);
      sKeys.put("layout/card_summary_style_normal_view_model_0", com.belberio.cpms.module_shop.R.layout.card_summary_style_normal_view_model);
      sKeys.put("layout/card_summary_style_shop_view_model_0", com.belberio.cpms.module_shop.R.layout.card_summary_style_shop_view_model);
      sKeys.put("layout/card_user_image_0", com.belberio.cpms.module_shop.R.layout.card_user_image);
      sKeys.put("layout/fragment_finance_list_0", com.belberio.cpms.module_shop.R.layout.fragment_finance_list);
      sKeys.put("layout/fragment_food_safe_shop_list_0", com.belberio.cpms.module_shop.R.layout.fragment_food_safe_shop_list);
      // The fragment_shop, fragment_shop_v2 and fragment_shop_v3 keys are distinct. Lookups match
      // the whole string exactly, so "layout/fragment_shop_v2_0" never resolves to the
      // fragment_shop id.
      sKeys.put("layout/fragment_shop_0", com.belberio.cpms.module_shop.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_list_0", com.belberio.cpms.module_shop.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_sub_0", com.belberio.cpms.module_shop.R.layout.fragment_shop_sub);
      sKeys.put("layout/fragment_shop_v2_0", com.belberio.cpms.module_shop.R.layout.fragment_shop_v2);
      sKeys.put("layout/fragment_shop_v3_0", com.belberio.cpms.module_shop.R.layout.fragment_shop_v3);
      sKeys.put("layout/layout_finance_tab_item_0", com.belberio.cpms.module_shop.R.layout.layout_finance_tab_item);
      sKeys.put("layout/layout_shop_tab_item_0", com.belberio.cpms.module_shop.R.layout.layout_shop_tab_item);
      sKeys.put("layout/node_drop_down_view_model_0", com.belberio.cpms.module_shop.R.layout.node_drop_down_view_model);
      sKeys.put("layout/node_shop_bottom_left_item_0", com.belberio.cpms.module_shop.R.layout.node_shop_bottom_left_item);
      sKeys.put("layout/node_shop_bottom_right_item_0", com.belberio.cpms.module_shop.R.layout.node_shop_bottom_right_item);
      // The key follows the layout name shop_node_tags_view_model, the same literal the switch
      // checks before it builds RennoTraTagsViewModelBindingImpl.
      sKeys.put("layout/shop_node_tags_view_model_0", com.belberio.cpms.module_shop.R.layout.shop_node_tags_view_model);
      // Last of the 41 entries. HashMap.put replaces the value of an existing key, so a duplicate
      // key added later would silently change what getLayoutId returns for that tag.
      sKeys.put("layout/view_item_shop_pop_0", com.belberio.cpms.module_shop.R.layout.view_item_shop_pop);
    }
  }
}
