/*
 * Resolves this module's layout resource ids and root tags to their binding implementations for
 * the data binding library. collectDependencies lists the mappers of ten other modules, so their
 * layouts can be resolved too. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant from 1 to 20; getDataBinder then checks the root view's tag string and builds the
 * matching Impl. getLayoutId turns a tag string back into a resource id through TagLookup. The
 * lookup table, the switch cases and TagLookup must list the same layouts with the same tag
 * strings.
 */
package com.belberio.cpms.module_tenant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_tenant.databinding.ActivityImproveEditBindingImpl;
import com.belberio.cpms.module_tenant.databinding.ActivityImproveListSearchBindingImpl;
import com.belberio.cpms.module_tenant.databinding.ActivityPenaltyListBindingImpl;
import com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBindingImpl;
import com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveSelectUserBindingImpl;
import com.belberio.cpms.module_tenant.databinding.ActivityPrinoRaUserBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardContactUserViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardImproveInfoViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardImproveShopViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardInfoItemViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardMultipleSelectUserBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardOtherInfoViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardPenaltyInfoDetailBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardPenaltyInfoViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardProgressInfoViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.CardPrinoRaUserViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.NodeTenantFilterItemViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.NodeTenantFilterTagViewModelBindingImpl;
import com.belberio.cpms.module_tenant.databinding.SubpageReviewListBindingImpl;
import com.belberio.cpms.module_tenant.databinding.SubpageReviewSelfListBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tenant.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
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
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout not owned by this module.
   */
  private static final int LAYOUT_ACTIVITYIMPROVEEDIT = 1;

  private static final int LAYOUT_ACTIVITYIMPROVELISTSEARCH = 2;

  private static final int LAYOUT_ACTIVITYPENALTYLIST = 3;

  private static final int LAYOUT_ACTIVITYTENANTIMPROVELIST = 4;

  private static final int LAYOUT_ACTIVITYTENANTIMPROVESELECTUSER = 5;

  private static final int LAYOUT_ACTIVITYTENANTSELECTUSER = 6;

  private static final int LAYOUT_CARDCONTACTUSERVIEWMODEL = 7;

  private static final int LAYOUT_CARDIMPROVEINFOVIEWMODEL = 8;

  private static final int LAYOUT_CARDIMPROVESHOPVIEWMODEL = 9;

  private static final int LAYOUT_CARDINFOITEMVIEWMODEL = 10;

  private static final int LAYOUT_CARDMULTIPLESELECTUSER = 11;

  private static final int LAYOUT_CARDOTHERINFOVIEWMODEL = 12;

  private static final int LAYOUT_CARDPENALTYINFODETAIL = 13;

  private static final int LAYOUT_CARDPENALTYINFOVIEWMODEL = 14;

  private static final int LAYOUT_CARDPROGRESSINFOVIEWMODEL = 15;

  private static final int LAYOUT_CARDTENANTSELECTUSERVIEWMODEL = 16;

  private static final int LAYOUT_NODETENANTFILTERITEMVIEWMODEL = 17;

  private static final int LAYOUT_NODETENANTFILTERTAGVIEWMODEL = 18;

  private static final int LAYOUT_SUBPAGEREVIEWLIST = 19;

  private static final int LAYOUT_SUBPAGEREVIEWSELFLIST = 20;

  /**
   * Sized for the 20 entries put in the static block; the keys are resource ids and the values are
   * the local constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityImproveEdit, LAYOUT_ACTIVITYIMPROVEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityImproveListSearch, LAYOUT_ACTIVITYIMPROVELISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityPenaltyList, LAYOUT_ACTIVITYPENALTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityTenantImproveList, LAYOUT_ACTIVITYTENANTIMPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityTenantImproveSelectUser, LAYOUT_ACTIVITYTENANTIMPROVESELECTUSER);
    // Here the resource id activityPrinoRaUser maps to the constant
    // LAYOUT_ACTIVITYTENANTSELECTUSER; the names differ, but only the value 6 matters to the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityPrinoRaUser, LAYOUT_ACTIVITYTENANTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardContactUserViewModel, LAYOUT_CARDCONTACTUSERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardImproveInfoViewModel, LAYOUT_CARDIMPROVEINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardImproveShopViewModel, LAYOUT_CARDIMPROVESHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardInfoItemViewModel, LAYOUT_CARDINFOITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardMultipleSelectUser, LAYOUT_CARDMULTIPLESELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardOtherInfoViewModel, LAYOUT_CARDOTHERINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardPenaltyInfoDetail, LAYOUT_CARDPENALTYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardPenaltyInfoViewModel, LAYOUT_CARDPENALTYINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardProgressInfoViewModel, LAYOUT_CARDPROGRESSINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardPrinoRaUserViewModel, LAYOUT_CARDTENANTSELECTUSERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nodeTenantFilterItemViewModel, LAYOUT_NODETENANTFILTERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nodeTenantFilterTagViewModel, LAYOUT_NODETENANTFILTERTAGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.subpageReviewList, LAYOUT_SUBPAGEREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.subpageReviewSelfList, LAYOUT_SUBPAGEREVIEWSELFLIST);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that is not in the table gives 0, skips the block and returns null;
    // LayoutIds.cardInfoItemViewModel gives 10 and leads to the case that builds
    // CardInfoItemViewModelBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against the expected tag string, so a
      // RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; a known layout id with any
      // other tag throws an IllegalArgumentException that names the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMPROVEEDIT: {
          // This string must equal the key used for the same layout in TagLookup, or getLayoutId
          // and this method disagree.
          if ("layout/activity_improve_edit_0".equals(tag)) {
            return new ActivityImproveEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVELISTSEARCH: {
          if ("layout/activity_improve_list_search_0".equals(tag)) {
            return new ActivityImproveListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENALTYLIST: {
          if ("layout/activity_penalty_list_0".equals(tag)) {
            return new ActivityPenaltyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_penalty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTIMPROVELIST: {
          if ("layout/activity_tenant_improve_list_0".equals(tag)) {
            return new ActivityTenantImproveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_improve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTIMPROVESELECTUSER: {
          if ("layout/activity_tenant_improve_select_user_0".equals(tag)) {
            return new ActivityTenantImproveSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_improve_select_user is invalid. Received: " + tag);
        }
        // The constant, the tag string and the class name differ here; they are tied only by the
        // value 6 and the exact tag, so a rename must change the lookup table, this case and
        // TagLookup together.
        case  LAYOUT_ACTIVITYTENANTSELECTUSER: {
          if ("layout/activity_tenant_select_user_0".equals(tag)) {
            return new ActivityPrinoRaUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTACTUSERVIEWMODEL: {
          if ("layout/card_contact_user_view_model_0".equals(tag)) {
            return new CardContactUserViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_user_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIMPROVEINFOVIEWMODEL: {
          if ("layout/card_improve_info_view_model_0".equals(tag)) {
            return new CardImproveInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_improve_info_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIMPROVESHOPVIEWMODEL: {
          if ("layout/card_improve_shop_view_model_0".equals(tag)) {
            return new CardImproveShopViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_improve_shop_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINFOITEMVIEWMODEL: {
          if ("layout/card_info_item_view_model_0".equals(tag)) {
            return new CardInfoItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMULTIPLESELECTUSER: {
          if ("layout/card_multiple_select_user_0".equals(tag)) {
            return new CardMultipleSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_multiple_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDOTHERINFOVIEWMODEL: {
          if ("layout/card_other_info_view_model_0".equals(tag)) {
            return new CardOtherInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_other_info_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPENALTYINFODETAIL: {
          if ("layout/card_penalty_info_detail_0".equals(tag)) {
            return new CardPenaltyInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_penalty_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPENALTYINFOVIEWMODEL: {
          if ("layout/card_penalty_info_view_model_0".equals(tag)) {
            return new CardPenaltyInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_penalty_info_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPROGRESSINFOVIEWMODEL: {
          if ("layout/card_progress_info_view_model_0".equals(tag)) {
            return new CardProgressInfoViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_progress_info_view_model is invalid. Received: " + tag);
        }
        // Same pattern as case 6: constant 16, the tag card_tenant_select_user_view_model and the
        // class CardPrinoRaUserViewModelBindingImpl are linked only through these values.
        case  LAYOUT_CARDTENANTSELECTUSERVIEWMODEL: {
          if ("layout/card_tenant_select_user_view_model_0".equals(tag)) {
            return new CardPrinoRaUserViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_tenant_select_user_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_NODETENANTFILTERITEMVIEWMODEL: {
          if ("layout/node_tenant_filter_item_view_model_0".equals(tag)) {
            return new NodeTenantFilterItemViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_tenant_filter_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_NODETENANTFILTERTAGVIEWMODEL: {
          if ("layout/node_tenant_filter_tag_view_model_0".equals(tag)) {
            return new NodeTenantFilterTagViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_tenant_filter_tag_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBPAGEREVIEWLIST: {
          if ("layout/subpage_review_list_0".equals(tag)) {
            return new SubpageReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subpage_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBPAGEREVIEWSELFLIST: {
          if ("layout/subpage_review_self_list_0".equals(tag)) {
            return new SubpageReviewSelfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subpage_review_self_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because each value from 1 to 20 has a case
    // that returns or throws.
    return null;
  }

  /**
   * This variant takes several root views; only the first view's tag is checked, and the switch
   * has no cases, so a known id with a tagged first view still falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a missing tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/subpage_review_list_0" returns LayoutIds.subpageReviewList, and any string
    // not put in sKeys returns 0.
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on a missed lookup.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Holds the map from tag to resource id in a nested class whose static block fills it with the
   * same 20 tags the switch in getDataBinder checks.
   */
  public static class TagLookup {
    /**
     * Capacity 20 matches the entries added below; the map is public and static, so every caller
     * shares the same entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    static {
      sKeys.put("layout/activity_improve_edit_0", LayoutIds.activityImproveEdit);
      sKeys.put("layout/activity_improve_list_search_0", LayoutIds.activityImproveListSearch);
      sKeys.put("layout/activity_penalty_list_0", LayoutIds.activityPenaltyList);
      sKeys.put("layout/activity_tenant_improve_list_0", LayoutIds.activityTenantImproveList);
      sKeys.put("layout/activity_tenant_improve_select_user_0", LayoutIds.activityTenantImproveSelectUser);
      // This tag maps to LayoutIds.activityPrinoRaUser, mirroring the lookup entry that feeds case
      // 6.
      sKeys.put("layout/activity_tenant_select_user_0", LayoutIds.activityPrinoRaUser);
      sKeys.put("layout/card_contact_user_view_model_0", LayoutIds.cardContactUserViewModel);
      sKeys.put("layout/card_improve_info_view_model_0", LayoutIds.cardImproveInfoViewModel);
      sKeys.put("layout/card_improve_shop_view_model_0", LayoutIds.cardImproveShopViewModel);
      sKeys.put("layout/card_info_item_view_model_0", LayoutIds.cardInfoItemViewModel);
      sKeys.put("layout/card_multiple_select_user_0", LayoutIds.cardMultipleSelectUser);
      sKeys.put("layout/card_other_info_view_model_0", LayoutIds.cardOtherInfoViewModel);
      sKeys.put("layout/card_penalty_info_detail_0", LayoutIds.cardPenaltyInfoDetail);
      sKeys.put("layout/card_penalty_info_view_model_0", LayoutIds.cardPenaltyInfoViewModel);
      sKeys.put("layout/card_progress_info_view_model_0", LayoutIds.cardProgressInfoViewModel);
      sKeys.put("layout/card_tenant_select_user_view_model_0", LayoutIds.cardPrinoRaUserViewModel);
      sKeys.put("layout/node_tenant_filter_item_view_model_0", LayoutIds.nodeTenantFilterItemViewModel);
      sKeys.put("layout/node_tenant_filter_tag_view_model_0", LayoutIds.nodeTenantFilterTagViewModel);
      sKeys.put("layout/subpage_review_list_0", LayoutIds.subpageReviewList);
      // Adding a layout needs a line here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in
      // getDataBinder, all using the same tag string.
      sKeys.put("layout/subpage_review_self_list_0", LayoutIds.subpageReviewSelfList);
    }
  }
}
