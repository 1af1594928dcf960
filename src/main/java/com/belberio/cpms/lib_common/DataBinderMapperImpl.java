/*
 * Maps Android layout resource ids and root-view tag strings to this module's data binding
 * classes. A static table turns each resource id into a local number from 1 to 77. getDataBinder
 * uses that number to pick one of two switch methods, and each checks the root view's tag before
 * building the matching binding. getLayoutId runs the other way, from a tag string to a resource
 * id, through the second table in InnerLayoutIdLookup. collectDependencies returns mappers from
 * other modules, so layouts not listed here can still be bound, and both tables and the switch
 * cases must agree on every layout's number, tag and resource id.
 */
package com.belberio.cpms.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.lib_common.databinding.ActivityCommonListBindingImpl;
import com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBindingImpl;
import com.belberio.cpms.lib_common.databinding.ActivityPageContainerBindingImpl;
import com.belberio.cpms.lib_common.databinding.ActivityScanCodeBindingImpl;
import com.belberio.cpms.lib_common.databinding.ActivityZalroVikBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardAttachmentBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardAttachmentInfoViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardAttachmentV2BindingImpl;
import com.belberio.cpms.lib_common.databinding.CardAttachmentV3BindingImpl;
import com.belberio.cpms.lib_common.databinding.CardColumnAddBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardCommonTitleInfoListBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardCompareViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardDetailAttachmentBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardDetailImageInfoListBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardDetailMediaInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardImageInfoItemBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardInfoItemBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardItemCommonInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardItemContactsInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardItemEmailInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardItemImageInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardItemPhoneInfoBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardPageGroupMultiBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardPageGroupSingleBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardShopRiskDetailViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardShopRiskTagViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardShopRiskTitleViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTableContentBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTableContentRightBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTableHeadRightBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTagViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTemplateViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextIconBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextOrderBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextTipViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextUserViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTextViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.CardTitleInfoListBindingImpl;
import com.belberio.cpms.lib_common.databinding.FilterImageAddMixcBindingImpl;
import com.belberio.cpms.lib_common.databinding.FilterImageDeleteMixcBindingImpl;
import com.belberio.cpms.lib_common.databinding.FragmentSchemeTestBindingImpl;
import com.belberio.cpms.lib_common.databinding.ItemMultiChoiceSelectLayoutBindingImpl;
import com.belberio.cpms.lib_common.databinding.ItemRouterPathBindingImpl;
import com.belberio.cpms.lib_common.databinding.LayoutItemFormChoiceSingleBindingImpl;
import com.belberio.cpms.lib_common.databinding.LayoutSimpleListTextItemBindingImpl;
import com.belberio.cpms.lib_common.databinding.LayoutSimpleListTextItemV2BindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeBottomSheetItemBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeCheckedTextViewBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeEmptyViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeEmptyViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInputViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInputViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInternalTitleFrameLayoutViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInternalTitleFrameViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInternalTopHorizontalPager2LayoutViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeInternalVerticalPager2LayoutViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeItemDirViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeItemDirViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeSelectDateViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeSelectDateViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagSolidRectViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagSolidRectViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagSolidViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagSolidViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagStrokeViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagStrokeViewModelCommonBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTagsViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.NodeTopTagsViewModelBindingImpl;
import com.belberio.cpms.lib_common.databinding.PlaceHolderTextIconBindingImpl;
import com.belberio.cpms.lib_common.databinding.PlaceHolderTextRichBindingImpl;
import com.belberio.cpms.lib_common.databinding.PopupSingleColSelectLayoutBindingImpl;
import com.belberio.cpms.lib_common.databinding.ViewCheckShopStatusBindingImpl;
import com.belberio.cpms.lib_common.databinding.ViewCompareInfoBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.LayoutIds;

