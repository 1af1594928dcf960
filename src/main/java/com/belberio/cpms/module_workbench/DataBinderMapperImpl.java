/*
 * Maps this module's data-binding layouts to their binding classes. A static SparseIntArray turns
 * each layout resource id from LayoutIds into a local number from 1 to 52. getDataBinder splits
 * that number into blocks of 50 and hands it to one of two switch methods. Each switch method
 * checks the root view's tag against the expected "layout/<name>_0" string and then constructs the
 * paired binding. InnerLayoutIdLookup holds the reverse direction, from tag string to resource id,
 * and backs getLayoutId, while collectDependencies returns the mappers of the libraries this
 * module depends on. The constants, both static tables and the switch cases all list the same 52
 * layouts and must be changed together.
 */
package com.belberio.cpms.module_workbench;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_workbench.databinding.ActivityMessageListBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterEditBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterListBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMireBexDetailBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterRatioUpdateBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterReplaceBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterShopListBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ActivityMeterZeroBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardAttachmentMeterEditBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardItemMeterSearchBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMessageNoticeViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMessageViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelAttachmentBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemChildBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemChildRecordBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemRecordBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelItemTopBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelSimpleItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterDirViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterMethodViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterReadModeViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopItemListBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopMiniViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopTitleBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterShopViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardMeterWellViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.CardShopListViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBindingImpl;
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelSubpageBindingImpl;
import com.belberio.cpms.module_workbench.databinding.FragmentMeterEditSubpageBindingImpl;
import com.belberio.cpms.module_workbench.databinding.FragmentMeterRecordSubpageBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ItemMeterChangeSelectBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ItemMeterEditChartReadingBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ItemMeterShopTitleBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutItemMeterChoiceTypeBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutMeterChoiceTypeBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutMeterMultiplyingPowerBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutMeterDaltaRexCardBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutMeterReadingChartBindingImpl;
import com.belberio.cpms.module_workbench.databinding.LayoutMeterTextCardBindingImpl;
import com.belberio.cpms.module_workbench.databinding.MeterRelatedShopCardBindingImpl;
import com.belberio.cpms.module_workbench.databinding.MeterShopInfoItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.NodeFilterBuildingItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.NodeFilterFloorItemBindingImpl;
import com.belberio.cpms.module_workbench.databinding.NodeMeterFilterItemViewModelBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ViewIncludeMeterChangeTopStatusBindingImpl;
import com.belberio.cpms.module_workbench.databinding.ViewMireBexButtonBindingImpl;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables and its arguments, so an instance carries no state of its
 * own, and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 52 without gaps, assigned in alphabetical order of the layout names.
   * None is 0, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats any result not above 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 1;

  private static final int LAYOUT_ACTIVITYMETEREDIT = 2;

  private static final int LAYOUT_ACTIVITYMETERLIST = 3;

  private static final int LAYOUT_ACTIVITYMETERMIXEDDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMETERRATIOUPDATE = 5;

  private static final int LAYOUT_ACTIVITYMETERREPLACE = 6;

  private static final int LAYOUT_ACTIVITYMETERSHOPLIST = 7;

  private static final int LAYOUT_ACTIVITYMETERZERO = 8;

  /**
   * Ids 9 to 31 cover the card_ layouts, still in alphabetical order: card_attachment first and
   * card_shop_list last.
   */
  private static final int LAYOUT_CARDATTACHMENTMETEREDIT = 9;

  private static final int LAYOUT_CARDITEMMETERSEARCH = 10;

  private static final int LAYOUT_CARDMESSAGENOTICEVIEWMODEL = 11;

  private static final int LAYOUT_CARDMESSAGEVIEWMODEL = 12;

  /**
   * Ids 13 to 20 carry card_meter_detail names, but createBindingInFirstBlock builds CardGarsaRel
   * binding classes for them. The switch, not the naming, decides which class each id produces.
   */
  private static final int LAYOUT_CARDMETERDETAILATTACHMENT = 13;

  private static final int LAYOUT_CARDMETERDETAILCHART = 14;

  private static final int LAYOUT_CARDMETERDETAILCHARTITEM = 15;

  private static final int LAYOUT_CARDMETERDETAILCHARTITEMCHILD = 16;

  private static final int LAYOUT_CARDMETERDETAILCHARTITEMCHILDRECORD = 17;

  private static final int LAYOUT_CARDMETERDETAILCHARTITEMRECORD = 18;

  private static final int LAYOUT_CARDMETERDETAILITEMTOP = 19;

  private static final int LAYOUT_CARDMETERDETAILSIMPLEITEM = 20;

  private static final int LAYOUT_CARDMETERDIRVIEWMODEL = 21;

  private static final int LAYOUT_CARDMETERMETHODVIEWMODEL = 22;

  private static final int LAYOUT_CARDMETERREADMODEVIEWMODEL = 23;

  private static final int LAYOUT_CARDMETERSHOP = 24;

  private static final int LAYOUT_CARDMETERSHOPITEM = 25;

  private static final int LAYOUT_CARDMETERSHOPITEMLIST = 26;

  private static final int LAYOUT_CARDMETERSHOPMINIVIEWMODEL = 27;

  private static final int LAYOUT_CARDMETERSHOPTITLE = 28;

  private static final int LAYOUT_CARDMETERSHOPVIEWMODEL = 29;

  private static final int LAYOUT_CARDMETERWELLVIEWMODEL = 30;

  private static final int LAYOUT_CARDSHOPLISTVIEWMODEL = 31;

  /**
   * The only dialog layout. It is bound by the same tag check as the activity, card and fragment
   * layouts, since the block methods make no distinction by layout kind.
   */
  private static final int LAYOUT_DIALOGMESSAGENOTICE = 32;

  private static final int LAYOUT_FRAGMENTMETERDETAILITEM = 33;

  private static final int LAYOUT_FRAGMENTMETERDETAILSUBPAGE = 34;

  private static final int LAYOUT_FRAGMENTMETEREDITSUBPAGE = 35;

  private static final int LAYOUT_FRAGMENTMETERRECORDSUBPAGE = 36;

  /**
   * Ids 37 to 39 are the item_ layouts and ids 40 to 45 the layout_ layouts.
   */
  private static final int LAYOUT_ITEMMETERCHANGESELECT = 37;

  private static final int LAYOUT_ITEMMETEREDITCHARTREADING = 38;

  private static final int LAYOUT_ITEMMETERSHOPTITLE = 39;

  private static final int LAYOUT_LAYOUTITEMMETERCHOICETYPE = 40;

  private static final int LAYOUT_LAYOUTMETERCHOICETYPE = 41;

  private static final int LAYOUT_LAYOUTMETERMULTIPLYINGPOWER = 42;

  /**
   * This id is built as LayoutMeterDaltaRexCardBindingImpl, although the layout it stands for is
   * layout_meter_ratio_edit_card.
   */
  private static final int LAYOUT_LAYOUTMETERRATIOEDITCARD = 43;

  private static final int LAYOUT_LAYOUTMETERREADINGCHART = 44;

  private static final int LAYOUT_LAYOUTMETERTEXTCARD = 45;

  private static final int LAYOUT_METERRELATEDSHOPCARD = 46;

  private static final int LAYOUT_METERSHOPINFOITEM = 47;

  private static final int LAYOUT_NODEFILTERBUILDINGITEM = 48;

  private static final int LAYOUT_NODEFILTERFLOORITEM = 49;

  /**
   * The last id in the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to
   * createBindingInFirstBlock.
   */
  private static final int LAYOUT_NODEMETERFILTERITEMVIEWMODEL = 50;

  /**
   * The first id in the second block: (51 - 1) / 50 is 1, so this id and the next are built by
   * createBindingInSecondBlock.
   */
  private static final int LAYOUT_VIEWINCLUDEMETERCHANGETOPSTATUS = 51;

  /**
   * The highest local id, and with it the number of layouts this mapper knows. It is built as
   * ViewMireBexButtonBindingImpl.
   */
  private static final int LAYOUT_VIEWMETERMIXEDBUTTON = 52;

  /**
   * Maps a resource id to a local id and is filled once by the static initializer below. The
   * capacity of 52 matches the number of puts. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so lookups need no hashing or boxing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a LayoutIds field with its local constant. To add a layout, add an entry
    // here, a new constant, a case in the block method its number falls in, and a tag key in
    // InnerLayoutIdLookup. Otherwise getDataBinder returns null or throws for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_edit, LAYOUT_ACTIVITYMETEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_list, LAYOUT_ACTIVITYMETERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_mixed_detail, LAYOUT_ACTIVITYMETERMIXEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_ratio_update, LAYOUT_ACTIVITYMETERRATIOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_replace, LAYOUT_ACTIVITYMETERREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_shop_list, LAYOUT_ACTIVITYMETERSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meter_zero, LAYOUT_ACTIVITYMETERZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_attachment_meter_edit, LAYOUT_CARDATTACHMENTMETEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_item_meter_search, LAYOUT_CARDITEMMETERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_message_notice_view_model, LAYOUT_CARDMESSAGENOTICEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_message_view_model, LAYOUT_CARDMESSAGEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_attachment, LAYOUT_CARDMETERDETAILATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_chart, LAYOUT_CARDMETERDETAILCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_chart_item, LAYOUT_CARDMETERDETAILCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_chart_item_child, LAYOUT_CARDMETERDETAILCHARTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_chart_item_child_record, LAYOUT_CARDMETERDETAILCHARTITEMCHILDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_chart_item_record, LAYOUT_CARDMETERDETAILCHARTITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_item_top, LAYOUT_CARDMETERDETAILITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_detail_simple_item, LAYOUT_CARDMETERDETAILSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_dir_view_model, LAYOUT_CARDMETERDIRVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_method_view_model, LAYOUT_CARDMETERMETHODVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_read_mode_view_model, LAYOUT_CARDMETERREADMODEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop, LAYOUT_CARDMETERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop_item, LAYOUT_CARDMETERSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop_item_list, LAYOUT_CARDMETERSHOPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop_mini_view_model, LAYOUT_CARDMETERSHOPMINIVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop_title, LAYOUT_CARDMETERSHOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_shop_view_model, LAYOUT_CARDMETERSHOPVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_meter_well_view_model, LAYOUT_CARDMETERWELLVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_shop_list_view_model, LAYOUT_CARDSHOPLISTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_message_notice, LAYOUT_DIALOGMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_meter_detail_item, LAYOUT_FRAGMENTMETERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_meter_detail_subpage, LAYOUT_FRAGMENTMETERDETAILSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_meter_edit_subpage, LAYOUT_FRAGMENTMETEREDITSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_meter_record_subpage, LAYOUT_FRAGMENTMETERRECORDSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_meter_change_select, LAYOUT_ITEMMETERCHANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_meter_edit_chart_reading, LAYOUT_ITEMMETEREDITCHARTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_meter_shop_title, LAYOUT_ITEMMETERSHOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_meter_choice_type, LAYOUT_LAYOUTITEMMETERCHOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_meter_choice_type, LAYOUT_LAYOUTMETERCHOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_meter_multiplying_power, LAYOUT_LAYOUTMETERMULTIPLYINGPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_meter_ratio_edit_card, LAYOUT_LAYOUTMETERRATIOEDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_meter_reading_chart, LAYOUT_LAYOUTMETERREADINGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_meter_text_card, LAYOUT_LAYOUTMETERTEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.meter_related_shop_card, LAYOUT_METERRELATEDSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.meter_shop_info_item, LAYOUT_METERSHOPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_filter_building_item, LAYOUT_NODEFILTERBUILDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_filter_floor_item, LAYOUT_NODEFILTERFLOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.node_meter_filter_item_view_model, LAYOUT_NODEMETERFILTERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_include_meter_change_top_status, LAYOUT_VIEWINCLUDEMETERCHANGETOPSTATUS);
    // The order of these puts does not affect lookups, because SparseIntArray sorts keys as they
    // are inserted; only the key-to-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_meter_mixed_button, LAYOUT_VIEWMETERMIXEDBUTTON);
  }

  /**
   * Builds a new list on each call holding one mapper per dependency library, ten in all, which
   * matches the initial capacity given to the ArrayList. Each mapper is constructed fresh on every
   * call, and the list order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The project's own lib_common and lib packages follow the androidx baseAdapters mapper and
    // the com.chad library mapper.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.cpms.lib_common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.menu.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.page2.DataBinderMapperImpl());
    result.add(new com.belberio.lib.service.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    // The caller receives the list directly; this method keeps no reference to it, so changes the
    // caller makes to it do not reach later calls.
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * 52 layouts. For a known layout, the root view must carry a tag: a null tag throws
   * RuntimeException, and a tag that does not match the layout throws IllegalArgumentException
   * from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout owned by one of the dependency mappers, makes
    // SparseIntArray.get return 0. That fails the check below, and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a block is chosen, because both block methods need it to check the
      // layout string before they construct anything.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag cannot be matched to a layout variant, so it fails here before
        // any binding is built. The message is the same for every layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: local id 8 gives (8 - 1) / 50 = 0 and goes to the first block, while local
      // id 52 gives 51 / 50 = 1 and goes to the second. Subtracting 1 first is what keeps id 50 in
      // block 0 rather than block 1.
      if (block == 0) {
        return createBindingInFirstBlock(component, view, localizedLayoutId, tag);
      }
      // With local ids limited to 1 through 52, the block number can only be 0 or 1, so these two
      // checks cover every id the table can return.
      if (block == 1) {
        return createBindingInSecondBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids not in the table, and also when a block method finds no case for the
    // local id it was given.
    return null;
  }

  /**
   * Handles a layout whose root is given as an array of views. A null or empty array returns null
   * at once. For a layout known here, the first view's tag must be non-null, or a RuntimeException
   * is thrown. Past that check, the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag string into its layout resource id through InnerLayoutIdLookup. For
   * example, "layout/activity_meter_edit_0" gives LayoutIds.activity_meter_edit. A null tag, or
   * one not among the 52 keys, gives 0, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for a missing key. The conditional below
    // returns 0 in that case instead of unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts exactly one tag string, the layout
   * name with a "layout/" prefix and a "_0" suffix, and constructs the paired binding from the
   * given component and view. Any other tag for that id throws IllegalArgumentException naming the
   * layout and the tag received. The caller has already made sure the tag is not null.
   */
  public final ViewDataBinding createBindingInFirstBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        // Calling equals on the literal rather than on tag means a tag that is not a String simply
        // fails the match and reaches the throw, instead of causing a cast error.
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        // Example: a view tagged "layout/activity_message_list_1" with this layout id ends here,
        // because only the _0 tag is accepted for any layout in this switch.
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETEREDIT: {
        if ("layout/activity_meter_edit_0".equals(tag)) {
          return new ActivityMeterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERLIST: {
        if ("layout/activity_meter_list_0".equals(tag)) {
          return new ActivityMeterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERMIXEDDETAIL: {
        // Pairs the activity_meter_mixed_detail layout and tag with
        // ActivityMireBexDetailBindingImpl. The class named in each case is what gets built,
        // whatever the constant is called.
        if ("layout/activity_meter_mixed_detail_0".equals(tag)) {
          return new ActivityMireBexDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_mixed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERRATIOUPDATE: {
        if ("layout/activity_meter_ratio_update_0".equals(tag)) {
          return new ActivityMeterRatioUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_ratio_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERREPLACE: {
        if ("layout/activity_meter_replace_0".equals(tag)) {
          return new ActivityMeterReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERSHOPLIST: {
        if ("layout/activity_meter_shop_list_0".equals(tag)) {
          return new ActivityMeterShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERZERO: {
        if ("layout/activity_meter_zero_0".equals(tag)) {
          return new ActivityMeterZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDATTACHMENTMETEREDIT: {
        if ("layout/card_attachment_meter_edit_0".equals(tag)) {
          return new CardAttachmentMeterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_attachment_meter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMMETERSEARCH: {
        if ("layout/card_item_meter_search_0".equals(tag)) {
          return new CardItemMeterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_meter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMESSAGENOTICEVIEWMODEL: {
        if ("layout/card_message_notice_view_model_0".equals(tag)) {
          return new CardMessageNoticeViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_message_notice_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMESSAGEVIEWMODEL: {
        if ("layout/card_message_view_model_0".equals(tag)) {
          return new CardMessageViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_message_view_model is invalid. Received: " + tag);
      }
      // From here through id 20, the card_meter_detail layouts are built as CardGarsaRel binding
      // classes, in the same order as their constants.
      case  LAYOUT_CARDMETERDETAILATTACHMENT: {
        if ("layout/card_meter_detail_attachment_0".equals(tag)) {
          return new CardGarsaRelAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILCHART: {
        if ("layout/card_meter_detail_chart_0".equals(tag)) {
          return new CardGarsaRelChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILCHARTITEM: {
        if ("layout/card_meter_detail_chart_item_0".equals(tag)) {
          return new CardGarsaRelChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILCHARTITEMCHILD: {
        if ("layout/card_meter_detail_chart_item_child_0".equals(tag)) {
          return new CardGarsaRelChartItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_chart_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILCHARTITEMCHILDRECORD: {
        if ("layout/card_meter_detail_chart_item_child_record_0".equals(tag)) {
          return new CardGarsaRelChartItemChildRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_chart_item_child_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILCHARTITEMRECORD: {
        if ("layout/card_meter_detail_chart_item_record_0".equals(tag)) {
          return new CardGarsaRelChartItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_chart_item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDETAILITEMTOP: {
        if ("layout/card_meter_detail_item_top_0".equals(tag)) {
          return new CardGarsaRelItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_item_top is invalid. Received: " + tag);
      }
      // The last of the eight CardGarsaRel cases; the card layouts from id 21 onward are built by
      // classes whose names follow the layout names.
      case  LAYOUT_CARDMETERDETAILSIMPLEITEM: {
        if ("layout/card_meter_detail_simple_item_0".equals(tag)) {
          return new CardGarsaRelSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_detail_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERDIRVIEWMODEL: {
        if ("layout/card_meter_dir_view_model_0".equals(tag)) {
          return new CardMeterDirViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_dir_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERMETHODVIEWMODEL: {
        if ("layout/card_meter_method_view_model_0".equals(tag)) {
          return new CardMeterMethodViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_method_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERREADMODEVIEWMODEL: {
        if ("layout/card_meter_read_mode_view_model_0".equals(tag)) {
          return new CardMeterReadModeViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_read_mode_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOP: {
        if ("layout/card_meter_shop_0".equals(tag)) {
          return new CardMeterShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOPITEM: {
        if ("layout/card_meter_shop_item_0".equals(tag)) {
          return new CardMeterShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOPITEMLIST: {
        if ("layout/card_meter_shop_item_list_0".equals(tag)) {
          return new CardMeterShopItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOPMINIVIEWMODEL: {
        if ("layout/card_meter_shop_mini_view_model_0".equals(tag)) {
          return new CardMeterShopMiniViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop_mini_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOPTITLE: {
        if ("layout/card_meter_shop_title_0".equals(tag)) {
          return new CardMeterShopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERSHOPVIEWMODEL: {
        if ("layout/card_meter_shop_view_model_0".equals(tag)) {
          return new CardMeterShopViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_shop_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMETERWELLVIEWMODEL: {
        if ("layout/card_meter_well_view_model_0".equals(tag)) {
          return new CardMeterWellViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_meter_well_view_model is invalid. Received: " + tag);
      }
      // Id 31 closes the run of card layouts. The dialog, fragment, item and layout_ cases follow
      // in the same alphabetical order as the constants.
      case  LAYOUT_CARDSHOPLISTVIEWMODEL: {
        if ("layout/card_shop_list_view_model_0".equals(tag)) {
          return new CardShopListViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_shop_list_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGENOTICE: {
        if ("layout/dialog_message_notice_0".equals(tag)) {
          return new DialogMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_notice is invalid. Received: " + tag);
      }
      // Ids 33 and 34 build FragmentGarsaRel classes for the fragment_meter_detail layouts,
      // matching the naming of the CardGarsaRel cases above.
      case  LAYOUT_FRAGMENTMETERDETAILITEM: {
        if ("layout/fragment_meter_detail_item_0".equals(tag)) {
          return new FragmentGarsaRelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERDETAILSUBPAGE: {
        if ("layout/fragment_meter_detail_subpage_0".equals(tag)) {
          return new FragmentGarsaRelSubpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_detail_subpage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETEREDITSUBPAGE: {
        if ("layout/fragment_meter_edit_subpage_0".equals(tag)) {
          return new FragmentMeterEditSubpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_edit_subpage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERRECORDSUBPAGE: {
        if ("layout/fragment_meter_record_subpage_0".equals(tag)) {
          return new FragmentMeterRecordSubpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_record_subpage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERCHANGESELECT: {
        if ("layout/item_meter_change_select_0".equals(tag)) {
          return new ItemMeterChangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_change_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETEREDITCHARTREADING: {
        if ("layout/item_meter_edit_chart_reading_0".equals(tag)) {
          return new ItemMeterEditChartReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_edit_chart_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERSHOPTITLE: {
        if ("layout/item_meter_shop_title_0".equals(tag)) {
          return new ItemMeterShopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_shop_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMETERCHOICETYPE: {
        if ("layout/layout_item_meter_choice_type_0".equals(tag)) {
          return new LayoutItemMeterChoiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_meter_choice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETERCHOICETYPE: {
        if ("layout/layout_meter_choice_type_0".equals(tag)) {
          return new LayoutMeterChoiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_choice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETERMULTIPLYINGPOWER: {
        if ("layout/layout_meter_multiplying_power_0".equals(tag)) {
          return new LayoutMeterMultiplyingPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_multiplying_power is invalid. Received: " + tag);
      }
      // The layout_meter_ratio_edit_card tag produces LayoutMeterDaltaRexCardBindingImpl, so a
      // search by layout name will not find this class name.
      case  LAYOUT_LAYOUTMETERRATIOEDITCARD: {
        if ("layout/layout_meter_ratio_edit_card_0".equals(tag)) {
          return new LayoutMeterDaltaRexCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_ratio_edit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETERREADINGCHART: {
        if ("layout/layout_meter_reading_chart_0".equals(tag)) {
          return new LayoutMeterReadingChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_reading_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETERTEXTCARD: {
        if ("layout/layout_meter_text_card_0".equals(tag)) {
          return new LayoutMeterTextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meter_text_card is invalid. Received: " + tag);
      }
      case  LAYOUT_METERRELATEDSHOPCARD: {
        if ("layout/meter_related_shop_card_0".equals(tag)) {
          return new MeterRelatedShopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meter_related_shop_card is invalid. Received: " + tag);
      }
      case  LAYOUT_METERSHOPINFOITEM: {
        if ("layout/meter_shop_info_item_0".equals(tag)) {
          return new MeterShopInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meter_shop_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEFILTERBUILDINGITEM: {
        if ("layout/node_filter_building_item_0".equals(tag)) {
          return new NodeFilterBuildingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_filter_building_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEFILTERFLOORITEM: {
        if ("layout/node_filter_floor_item_0".equals(tag)) {
          return new NodeFilterFloorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_filter_floor_item is invalid. Received: " + tag);
      }
      // Local id 50, the last case this block serves; the two ids above it belong to
      // createBindingInSecondBlock.
      case  LAYOUT_NODEMETERFILTERITEMVIEWMODEL: {
        if ("layout/node_meter_filter_item_view_model_0".equals(tag)) {
          return new NodeMeterFilterItemViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_meter_filter_item_view_model is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so this line is reached only when the method is
    // called directly with an id outside that range, such as 51 or 52.
    return null;
  }

  /**
   * Builds bindings for local ids 51 and 52 under the same tag rule as the first block: an exact
   * match on "layout/<name>_0", and IllegalArgumentException for any other tag. Any id without a
   * case, including every id from 1 to 50, returns null.
   */
  public final ViewDataBinding createBindingInSecondBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWINCLUDEMETERCHANGETOPSTATUS: {
        if ("layout/view_include_meter_change_top_status_0".equals(tag)) {
          return new ViewIncludeMeterChangeTopStatusBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, so the bad tag value is
        // visible in the exception text.
        throw new IllegalArgumentException("The tag for view_include_meter_change_top_status is invalid. Received: " + tag);
      }
      // The view_meter_mixed_button layout and tag build ViewMireBexButtonBindingImpl.
      case  LAYOUT_VIEWMETERMIXEDBUTTON: {
        if ("layout/view_meter_mixed_button_0".equals(tag)) {
          return new ViewMireBexButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meter_mixed_button is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 and 52 here, so null comes back only from direct calls made
    // with other ids.
    return null;
  }

  /**
   * Reverse table, from tag string to layout resource id. As a nested static class it is
   * initialized the first time sKeys is used, which in this file happens only in getLayoutId. Its
   * map is therefore not built until a tag lookup happens, even though the outer class's
   * SparseIntArray is built when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings the block methods compare against. If a key here differed from
     * its case string, getLayoutId would succeed for a tag that getDataBinder then rejects with
     * IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each value is the same LayoutIds field that INTERNAL_LAYOUT_ID_LOOKUP maps from. So
      // passing the result of getLayoutId to getDataBinder, for a view carrying the same tag,
      // reaches the case whose string equals this key.
      sKeys.put("layout/activity_message_list_0", LayoutIds.activity_message_list);
      sKeys.put("layout/activity_meter_edit_0", LayoutIds.activity_meter_edit);
      sKeys.put("layout/activity_meter_list_0", LayoutIds.activity_meter_list);
      sKeys.put("layout/activity_meter_mixed_detail_0", LayoutIds.activity_meter_mixed_detail);
      sKeys.put("layout/activity_meter_ratio_update_0", LayoutIds.activity_meter_ratio_update);
      sKeys.put("layout/activity_meter_replace_0", LayoutIds.activity_meter_replace);
      sKeys.put("layout/activity_meter_shop_list_0", LayoutIds.activity_meter_shop_list);
      sKeys.put("layout/activity_meter_zero_0", LayoutIds.activity_meter_zero);
      sKeys.put("layout/card_attachment_meter_edit_0", LayoutIds.card_attachment_meter_edit);
      sKeys.put("layout/card_item_meter_search_0", LayoutIds.card_item_meter_search);
      sKeys.put("layout/card_message_notice_view_model_0", LayoutIds.card_message_notice_view_model);
      sKeys.put("layout/card_message_view_model_0", LayoutIds.card_message_view_model);
      // The card_meter_detail keys map to the ids that createBindingInFirstBlock turns into
      // CardGarsaRel bindings.
      sKeys.put("layout/card_meter_detail_attachment_0", LayoutIds.card_meter_detail_attachment);
      sKeys.put("layout/card_meter_detail_chart_0", LayoutIds.card_meter_detail_chart);
      sKeys.put("layout/card_meter_detail_chart_item_0", LayoutIds.card_meter_detail_chart_item);
      sKeys.put("layout/card_meter_detail_chart_item_child_0", LayoutIds.card_meter_detail_chart_item_child);
      sKeys.put("layout/card_meter_detail_chart_item_child_record_0", LayoutIds.card_meter_detail_chart_item_child_record);
      sKeys.put("layout/card_meter_detail_chart_item_record_0", LayoutIds.card_meter_detail_chart_item_record);
      sKeys.put("layout/card_meter_detail_item_top_0", LayoutIds.card_meter_detail_item_top);
      sKeys.put("layout/card_meter_detail_simple_item_0", LayoutIds.card_meter_detail_simple_item);
      sKeys.put("layout/card_meter_dir_view_model_0", LayoutIds.card_meter_dir_view_model);
      sKeys.put("layout/card_meter_method_view_model_0", LayoutIds.card_meter_method_view_model);
      sKeys.put("layout/card_meter_read_mode_view_model_0", LayoutIds.card_meter_read_mode_view_model);
      sKeys.put("layout/card_meter_shop_0", LayoutIds.card_meter_shop);
      sKeys.put("layout/card_meter_shop_item_0", LayoutIds.card_meter_shop_item);
      sKeys.put("layout/card_meter_shop_item_list_0", LayoutIds.card_meter_shop_item_list);
      sKeys.put("layout/card_meter_shop_mini_view_model_0", LayoutIds.card_meter_shop_mini_view_model);
      sKeys.put("layout/card_meter_shop_title_0", LayoutIds.card_meter_shop_title);
      sKeys.put("layout/card_meter_shop_view_model_0", LayoutIds.card_meter_shop_view_model);
      sKeys.put("layout/card_meter_well_view_model_0", LayoutIds.card_meter_well_view_model);
      sKeys.put("layout/card_shop_list_view_model_0", LayoutIds.card_shop_list_view_model);
      sKeys.put("layout/dialog_message_notice_0", LayoutIds.dialog_message_notice);
      sKeys.put("layout/fragment_meter_detail_item_0", LayoutIds.fragment_meter_detail_item);
      sKeys.put("layout/fragment_meter_detail_subpage_0", LayoutIds.fragment_meter_detail_subpage);
      sKeys.put("layout/fragment_meter_edit_subpage_0", LayoutIds.fragment_meter_edit_subpage);
      sKeys.put("layout/fragment_meter_record_subpage_0", LayoutIds.fragment_meter_record_subpage);
      sKeys.put("layout/item_meter_change_select_0", LayoutIds.item_meter_change_select);
      sKeys.put("layout/item_meter_edit_chart_reading_0", LayoutIds.item_meter_edit_chart_reading);
      sKeys.put("layout/item_meter_shop_title_0", LayoutIds.item_meter_shop_title);
      sKeys.put("layout/layout_item_meter_choice_type_0", LayoutIds.layout_item_meter_choice_type);
      sKeys.put("layout/layout_meter_choice_type_0", LayoutIds.layout_meter_choice_type);
      sKeys.put("layout/layout_meter_multiplying_power_0", LayoutIds.layout_meter_multiplying_power);
      sKeys.put("layout/layout_meter_ratio_edit_card_0", LayoutIds.layout_meter_ratio_edit_card);
      sKeys.put("layout/layout_meter_reading_chart_0", LayoutIds.layout_meter_reading_chart);
      sKeys.put("layout/layout_meter_text_card_0", LayoutIds.layout_meter_text_card);
      sKeys.put("layout/meter_related_shop_card_0", LayoutIds.meter_related_shop_card);
      sKeys.put("layout/meter_shop_info_item_0", LayoutIds.meter_shop_info_item);
      sKeys.put("layout/node_filter_building_item_0", LayoutIds.node_filter_building_item);
      sKeys.put("layout/node_filter_floor_item_0", LayoutIds.node_filter_floor_item);
      sKeys.put("layout/node_meter_filter_item_view_model_0", LayoutIds.node_meter_filter_item_view_model);
      sKeys.put("layout/view_include_meter_change_top_status_0", LayoutIds.view_include_meter_change_top_status);
      // The last of the 52 keys; it matches the second-block case for local id 52.
      sKeys.put("layout/view_meter_mixed_button_0", LayoutIds.view_meter_mixed_button);
    }
  }
}
