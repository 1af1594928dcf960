/*
 * Maps this module's layout resource ids to their data-binding classes. getDataBinder translates a
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 14. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId goes the other way, from such a tag back to the resource id through
 * InnerLayoutIdLookup.sKeys. collectDependencies returns the mappers of the libraries this module
 * uses, for layouts this mapper does not know; for those ids the methods here return null or 0.
 */
package com.belberio.cpms.module_device;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_device.databinding.ActivityDeviceListBindingImpl;
import com.belberio.cpms.module_device.databinding.ActivityDeviceSearchBindingImpl;
import com.belberio.cpms.module_device.databinding.ActivityLocationDetailNewBindingImpl;
import com.belberio.cpms.module_device.databinding.CardLocationDetailBasicBindingImpl;
import com.belberio.cpms.module_device.databinding.CardLocationDetailSimpleItemBindingImpl;
import com.belberio.cpms.module_device.databinding.CardRunningDataItemViewModelBindingImpl;
import com.belberio.cpms.module_device.databinding.ItemDeviceListBindingImpl;
import com.belberio.cpms.module_device.databinding.ItemDeviceListV2BindingImpl;
import com.belberio.cpms.module_device.databinding.ItemDeviceTodoBindingImpl;
import com.belberio.cpms.module_device.databinding.ItemDeviceTypeFilterLayoutBindingImpl;
import com.belberio.cpms.module_device.databinding.ItemInstallPositionFilterLayoutBindingImpl;
import com.belberio.cpms.module_device.databinding.ItemOperationTraceBindingImpl;
import com.belberio.cpms.module_device.databinding.PopupDeviceTypeFilterSelectLayoutBindingImpl;
import com.belberio.cpms.module_device.databinding.PopupInstallPositionFilterSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import device.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDEVICELIST = 1;

  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 2;

  private static final int LAYOUT_ACTIVITYLOCATIONDETAILNEW = 3;

  private static final int LAYOUT_CARDLOCATIONDETAILBASIC = 4;

  private static final int LAYOUT_CARDLOCATIONDETAILSIMPLEITEM = 5;

  private static final int LAYOUT_CARDRUNNINGDATAITEMVIEWMODEL = 6;

  private static final int LAYOUT_ITEMDEVICELIST = 7;

  private static final int LAYOUT_ITEMDEVICELISTV2 = 8;

  private static final int LAYOUT_ITEMDEVICETODO = 9;

  private static final int LAYOUT_ITEMDEVICETYPEFILTERLAYOUT = 10;

  private static final int LAYOUT_ITEMINSTALLPOSITIONFILTERLAYOUT = 11;

  private static final int LAYOUT_ITEMOPERATIONTRACE = 12;

  private static final int LAYOUT_POPUPDEVICETYPEFILTERSELECTLAYOUT = 13;

  private static final int LAYOUT_POPUPINSTALLPOSITIONFILTERSELECTLAYOUT = 14;

  /**
   * Capacity 14 matches the 14 entries put below. Adding a layout takes a new constant, a put
   * here, a case in the switch and an entry in sKeys, or the layout is treated as unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Key is the app-wide resource id, value the local constant that the switch in getDataBinder
    // uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_location_detail_new, LAYOUT_ACTIVITYLOCATIONDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_location_detail_basic, LAYOUT_CARDLOCATIONDETAILBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_location_detail_simple_item, LAYOUT_CARDLOCATIONDETAILSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_running_data_item_view_model, LAYOUT_CARDRUNNINGDATAITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_device_list_v2, LAYOUT_ITEMDEVICELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_device_todo, LAYOUT_ITEMDEVICETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_device_type_filter_layout, LAYOUT_ITEMDEVICETYPEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_install_position_filter_layout, LAYOUT_ITEMINSTALLPOSITIONFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_operation_trace, LAYOUT_ITEMOPERATIONTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_device_type_filter_select_layout, LAYOUT_POPUPDEVICETYPEFILTERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_install_position_filter_select_layout, LAYOUT_POPUPINSTALLPOSITIONFILTERSELECTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below, so the list never grows.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a view from item_device_todo maps LayoutIds.item_device_todo to 9 and reaches the
    // LAYOUT_ITEMDEVICETODO case. An id from another module gives 0, skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be on the root view passed in. Each case below accepts only the "_0" variant
      // string of its own layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root has no tag is treated as an error, not as an unknown
        // layout, so it throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICELIST: {
          // equals is called on the literal, so a tag of any type can be compared without a cast;
          // a non-String tag never matches and falls through to the IllegalArgumentException.
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESEARCH: {
          if ("layout/activity_device_search_0".equals(tag)) {
            return new ActivityDeviceSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONDETAILNEW: {
          if ("layout/activity_location_detail_new_0".equals(tag)) {
            return new ActivityLocationDetailNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLOCATIONDETAILBASIC: {
          if ("layout/card_location_detail_basic_0".equals(tag)) {
            return new CardLocationDetailBasicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_location_detail_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLOCATIONDETAILSIMPLEITEM: {
          if ("layout/card_location_detail_simple_item_0".equals(tag)) {
            return new CardLocationDetailSimpleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_location_detail_simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRUNNINGDATAITEMVIEWMODEL: {
          if ("layout/card_running_data_item_view_model_0".equals(tag)) {
            return new CardRunningDataItemViewModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_running_data_item_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            return new ItemDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELISTV2: {
          if ("layout/item_device_list_v2_0".equals(tag)) {
            return new ItemDeviceListV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETODO: {
          if ("layout/item_device_todo_0".equals(tag)) {
            return new ItemDeviceTodoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETYPEFILTERLAYOUT: {
          if ("layout/item_device_type_filter_layout_0".equals(tag)) {
            return new ItemDeviceTypeFilterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_type_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLPOSITIONFILTERLAYOUT: {
          if ("layout/item_install_position_filter_layout_0".equals(tag)) {
            return new ItemInstallPositionFilterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_install_position_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONTRACE: {
          if ("layout/item_operation_trace_0".equals(tag)) {
            return new ItemOperationTraceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_trace is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDEVICETYPEFILTERSELECTLAYOUT: {
          if ("layout/popup_device_type_filter_select_layout_0".equals(tag)) {
            return new PopupDeviceTypeFilterSelectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_device_type_filter_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINSTALLPOSITIONFILTERSELECTLAYOUT: {
          if ("layout/popup_install_position_filter_select_layout_0".equals(tag)) {
            return new PopupInstallPositionFilterSelectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_install_position_filter_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every positive constant has its own
    // case that either returns or throws.
    return null;
  }

  /**
   * This overload never builds a binding. For a known layout it only checks that the first view
   * has a tag, throwing if it is null, and in every other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_device_list_v2_0" yields LayoutIds.item_device_list_v2, while
    // "layout/item_device_list_v2_1" is absent and yields 0. Checking for null before unboxing
    // keeps the miss from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding variable ids are not resolved to names here.
    return null;
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId, the inverse of the tag checks in
   * getDataBinder. As a nested class, its static block runs on first use of sKeys, not when the
   * outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must match exactly the tag strings compared in getDataBinder; a key that differs there
     * makes getLayoutId and getDataBinder disagree on the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_device_list_0", LayoutIds.activity_device_list);
      sKeys.put("layout/activity_device_search_0", LayoutIds.activity_device_search);
      sKeys.put("layout/activity_location_detail_new_0", LayoutIds.activity_location_detail_new);
      sKeys.put("layout/card_location_detail_basic_0", LayoutIds.card_location_detail_basic);
      sKeys.put("layout/card_location_detail_simple_item_0", LayoutIds.card_location_detail_simple_item);
      sKeys.put("layout/card_running_data_item_view_model_0", LayoutIds.card_running_data_item_view_model);
      sKeys.put("layout/item_device_list_0", LayoutIds.item_device_list);
      sKeys.put("layout/item_device_list_v2_0", LayoutIds.item_device_list_v2);
      sKeys.put("layout/item_device_todo_0", LayoutIds.item_device_todo);
      sKeys.put("layout/item_device_type_filter_layout_0", LayoutIds.item_device_type_filter_layout);
      sKeys.put("layout/item_install_position_filter_layout_0", LayoutIds.item_install_position_filter_layout);
      sKeys.put("layout/item_operation_trace_0", LayoutIds.item_operation_trace);
      sKeys.put("layout/popup_device_type_filter_select_layout_0", LayoutIds.popup_device_type_filter_select_layout);
      sKeys.put("layout/popup_install_position_filter_select_layout_0", LayoutIds.popup_install_position_filter_select_layout);
    }
  }
}
