/*
 * Maps this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns a layout id into a local index from 1 to 20 through layoutIdMap. It then
 * checks the root view's tag against the one string expected for that layout and builds the
 * matching binding. getLayoutId works the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup.sKeys. Both tables are filled in static initializers and must list the same
 * twenty layouts. collectDependencies lists the mappers of other modules, so the library can
 * resolve layouts that are absent from these tables.
 */
package com.belberio.commercial.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.commercial.module_mine.databinding.ActivityContactAddressDetailBindingImpl;
import com.belberio.commercial.module_mine.databinding.ActivityContactAddressListBindingImpl;
import com.belberio.commercial.module_mine.databinding.ActivityContactAddressSearchBindingImpl;
import com.belberio.commercial.module_mine.databinding.ActivityCreateContactBindingImpl;
import com.belberio.commercial.module_mine.databinding.ActivityStatusSettingBindingImpl;
import com.belberio.commercial.module_mine.databinding.ActivityWorkStatusBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressAlphaDividerBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressDetailNormalBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressDetailPhoneBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressItemBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressLineViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactAddressSearchItemBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardContactDeleteViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardInputMultiTextViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardInputTelViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardInputTextViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.CardSexSelectorViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.FragmentMineBindingImpl;
import com.belberio.commercial.module_mine.databinding.NodeInputInterCodeViewModelBindingImpl;
import com.belberio.commercial.module_mine.databinding.NodeSingleSexViewModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mineres.LayoutIds;