/**
 * Instances hold no fields of their own. Both lookup tables are static and are filled once by
 * class initialisation, so every instance resolves layouts the same way and the runtime can create
 * as many as it likes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 77 with no gaps, and 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as not found. The number also picks the
   * factory method: 1 to 50 go to createBindingUpTo50 and 51 to 77 to createBindingFrom51.
   * Renumbering a constant therefore moves its case from one switch to the other.
   */
  private static final int LAYOUT_ACTIVITYCOMMONLIST = 1;

  private static final int LAYOUT_ACTIVITYCOMMONMENULIST = 2;

  private static final int LAYOUT_ACTIVITYPAGECONTAINER = 3;

  private static final int LAYOUT_ACTIVITYSCANCODE = 4;

  /**
   * This number belongs to the activity_tab_pager_detail layout, but its case builds
   * ActivityZalroVikBindingImpl, a class not named after the layout. The tag string and error
   * message in that case still use activity_tab_pager_detail.
   */
  private static final int LAYOUT_ACTIVITYTABPAGERDETAIL = 5;

  private static final int LAYOUT_CARDATTACHMENT = 6;

  private static final int LAYOUT_CARDATTACHMENTINFOVIEWMODEL = 7;

  private static final int LAYOUT_CARDATTACHMENTV2 = 8;

  /**
   * card_attachment, card_attachment_v2 and card_attachment_v3 are three separate layouts. Each
   * has its own number, tag and binding class, so a v2 root cannot be bound as the plain
   * card_attachment.
   */
  private static final int LAYOUT_CARDATTACHMENTV3 = 9;

  private static final int LAYOUT_CARDCOLUMNADD = 10;

  private static final int LAYOUT_CARDCOMMONTITLEINFOLIST = 11;

  private static final int LAYOUT_CARDCOMPAREVIEWMODEL = 12;

  private static final int LAYOUT_CARDDETAILATTACHMENT = 13;

  private static final int LAYOUT_CARDDETAILIMAGEINFOLIST = 14;

  private static final int LAYOUT_CARDDETAILMEDIAINFO = 15;

  private static final int LAYOUT_CARDIMAGEINFOITEM = 16;

  private static final int LAYOUT_CARDINFOITEM = 17;

  private static final int LAYOUT_CARDITEMCOMMONINFO = 18;

  private static final int LAYOUT_CARDITEMCONTACTSINFO = 19;

  private static final int LAYOUT_CARDITEMEMAILINFO = 20;

  private static final int LAYOUT_CARDITEMIMAGEINFO = 21;

  private static final int LAYOUT_CARDITEMPHONEINFO = 22;

  private static final int LAYOUT_CARDPAGEGROUPMULTI = 23;

  private static final int LAYOUT_CARDPAGEGROUPSINGLE = 24;

  private static final int LAYOUT_CARDSHOPRISKDETAILVIEWMODEL = 25;

  private static final int LAYOUT_CARDSHOPRISKTAGVIEWMODEL = 26;

  private static final int LAYOUT_CARDSHOPRISKTITLEVIEWMODEL = 27;

  private static final int LAYOUT_CARDTABLECONTENT = 28;

  private static final int LAYOUT_CARDTABLECONTENTRIGHT = 29;

  private static final int LAYOUT_CARDTABLEHEADRIGHT = 30;

  private static final int LAYOUT_CARDTAGVIEWMODELCOMMON = 31;

  private static final int LAYOUT_CARDTEMPLATEVIEWMODEL = 32;

  private static final int LAYOUT_CARDTEXT = 33;

  private static final int LAYOUT_CARDTEXTICON = 34;

  private static final int LAYOUT_CARDTEXTORDER = 35;

  private static final int LAYOUT_CARDTEXTTIPVIEWMODEL = 36;

  private static final int LAYOUT_CARDTEXTUSERVIEWMODEL = 37;

  private static final int LAYOUT_CARDTEXTVIEWMODEL = 38;

  /**
   * card_title_info_list and card_common_title_info_list, numbered 11 above, are distinct layouts,
   * despite the shared part of their names.
   */
  private static final int LAYOUT_CARDTITLEINFOLIST = 39;

  private static final int LAYOUT_FILTERIMAGEADDMIXC = 40;

  private static final int LAYOUT_FILTERIMAGEDELETEMIXC = 41;

  private static final int LAYOUT_FRAGMENTSCHEMETEST = 42;

  private static final int LAYOUT_ITEMMULTICHOICESELECTLAYOUT = 43;

  private static final int LAYOUT_ITEMROUTERPATH = 44;

  private static final int LAYOUT_LAYOUTITEMFORMCHOICESINGLE = 45;

  private static final int LAYOUT_LAYOUTSIMPLELISTTEXTITEM = 46;

  private static final int LAYOUT_LAYOUTSIMPLELISTTEXTITEMV2 = 47;

  private static final int LAYOUT_NODEBOTTOMSHEETITEM = 48;

  private static final int LAYOUT_NODECHECKEDTEXTVIEW = 49;

  /**
   * 50 is the highest number createBindingUpTo50 handles, because (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_NODEEMPTYVIEWMODEL = 50;

  /**
   * 51 is the lowest number createBindingFrom51 handles, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_NODEEMPTYVIEWMODELCOMMON = 51;

  private static final int LAYOUT_NODEINPUTVIEWMODEL = 52;

  private static final int LAYOUT_NODEINPUTVIEWMODELCOMMON = 53;

  private static final int LAYOUT_NODEINTERNALTITLEFRAMELAYOUTVIEWMODEL = 54;

  private static final int LAYOUT_NODEINTERNALTITLEFRAMEVIEWMODELCOMMON = 55;

  private static final int LAYOUT_NODEINTERNALTOPHORIZONTALPAGER2LAYOUTVIEWMODEL = 56;

  private static final int LAYOUT_NODEINTERNALVERTICALPAGER2LAYOUTVIEWMODEL = 57;

  private static final int LAYOUT_NODEITEMDIRVIEWMODEL = 58;

  private static final int LAYOUT_NODEITEMDIRVIEWMODELCOMMON = 59;

  private static final int LAYOUT_NODEITEMSELECTVIEWMODEL = 60;

  private static final int LAYOUT_NODEITEMSELECTVIEWMODELCOMMON = 61;

  private static final int LAYOUT_NODESELECTDATEVIEWMODEL = 62;

  private static final int LAYOUT_NODESELECTDATEVIEWMODELCOMMON = 63;

  private static final int LAYOUT_NODETAGSOLIDRECTVIEWMODEL = 64;

  private static final int LAYOUT_NODETAGSOLIDRECTVIEWMODELCOMMON = 65;

  private static final int LAYOUT_NODETAGSOLIDVIEWMODEL = 66;

  private static final int LAYOUT_NODETAGSOLIDVIEWMODELCOMMON = 67;

  private static final int LAYOUT_NODETAGSTROKEVIEWMODEL = 68;

  private static final int LAYOUT_NODETAGSTROKEVIEWMODELCOMMON = 69;

  private static final int LAYOUT_NODETAGSVIEWMODEL = 70;

  private static final int LAYOUT_NODETOPTAGSVIEWMODEL = 71;

  private static final int LAYOUT_PLACEHOLDERTEXTICON = 72;

  private static final int LAYOUT_PLACEHOLDERTEXTRICH = 73;

  private static final int LAYOUT_POPUPSINGLECOLSELECTLAYOUT = 74;

  private static final int LAYOUT_VIEWCHECKSHOPSTATUS = 75;

  private static final int LAYOUT_VIEWCOMPAREINFO = 76;

  /**
   * This is the only number whose resource id comes from common.LayoutIds rather than the imported
   * LayoutIds. It is also the only one whose binding class is written with its full package in the
   * switch. It stays in the second group, since (77 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTPAGECONTAINER = 77;

  /**
   * Keyed by Android layout resource id, with the local number as the value. The constructor
   * argument is only an initial capacity, and the array grows as keys are added, so all 77 puts
   * fit. getDataBinder reads this table on every call, so an id missing from it can only be bound
   * by a dependency mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // This block runs once, when the class is initialised and before any lookup, so getDataBinder
    // never sees a partly filled table. Each put pairs a resource id with its constant, and that
    // pairing must match the case and tag checked in the switch for the constant. If two LayoutIds
    // fields held the same value, the later put would replace the earlier one and only the second
    // layout would resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_common_menu_list, LAYOUT_ACTIVITYCOMMONMENULIST);
    // activity_page_container, number 3, and fragment_page_container, number 77, are separate
    // entries. Their ids come from different classes and they build different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_page_container, LAYOUT_ACTIVITYPAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_tab_pager_detail, LAYOUT_ACTIVITYTABPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_attachment, LAYOUT_CARDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_attachment_info_view_model, LAYOUT_CARDATTACHMENTINFOVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_attachment_v2, LAYOUT_CARDATTACHMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_attachment_v3, LAYOUT_CARDATTACHMENTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_column_add, LAYOUT_CARDCOLUMNADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_common_title_info_list, LAYOUT_CARDCOMMONTITLEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_compare_view_model, LAYOUT_CARDCOMPAREVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_detail_attachment, LAYOUT_CARDDETAILATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_detail_image_info_list, LAYOUT_CARDDETAILIMAGEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_detail_media_info, LAYOUT_CARDDETAILMEDIAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_image_info_item, LAYOUT_CARDIMAGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_info_item, LAYOUT_CARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_common_info, LAYOUT_CARDITEMCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_contacts_info, LAYOUT_CARDITEMCONTACTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_email_info, LAYOUT_CARDITEMEMAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_image_info, LAYOUT_CARDITEMIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_phone_info, LAYOUT_CARDITEMPHONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_page_group_multi, LAYOUT_CARDPAGEGROUPMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_page_group_single, LAYOUT_CARDPAGEGROUPSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_shop_risk_detail_view_model, LAYOUT_CARDSHOPRISKDETAILVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_shop_risk_tag_view_model, LAYOUT_CARDSHOPRISKTAGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_shop_risk_title_view_model, LAYOUT_CARDSHOPRISKTITLEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_table_content, LAYOUT_CARDTABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_table_content_right, LAYOUT_CARDTABLECONTENTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_table_head_right, LAYOUT_CARDTABLEHEADRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_tag_view_model_common, LAYOUT_CARDTAGVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_template_view_model, LAYOUT_CARDTEMPLATEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text, LAYOUT_CARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text_icon, LAYOUT_CARDTEXTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text_order, LAYOUT_CARDTEXTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text_tip_view_model, LAYOUT_CARDTEXTTIPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text_user_view_model, LAYOUT_CARDTEXTUSERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_text_view_model, LAYOUT_CARDTEXTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_title_info_list, LAYOUT_CARDTITLEINFOLIST);
    // filter_image_add_mixc and filter_image_delete_mixc are a pair of separate layouts, numbered
    // 40 and 41, each with its own tag and binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filter_image_add_mixc, LAYOUT_FILTERIMAGEADDMIXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filter_image_delete_mixc, LAYOUT_FILTERIMAGEDELETEMIXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scheme_test, LAYOUT_FRAGMENTSCHEMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_multi_choice_select_layout, LAYOUT_ITEMMULTICHOICESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_router_path, LAYOUT_ITEMROUTERPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_form_choice_single, LAYOUT_LAYOUTITEMFORMCHOICESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_simple_list_text_item, LAYOUT_LAYOUTSIMPLELISTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_simple_list_text_item_v2, LAYOUT_LAYOUTSIMPLELISTTEXTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_bottom_sheet_item, LAYOUT_NODEBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_checked_text_view, LAYOUT_NODECHECKEDTEXTVIEW);
    // Number 50 is registered here. The following _common layout gets 51, so each layout of this
    // pair is handled by a different switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_empty_view_model, LAYOUT_NODEEMPTYVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_empty_view_model_common, LAYOUT_NODEEMPTYVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_input_view_model, LAYOUT_NODEINPUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_input_view_model_common, LAYOUT_NODEINPUTVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_internal_title_frame_layout_view_model, LAYOUT_NODEINTERNALTITLEFRAMELAYOUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_internal_title_frame_view_model_common, LAYOUT_NODEINTERNALTITLEFRAMEVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_internal_top_horizontal_pager2_layout_view_model, LAYOUT_NODEINTERNALTOPHORIZONTALPAGER2LAYOUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_internal_vertical_pager2_layout_view_model, LAYOUT_NODEINTERNALVERTICALPAGER2LAYOUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_item_dir_view_model, LAYOUT_NODEITEMDIRVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_item_dir_view_model_common, LAYOUT_NODEITEMDIRVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_item_select_view_model, LAYOUT_NODEITEMSELECTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_item_select_view_model_common, LAYOUT_NODEITEMSELECTVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_select_date_view_model, LAYOUT_NODESELECTDATEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_select_date_view_model_common, LAYOUT_NODESELECTDATEVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_solid_rect_view_model, LAYOUT_NODETAGSOLIDRECTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_solid_rect_view_model_common, LAYOUT_NODETAGSOLIDRECTVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_solid_view_model, LAYOUT_NODETAGSOLIDVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_solid_view_model_common, LAYOUT_NODETAGSOLIDVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_stroke_view_model, LAYOUT_NODETAGSTROKEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tag_stroke_view_model_common, LAYOUT_NODETAGSTROKEVIEWMODELCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_tags_view_model, LAYOUT_NODETAGSVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_top_tags_view_model, LAYOUT_NODETOPTAGSVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.place_holder_text_icon, LAYOUT_PLACEHOLDERTEXTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.place_holder_text_rich, LAYOUT_PLACEHOLDERTEXTRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_single_col_select_layout, LAYOUT_POPUPSINGLECOLSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_check_shop_status, LAYOUT_VIEWCHECKSHOPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_compare_info, LAYOUT_VIEWCOMPAREINFO);
    // The resource id is read from common.LayoutIds, a different class from the LayoutIds import,
    // and the qualified name is what selects it. Its key must not equal any LayoutIds value above,
    // or one of the two entries would replace the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(common.LayoutIds.fragmentPageContainer, LAYOUT_FRAGMENTPAGECONTAINER);
  }

  /**
   * A fresh list is built on every call, with one new mapper for each module this one depends on:
   * the data binding base adapters plus nine module mappers. The data binding runtime merges these
   * with this mapper, so a layout id that INTERNAL_LAYOUT_ID_LOOKUP does not hold can still be
   * bound by one of them. The capacity of 10 equals the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Because the list is new on each call, a caller may modify it without affecting any later
    // result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper comes first. The remaining entries are the mappers of the sibling
    // modules, one per package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.menu.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.page2.DataBinderMapperImpl());
    result.add(new com.belberio.lib.service.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding. The resource id becomes a local number first; 0
   * means the id belongs to no layout here, and the method returns null so another mapper can try.
   * A known id whose root has no tag throws RuntimeException, because the switch methods can only
   * confirm the layout through the tag. For example, number 30 gives (30 - 1) / 50 = 0 and goes to
   * createBindingUpTo50, while 77 gives 76 / 50 = 1 and goes to createBindingFrom51.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, which is why no constant uses 0 and
    // why the next test is greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 77, so this test is true exactly when the id is one of
    // this module's layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch method, so the view is not queried again
      // there. The null check comes before the group split, so a missing tag fails the same way
      // for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 exist while the highest number is 77. A number above 100 would fall in
      // group 2, pass neither test and end at the final return null.
      if (group == 0) {
        return createBindingUpTo50(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 77 reach this branch. For example, 63 gives (63 - 1) / 50 = 1.
      if (group == 1) {
        return createBindingFrom51(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached only for ids unknown here. A known id always either returns a binding
    // or throws inside one of the two switch methods.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, one case each. Each case tests the tag against the exact string
   * its layout's root carries and, on a match, builds the binding over the given component and
   * view. Any other tag, including one from a different layout, a non-String object or null when
   * called directly, throws IllegalArgumentException naming the layout and the tag received.
   * Numbers outside 1 to 50 match no case and give null.
   */
  public final ViewDataBinding createBindingUpTo50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        // The constant string sits on the left of equals, so a null tag gives false instead of
        // NullPointerException. A tag with the same text that is not a String also fails, because
        // String.equals accepts only String instances.
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        // The message ends with the tag actually received. For example, a card_text root that
        // reached this case would report layout/card_text_0, which shows which layout the view was
        // inflated from.
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMENULIST: {
        if ("layout/activity_common_menu_list_0".equals(tag)) {
          return new ActivityCommonMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGECONTAINER: {
        // This tag belongs to activity_page_container only. A fragment_page_container root,
        // although similar in name, fails here, and it is accepted only by case 77 in the other
        // method.
        if ("layout/activity_page_container_0".equals(tag)) {
          return new ActivityPageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABPAGERDETAIL: {
        if ("layout/activity_tab_pager_detail_0".equals(tag)) {
          // The tag is named after activity_tab_pager_detail, but the object built is
          // ActivityZalroVikBindingImpl. Renaming either the layout or the class means keeping
          // this case, the tag string and both tables in step.
          return new ActivityZalroVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_pager_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDATTACHMENT: {
        if ("layout/card_attachment_0".equals(tag)) {
          return new CardAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDATTACHMENTINFOVIEWMODEL: {
        if ("layout/card_attachment_info_view_model_0".equals(tag)) {
          return new CardAttachmentInfoViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_attachment_info_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDATTACHMENTV2: {
        // The whole string is compared, so layout/card_attachment_0 is rejected here even though
        // its text is a prefix of this tag, and each attachment version accepts only its own root.
        if ("layout/card_attachment_v2_0".equals(tag)) {
          return new CardAttachmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_attachment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDATTACHMENTV3: {
        if ("layout/card_attachment_v3_0".equals(tag)) {
          return new CardAttachmentV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_attachment_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCOLUMNADD: {
        if ("layout/card_column_add_0".equals(tag)) {
          return new CardColumnAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_column_add is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCOMMONTITLEINFOLIST: {
        // card_common_title_info_list and card_title_info_list, case 39, each accept only their
        // own tag. Swapping the strings would make both cases throw for correctly inflated views.
        if ("layout/card_common_title_info_list_0".equals(tag)) {
          return new CardCommonTitleInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_common_title_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCOMPAREVIEWMODEL: {
        if ("layout/card_compare_view_model_0".equals(tag)) {
          return new CardCompareViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_compare_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILATTACHMENT: {
        if ("layout/card_detail_attachment_0".equals(tag)) {
          return new CardDetailAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILIMAGEINFOLIST: {
        if ("layout/card_detail_image_info_list_0".equals(tag)) {
          return new CardDetailImageInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_image_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILMEDIAINFO: {
        if ("layout/card_detail_media_info_0".equals(tag)) {
          return new CardDetailMediaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_media_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDIMAGEINFOITEM: {
        if ("layout/card_image_info_item_0".equals(tag)) {
          return new CardImageInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_image_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDINFOITEM: {
        if ("layout/card_info_item_0".equals(tag)) {
          return new CardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMCOMMONINFO: {
        if ("layout/card_item_common_info_0".equals(tag)) {
          return new CardItemCommonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_common_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMCONTACTSINFO: {
        if ("layout/card_item_contacts_info_0".equals(tag)) {
          return new CardItemContactsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_contacts_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMEMAILINFO: {
        if ("layout/card_item_email_info_0".equals(tag)) {
          return new CardItemEmailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_email_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMIMAGEINFO: {
        if ("layout/card_item_image_info_0".equals(tag)) {
          return new CardItemImageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_image_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMPHONEINFO: {
        if ("layout/card_item_phone_info_0".equals(tag)) {
          return new CardItemPhoneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_phone_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPAGEGROUPMULTI: {
        if ("layout/card_page_group_multi_0".equals(tag)) {
          return new CardPageGroupMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_page_group_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPAGEGROUPSINGLE: {
        if ("layout/card_page_group_single_0".equals(tag)) {
          return new CardPageGroupSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_page_group_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSHOPRISKDETAILVIEWMODEL: {
        if ("layout/card_shop_risk_detail_view_model_0".equals(tag)) {
          return new CardShopRiskDetailViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_shop_risk_detail_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSHOPRISKTAGVIEWMODEL: {
        if ("layout/card_shop_risk_tag_view_model_0".equals(tag)) {
          return new CardShopRiskTagViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_shop_risk_tag_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSHOPRISKTITLEVIEWMODEL: {
        if ("layout/card_shop_risk_title_view_model_0".equals(tag)) {
          return new CardShopRiskTitleViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_shop_risk_title_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTABLECONTENT: {
        if ("layout/card_table_content_0".equals(tag)) {
          return new CardTableContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_table_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTABLECONTENTRIGHT: {
        if ("layout/card_table_content_right_0".equals(tag)) {
          return new CardTableContentRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_table_content_right is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTABLEHEADRIGHT: {
        if ("layout/card_table_head_right_0".equals(tag)) {
          return new CardTableHeadRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_table_head_right is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTAGVIEWMODELCOMMON: {
        if ("layout/card_tag_view_model_common_0".equals(tag)) {
          return new CardTagViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_tag_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEMPLATEVIEWMODEL: {
        if ("layout/card_template_view_model_0".equals(tag)) {
          return new CardTemplateViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_template_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXT: {
        // Matching is on the full string, so layout/card_text_icon_0 and layout/card_text_order_0
        // fail here even though their layout names begin with card_text.
        if ("layout/card_text_0".equals(tag)) {
          return new CardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTICON: {
        if ("layout/card_text_icon_0".equals(tag)) {
          return new CardTextIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTORDER: {
        if ("layout/card_text_order_0".equals(tag)) {
          return new CardTextOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTTIPVIEWMODEL: {
        if ("layout/card_text_tip_view_model_0".equals(tag)) {
          return new CardTextTipViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_tip_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTUSERVIEWMODEL: {
        if ("layout/card_text_user_view_model_0".equals(tag)) {
          return new CardTextUserViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_user_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTVIEWMODEL: {
        if ("layout/card_text_view_model_0".equals(tag)) {
          return new CardTextViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTITLEINFOLIST: {
        if ("layout/card_title_info_list_0".equals(tag)) {
          return new CardTitleInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_title_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERIMAGEADDMIXC: {
        // The add and delete filter layouts differ only in the middle word of their tags, and each
        // case accepts its own tag alone.
        if ("layout/filter_image_add_mixc_0".equals(tag)) {
          return new FilterImageAddMixcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_image_add_mixc is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERIMAGEDELETEMIXC: {
        if ("layout/filter_image_delete_mixc_0".equals(tag)) {
          return new FilterImageDeleteMixcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_image_delete_mixc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEMETEST: {
        if ("layout/fragment_scheme_test_0".equals(tag)) {
          return new FragmentSchemeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICHOICESELECTLAYOUT: {
        if ("layout/item_multi_choice_select_layout_0".equals(tag)) {
          return new ItemMultiChoiceSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_choice_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTERPATH: {
        if ("layout/item_router_path_0".equals(tag)) {
          return new ItemRouterPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_router_path is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFORMCHOICESINGLE: {
        if ("layout/layout_item_form_choice_single_0".equals(tag)) {
          return new LayoutItemFormChoiceSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_form_choice_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLELISTTEXTITEM: {
        if ("layout/layout_simple_list_text_item_0".equals(tag)) {
          return new LayoutSimpleListTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_list_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLELISTTEXTITEMV2: {
        // Only the _v2 tag passes here, and the plain layout_simple_list_text_item root is
        // accepted only by the case above.
        if ("layout/layout_simple_list_text_item_v2_0".equals(tag)) {
          return new LayoutSimpleListTextItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_list_text_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEBOTTOMSHEETITEM: {
        if ("layout/node_bottom_sheet_item_0".equals(tag)) {
          return new NodeBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NODECHECKEDTEXTVIEW: {
        if ("layout/node_checked_text_view_0".equals(tag)) {
          return new NodeCheckedTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_checked_text_view is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method, and its _common sibling is the first case of
      // createBindingFrom51.
      case  LAYOUT_NODEEMPTYVIEWMODEL: {
        if ("layout/node_empty_view_model_0".equals(tag)) {
          return new NodeEmptyViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_empty_view_model is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 1 to 50 reach this line, and getDataBinder never passes such numbers
    // here.
    return null;
  }

  /**
   * Handles local numbers 51 to 77, with the same per-case tag check and exceptions as
   * createBindingUpTo50. Numbers 1 to 50 match no case here and give null, so a direct caller must
   * choose the method by the same (number - 1) / 50 rule that getDataBinder uses.
   */
  public final ViewDataBinding createBindingFrom51(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_NODEEMPTYVIEWMODELCOMMON: {
        // node_empty_view_model_common differs from node_empty_view_model, case 50, only by its
        // suffix. Each checks its own full tag, so the plain layout's root throws here.
        if ("layout/node_empty_view_model_common_0".equals(tag)) {
          return new NodeEmptyViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_empty_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINPUTVIEWMODEL: {
        if ("layout/node_input_view_model_0".equals(tag)) {
          return new NodeInputViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_input_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINPUTVIEWMODELCOMMON: {
        if ("layout/node_input_view_model_common_0".equals(tag)) {
          return new NodeInputViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_input_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINTERNALTITLEFRAMELAYOUTVIEWMODEL: {
        // This layout's name contains frame_layout, while the _common variant in the next case
        // uses frame_view_model_common. The two are separate layouts, not a plain and _common pair
        // with the same stem.
        if ("layout/node_internal_title_frame_layout_view_model_0".equals(tag)) {
          return new NodeInternalTitleFrameLayoutViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_internal_title_frame_layout_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINTERNALTITLEFRAMEVIEWMODELCOMMON: {
        if ("layout/node_internal_title_frame_view_model_common_0".equals(tag)) {
          return new NodeInternalTitleFrameViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_internal_title_frame_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINTERNALTOPHORIZONTALPAGER2LAYOUTVIEWMODEL: {
        if ("layout/node_internal_top_horizontal_pager2_layout_view_model_0".equals(tag)) {
          return new NodeInternalTopHorizontalPager2LayoutViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_internal_top_horizontal_pager2_layout_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEINTERNALVERTICALPAGER2LAYOUTVIEWMODEL: {
        if ("layout/node_internal_vertical_pager2_layout_view_model_0".equals(tag)) {
          return new NodeInternalVerticalPager2LayoutViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_internal_vertical_pager2_layout_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEITEMDIRVIEWMODEL: {
        if ("layout/node_item_dir_view_model_0".equals(tag)) {
          return new NodeItemDirViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_item_dir_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEITEMDIRVIEWMODELCOMMON: {
        if ("layout/node_item_dir_view_model_common_0".equals(tag)) {
          return new NodeItemDirViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_item_dir_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEITEMSELECTVIEWMODEL: {
        if ("layout/node_item_select_view_model_0".equals(tag)) {
          return new NodeItemSelectViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_item_select_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEITEMSELECTVIEWMODELCOMMON: {
        if ("layout/node_item_select_view_model_common_0".equals(tag)) {
          return new NodeItemSelectViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_item_select_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODESELECTDATEVIEWMODEL: {
        if ("layout/node_select_date_view_model_0".equals(tag)) {
          return new NodeSelectDateViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_select_date_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODESELECTDATEVIEWMODELCOMMON: {
        if ("layout/node_select_date_view_model_common_0".equals(tag)) {
          return new NodeSelectDateViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_select_date_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSOLIDRECTVIEWMODEL: {
        // Tags for the solid_rect layouts must be checked in full, because
        // node_tag_solid_view_model, case 66, differs only by the missing _rect.
        if ("layout/node_tag_solid_rect_view_model_0".equals(tag)) {
          return new NodeTagSolidRectViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_solid_rect_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSOLIDRECTVIEWMODELCOMMON: {
        if ("layout/node_tag_solid_rect_view_model_common_0".equals(tag)) {
          return new NodeTagSolidRectViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_solid_rect_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSOLIDVIEWMODEL: {
        if ("layout/node_tag_solid_view_model_0".equals(tag)) {
          return new NodeTagSolidViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_solid_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSOLIDVIEWMODELCOMMON: {
        if ("layout/node_tag_solid_view_model_common_0".equals(tag)) {
          return new NodeTagSolidViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_solid_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSTROKEVIEWMODEL: {
        if ("layout/node_tag_stroke_view_model_0".equals(tag)) {
          return new NodeTagStrokeViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_stroke_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSTROKEVIEWMODELCOMMON: {
        if ("layout/node_tag_stroke_view_model_common_0".equals(tag)) {
          return new NodeTagStrokeViewModelCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tag_stroke_view_model_common is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETAGSVIEWMODEL: {
        // node_tags_view_model and node_top_tags_view_model, the next case, are different layouts,
        // and neither tag matches the other.
        if ("layout/node_tags_view_model_0".equals(tag)) {
          return new NodeTagsViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_tags_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_NODETOPTAGSVIEWMODEL: {
        if ("layout/node_top_tags_view_model_0".equals(tag)) {
          return new NodeTopTagsViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_top_tags_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERTEXTICON: {
        if ("layout/place_holder_text_icon_0".equals(tag)) {
          return new PlaceHolderTextIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_holder_text_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERTEXTRICH: {
        if ("layout/place_holder_text_rich_0".equals(tag)) {
          return new PlaceHolderTextRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_holder_text_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSINGLECOLSELECTLAYOUT: {
        if ("layout/popup_single_col_select_layout_0".equals(tag)) {
          return new PopupSingleColSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_single_col_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKSHOPSTATUS: {
        if ("layout/view_check_shop_status_0".equals(tag)) {
          return new ViewCheckShopStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_shop_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPAREINFO: {
        if ("layout/view_compare_info_0".equals(tag)) {
          return new ViewCompareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_compare_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGECONTAINER: {
        // The binding class is written with its full package because it is not among the imports
        // at the top. The tag matches the key that InnerLayoutIdLookup pairs with
        // common.LayoutIds.fragmentPageContainer.
        if ("layout/fragment_page_container_0".equals(tag)) {
          return new com.belberio.cpms.lib_common.databinding.FragmentPageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_container is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 51 to 77 reach this line.
    return null;
  }

  /**
   * Overload for layouts whose bindings span several root views passed together. A null or empty
   * array returns null at once, before any lookup. For a layout known here, only the first view's
   * tag is checked, and a missing tag throws RuntimeException. This overload builds no binding
   * itself, so with a tag present, or for an unknown id, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test must come after the null test, because the || stops on a null array before
    // views.length is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and the tags on any further views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the Android resource id. A null tag gives 0 before the
   * map is touched, and an unknown tag also gives 0, so the result cannot tell those two cases
   * apart. For example, layout/card_text_0 returns LayoutIds.card_text, while layout/card_text
   * gives 0 because the key must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers initialisation of the nested class, which fills the whole
    // map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing. Returning tmpVal directly on a miss would
    // throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag table is kept in a nested class, so it is filled the first time getLayoutId reads
   * sKeys, not when the outer class loads. Code that only binds views by resource id never builds
   * this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases test, and values are the same resource ids
     * that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads through the outer table to the
     * case that accepts it. The constructor argument is an initial capacity. HashMap rounds it up
     * to 128 buckets, which hold 96 entries at the default load factor of 0.75, so the 77 puts
     * cause no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // The order of puts does not affect lookups. A repeated key would keep only its last value,
      // and a missing key would make getLayoutId return 0 for that layout's tag.
      sKeys.put("layout/activity_common_list_0", LayoutIds.activity_common_list);
      sKeys.put("layout/activity_common_menu_list_0", LayoutIds.activity_common_menu_list);
      sKeys.put("layout/activity_page_container_0", LayoutIds.activity_page_container);
      sKeys.put("layout/activity_scan_code_0", LayoutIds.activity_scan_code);
      // This key maps to LayoutIds.activity_tab_pager_detail, the same id whose switch case builds
      // ActivityZalroVikBindingImpl.
      sKeys.put("layout/activity_tab_pager_detail_0", LayoutIds.activity_tab_pager_detail);
      sKeys.put("layout/card_attachment_0", LayoutIds.card_attachment);
      sKeys.put("layout/card_attachment_info_view_model_0", LayoutIds.card_attachment_info_view_model);
      sKeys.put("layout/card_attachment_v2_0", LayoutIds.card_attachment_v2);
      sKeys.put("layout/card_attachment_v3_0", LayoutIds.card_attachment_v3);
      sKeys.put("layout/card_column_add_0", LayoutIds.card_column_add);
      sKeys.put("layout/card_common_title_info_list_0", LayoutIds.card_common_title_info_list);
      sKeys.put("layout/card_compare_view_model_0", LayoutIds.card_compare_view_model);
      sKeys.put("layout/card_detail_attachment_0", LayoutIds.card_detail_attachment);
      sKeys.put("layout/card_detail_image_info_list_0", LayoutIds.card_detail_image_info_list);
      sKeys.put("layout/card_detail_media_info_0", LayoutIds.card_detail_media_info);
      sKeys.put("layout/card_image_info_item_0", LayoutIds.card_image_info_item);
      sKeys.put("layout/card_info_item_0", LayoutIds.card_info_item);
      sKeys.put("layout/card_item_common_info_0", LayoutIds.card_item_common_info);
      sKeys.put("layout/card_item_contacts_info_0", LayoutIds.card_item_contacts_info);
      sKeys.put("layout/card_item_email_info_0", LayoutIds.card_item_email_info);
      sKeys.put("layout/card_item_image_info_0", LayoutIds.card_item_image_info);
      sKeys.put("layout/card_item_phone_info_0", LayoutIds.card_item_phone_info);
      sKeys.put("layout/card_page_group_multi_0", LayoutIds.card_page_group_multi);
      sKeys.put("layout/card_page_group_single_0", LayoutIds.card_page_group_single);
      sKeys.put("layout/card_shop_risk_detail_view_model_0", LayoutIds.card_shop_risk_detail_view_model);
      sKeys.put("layout/card_shop_risk_tag_view_model_0", LayoutIds.card_shop_risk_tag_view_model);
      sKeys.put("layout/card_shop_risk_title_view_model_0", LayoutIds.card_shop_risk_title_view_model);
      sKeys.put("layout/card_table_content_0", LayoutIds.card_table_content);
      sKeys.put("layout/card_table_content_right_0", LayoutIds.card_table_content_right);
      sKeys.put("layout/card_table_head_right_0", LayoutIds.card_table_head_right);
      sKeys.put("layout/card_tag_view_model_common_0", LayoutIds.card_tag_view_model_common);
      sKeys.put("layout/card_template_view_model_0", LayoutIds.card_template_view_model);
      sKeys.put("layout/card_text_0", LayoutIds.card_text);
      sKeys.put("layout/card_text_icon_0", LayoutIds.card_text_icon);
      sKeys.put("layout/card_text_order_0", LayoutIds.card_text_order);
      sKeys.put("layout/card_text_tip_view_model_0", LayoutIds.card_text_tip_view_model);
      sKeys.put("layout/card_text_user_view_model_0", LayoutIds.card_text_user_view_model);
      sKeys.put("layout/card_text_view_model_0", LayoutIds.card_text_view_model);
      sKeys.put("layout/card_title_info_list_0", LayoutIds.card_title_info_list);
      sKeys.put("layout/filter_image_add_mixc_0", LayoutIds.filter_image_add_mixc);
      sKeys.put("layout/filter_image_delete_mixc_0", LayoutIds.filter_image_delete_mixc);
      sKeys.put("layout/fragment_scheme_test_0", LayoutIds.fragment_scheme_test);
      sKeys.put("layout/item_multi_choice_select_layout_0", LayoutIds.item_multi_choice_select_layout);
      sKeys.put("layout/item_router_path_0", LayoutIds.item_router_path);
      sKeys.put("layout/layout_item_form_choice_single_0", LayoutIds.layout_item_form_choice_single);
      sKeys.put("layout/layout_simple_list_text_item_0", LayoutIds.layout_simple_list_text_item);
      sKeys.put("layout/layout_simple_list_text_item_v2_0", LayoutIds.layout_simple_list_text_item_v2);
      sKeys.put("layout/node_bottom_sheet_item_0", LayoutIds.node_bottom_sheet_item);
      sKeys.put("layout/node_checked_text_view_0", LayoutIds.node_checked_text_view);
      sKeys.put("layout/node_empty_view_model_0", LayoutIds.node_empty_view_model);
      // The plain and _common node layouts each get their own key, in step with the separate
      // numbers 50 and 51 in the outer table.
      sKeys.put("layout/node_empty_view_model_common_0", LayoutIds.node_empty_view_model_common);
      sKeys.put("layout/node_input_view_model_0", LayoutIds.node_input_view_model);
      sKeys.put("layout/node_input_view_model_common_0", LayoutIds.node_input_view_model_common);
      sKeys.put("layout/node_internal_title_frame_layout_view_model_0", LayoutIds.node_internal_title_frame_layout_view_model);
      sKeys.put("layout/node_internal_title_frame_view_model_common_0", LayoutIds.node_internal_title_frame_view_model_common);
      sKeys.put("layout/node_internal_top_horizontal_pager2_layout_view_model_0", LayoutIds.node_internal_top_horizontal_pager2_layout_view_model);
      sKeys.put("layout/node_internal_vertical_pager2_layout_view_model_0", LayoutIds.node_internal_vertical_pager2_layout_view_model);
      sKeys.put("layout/node_item_dir_view_model_0", LayoutIds.node_item_dir_view_model);
      sKeys.put("layout/node_item_dir_view_model_common_0", LayoutIds.node_item_dir_view_model_common);
      sKeys.put("layout/node_item_select_view_model_0", LayoutIds.node_item_select_view_model);
      sKeys.put("layout/node_item_select_view_model_common_0", LayoutIds.node_item_select_view_model_common);
      sKeys.put("layout/node_select_date_view_model_0", LayoutIds.node_select_date_view_model);
      sKeys.put("layout/node_select_date_view_model_common_0", LayoutIds.node_select_date_view_model_common);
      sKeys.put("layout/node_tag_solid_rect_view_model_0", LayoutIds.node_tag_solid_rect_view_model);
      sKeys.put("layout/node_tag_solid_rect_view_model_common_0", LayoutIds.node_tag_solid_rect_view_model_common);
      sKeys.put("layout/node_tag_solid_view_model_0", LayoutIds.node_tag_solid_view_model);
      sKeys.put("layout/node_tag_solid_view_model_common_0", LayoutIds.node_tag_solid_view_model_common);
      sKeys.put("layout/node_tag_stroke_view_model_0", LayoutIds.node_tag_stroke_view_model);
      sKeys.put("layout/node_tag_stroke_view_model_common_0", LayoutIds.node_tag_stroke_view_model_common);
      sKeys.put("layout/node_tags_view_model_0", LayoutIds.node_tags_view_model);
      sKeys.put("layout/node_top_tags_view_model_0", LayoutIds.node_top_tags_view_model);
      sKeys.put("layout/place_holder_text_icon_0", LayoutIds.place_holder_text_icon);
      sKeys.put("layout/place_holder_text_rich_0", LayoutIds.place_holder_text_rich);
      sKeys.put("layout/popup_single_col_select_layout_0", LayoutIds.popup_single_col_select_layout);
      sKeys.put("layout/view_check_shop_status_0", LayoutIds.view_check_shop_status);
      sKeys.put("layout/view_compare_info_0", LayoutIds.view_compare_info);
      // The tag for fragment_page_container pairs with the resource id from common.LayoutIds,
      // matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP and case 77 in createBindingFrom51.
      sKeys.put("layout/fragment_page_container_0", common.LayoutIds.fragmentPageContainer);
    }
  }
}