/**
 * Holds no per-instance state; both lookup tables are static and shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is a layout resource id; value is a local index from 1 to 20 that only the switch in
   * getDataBinder uses. Indices start at 1 because SparseIntArray.get returns 0 for a missing key,
   * so 0 means the layout is not one of this module's. The capacity of 20 matches the number of
   * entries.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(20);

  static {
    // The index given here is the case number in getDataBinder. Adding a layout needs a new index
    // here, a new case there and a new tag in sKeys.
    layoutIdMap.put(LayoutIds.activity_contact_address_detail, 1);
    layoutIdMap.put(LayoutIds.activity_contact_address_list, 2);
    layoutIdMap.put(LayoutIds.activity_contact_address_search, 3);
    layoutIdMap.put(LayoutIds.activity_create_contact, 4);
    layoutIdMap.put(LayoutIds.activity_status_setting, 5);
    layoutIdMap.put(LayoutIds.activity_work_status, 6);
    layoutIdMap.put(LayoutIds.card_contact_address_alpha_divider, 7);
    layoutIdMap.put(LayoutIds.card_contact_address_detail_normal, 8);
    layoutIdMap.put(LayoutIds.card_contact_address_detail_phone, 9);
    layoutIdMap.put(LayoutIds.card_contact_address_item, 10);
    layoutIdMap.put(LayoutIds.card_contact_address_line_view_model, 11);
    layoutIdMap.put(LayoutIds.card_contact_address_search_item, 12);
    layoutIdMap.put(LayoutIds.card_contact_delete_view_model, 13);
    layoutIdMap.put(LayoutIds.card_input_multi_text_view_model, 14);
    layoutIdMap.put(LayoutIds.card_input_tel_view_model, 15);
    layoutIdMap.put(LayoutIds.card_input_text_view_model, 16);
    layoutIdMap.put(LayoutIds.card_sex_selector_view_model, 17);
    layoutIdMap.put(LayoutIds.fragment_mine, 18);
    layoutIdMap.put(LayoutIds.node_input_inter_code_view_model, 19);
    layoutIdMap.put(LayoutIds.node_single_sex_view_model, 20);
  }

  /**
   * Each call builds a fresh list with fresh mapper instances; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers are added below, matching this initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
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
    result.add(new com.example.lib_debug_no_op.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a known layout, throws if the root's tag is null or wrong, and returns
   * null only for a layout id not in layoutIdMap.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.fragment_mine gives 18, while an id that was never put gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws rather than returning null, because the layout id has already matched a
      // layout of this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. Any other tag throws
      // IllegalArgumentException naming the received tag, so a view inflated from a different
      // layout is never bound with the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_contact_address_detail_0".equals(tag)) {
            return new ActivityContactAddressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_address_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_contact_address_list_0".equals(tag)) {
            return new ActivityContactAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_address_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_contact_address_search_0".equals(tag)) {
            return new ActivityContactAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_address_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_create_contact_0".equals(tag)) {
            return new ActivityCreateContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_contact is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_status_setting_0".equals(tag)) {
            return new ActivityStatusSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_work_status_0".equals(tag)) {
            return new ActivityWorkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_status is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/card_contact_address_alpha_divider_0".equals(tag)) {
            return new CardContactAddressAlphaDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_alpha_divider is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/card_contact_address_detail_normal_0".equals(tag)) {
            return new CardContactAddressDetailNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_detail_normal is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/card_contact_address_detail_phone_0".equals(tag)) {
            return new CardContactAddressDetailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_detail_phone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/card_contact_address_item_0".equals(tag)) {
            return new CardContactAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/card_contact_address_line_view_model_0".equals(tag)) {
            return new CardContactAddressLineViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_line_view_model is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/card_contact_address_search_item_0".equals(tag)) {
            return new CardContactAddressSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_address_search_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/card_contact_delete_view_model_0".equals(tag)) {
            return new CardContactDeleteViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contact_delete_view_model is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/card_input_multi_text_view_model_0".equals(tag)) {
            return new CardInputMultiTextViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_input_multi_text_view_model is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/card_input_tel_view_model_0".equals(tag)) {
            return new CardInputTelViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_input_tel_view_model is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/card_input_text_view_model_0".equals(tag)) {
            return new CardInputTextViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_input_text_view_model is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/card_sex_selector_view_model_0".equals(tag)) {
            return new CardSexSelectorViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sex_selector_view_model is invalid. Received: " + tag);
        }
        case  18: {
          // Traced: LayoutIds.fragment_mine maps to 18, and a root tagged layout/fragment_mine_0
          // yields a FragmentMineBindingImpl built on that view.
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/node_input_inter_code_view_model_0".equals(tag)) {
            return new NodeInputInterCodeViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_input_inter_code_view_model is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/node_single_sex_view_model_0".equals(tag)) {
            return new NodeSingleSexViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for node_single_sex_view_model is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the id is not in layoutIdMap; every known
    // index either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, the first view must carry a tag or a RuntimeException is
    // thrown. No binding is built from several views here, so every path that does not throw
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check; returning the Integer straight from get
    // would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of layoutIdMap's keys: tag string to layout resource id. As a nested static class, its
   * initializer runs on first use of sKeys, which happens in getLayoutId, rather than when the
   * outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal the string tested in the matching getDataBinder case, or a tag
      // accepted there would give 0 here.
      sKeys.put("layout/activity_contact_address_detail_0", LayoutIds.activity_contact_address_detail);
      sKeys.put("layout/activity_contact_address_list_0", LayoutIds.activity_contact_address_list);
      sKeys.put("layout/activity_contact_address_search_0", LayoutIds.activity_contact_address_search);
      sKeys.put("layout/activity_create_contact_0", LayoutIds.activity_create_contact);
      sKeys.put("layout/activity_status_setting_0", LayoutIds.activity_status_setting);
      sKeys.put("layout/activity_work_status_0", LayoutIds.activity_work_status);
      sKeys.put("layout/card_contact_address_alpha_divider_0", LayoutIds.card_contact_address_alpha_divider);
      sKeys.put("layout/card_contact_address_detail_normal_0", LayoutIds.card_contact_address_detail_normal);
      sKeys.put("layout/card_contact_address_detail_phone_0", LayoutIds.card_contact_address_detail_phone);
      sKeys.put("layout/card_contact_address_item_0", LayoutIds.card_contact_address_item);
      sKeys.put("layout/card_contact_address_line_view_model_0", LayoutIds.card_contact_address_line_view_model);
      sKeys.put("layout/card_contact_address_search_item_0", LayoutIds.card_contact_address_search_item);
      sKeys.put("layout/card_contact_delete_view_model_0", LayoutIds.card_contact_delete_view_model);
      sKeys.put("layout/card_input_multi_text_view_model_0", LayoutIds.card_input_multi_text_view_model);
      sKeys.put("layout/card_input_tel_view_model_0", LayoutIds.card_input_tel_view_model);
      sKeys.put("layout/card_input_text_view_model_0", LayoutIds.card_input_text_view_model);
      sKeys.put("layout/card_sex_selector_view_model_0", LayoutIds.card_sex_selector_view_model);
      sKeys.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
      sKeys.put("layout/node_input_inter_code_view_model_0", LayoutIds.node_input_inter_code_view_model);
      sKeys.put("layout/node_single_sex_view_model_0", LayoutIds.node_single_sex_view_model);
    }
  }
}
