/*
 * Maps layout resource IDs and root-view tags to the binding classes of twenty-four layouts, and
 * lists further mappers to consult. getDataBinder first turns a layout ID into a small local key
 * through layoutIdsByKey. That key selects a switch case, and the case checks the root view's tag
 * before it builds the matching binding. getLayoutId goes the other way, from a tag string back to
 * a layout ID, through LayoutTagMap. The two tables and the switch must list the same layouts
 * under matching tag strings for both directions to agree.
 */
package com.belberio.cpms.task;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.task.databinding.ActivityPendingOrderBindingImpl;
import com.belberio.cpms.task.databinding.ActivityPlanExceptionBaseListBindingImpl;
import com.belberio.cpms.task.databinding.ActivityPlanExceptionCloseBindingImpl;
import com.belberio.cpms.task.databinding.CardItemObnoRexWorkOrderDialogBindingImpl;
import com.belberio.cpms.task.databinding.CardJobExceptionItemBindingImpl;
import com.belberio.cpms.task.databinding.CardPendingOrderViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoBizViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoCheckViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoContentViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoEhsViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoHeaderViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoLicenseViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoObnoRexViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoRepairViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoSelfCheckViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoTagViewModelBindingImpl;
import com.belberio.cpms.task.databinding.CardTodoTenantViewModelBindingImpl;
import com.belberio.cpms.task.databinding.FragmentHomeBindingImpl;
import com.belberio.cpms.task.databinding.FragmentTodoBindingImpl;
import com.belberio.cpms.task.databinding.ItemLorroRiaBindingImpl;
import com.belberio.cpms.task.databinding.ItemRuleRecordBindingImpl;
import com.belberio.cpms.task.databinding.ItemWorkOrderBindingImpl;
import com.belberio.cpms.task.databinding.LayoutTodoTabItemBindingImpl;
import com.belberio.cpms.task.databinding.ViewBottomApplyExceptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.task.resources.ResourceIds;

/**
 * Keeps no instance fields: every lookup reads the two static tables, so all instances resolve
 * layouts and tags identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local keys run from 1 to 24 with no gap or repeat. They must stay above zero because
   * SparseIntArray.get returns 0 for an absent layout ID, and getDataBinder treats 0 as a layout
   * it does not handle.
   */
  private static final int LAYOUT_ACTIVITYPENDINGORDER = 1;

  private static final int LAYOUT_ACTIVITYPLANEXCEPTIONBASELIST = 2;

  private static final int LAYOUT_ACTIVITYPLANEXCEPTIONCLOSE = 3;

  private static final int LAYOUT_CARDITEMPLANJOBWORKORDERDIALOG = 4;

  private static final int LAYOUT_CARDJOBEXCEPTIONITEM = 5;

  private static final int LAYOUT_CARDPENDINGORDERVIEWMODEL = 6;

  private static final int LAYOUT_CARDTODOBIZVIEWMODEL = 7;

  private static final int LAYOUT_CARDTODOCHECKVIEWMODEL = 8;

  private static final int LAYOUT_CARDTODOCONTENTVIEWMODEL = 9;

  private static final int LAYOUT_CARDTODOEHSVIEWMODEL = 10;

  private static final int LAYOUT_CARDTODOHEADERVIEWMODEL = 11;

  private static final int LAYOUT_CARDTODOLICENSEVIEWMODEL = 12;

  private static final int LAYOUT_CARDTODOPLANJOBVIEWMODEL = 13;

  private static final int LAYOUT_CARDTODOREPAIRVIEWMODEL = 14;

  private static final int LAYOUT_CARDTODOSELFCHECKVIEWMODEL = 15;

  private static final int LAYOUT_CARDTODOTAGVIEWMODEL = 16;

  private static final int LAYOUT_CARDTODOTENANTVIEWMODEL = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTTODO = 19;

  private static final int LAYOUT_ITEMPLANRULE = 20;

  private static final int LAYOUT_ITEMRULERECORD = 21;

  private static final int LAYOUT_ITEMWORKORDER = 22;

  private static final int LAYOUT_LAYOUTTODOTABITEM = 23;

  private static final int LAYOUT_VIEWBOTTOMAPPLYEXCEPTION = 24;

  /**
   * Initial capacity 24 equals the number of entries put in the static block below.
   */
  public static final SparseIntArray layoutIdsByKey = new SparseIntArray(24);

  static {
    // Keys are layout IDs from ResourceIds and values are the local keys above. For example,
    // ResourceIds.fragment_home maps to 18, which selects the LAYOUT_FRAGMENTHOME case in
    // getDataBinder.
    layoutIdsByKey.put(ResourceIds.activity_pending_order, LAYOUT_ACTIVITYPENDINGORDER);
    layoutIdsByKey.put(ResourceIds.activity_plan_exception_base_list, LAYOUT_ACTIVITYPLANEXCEPTIONBASELIST);
    layoutIdsByKey.put(ResourceIds.activity_plan_exception_close, LAYOUT_ACTIVITYPLANEXCEPTIONCLOSE);
    layoutIdsByKey.put(ResourceIds.card_item_plan_job_work_order_dialog, LAYOUT_CARDITEMPLANJOBWORKORDERDIALOG);
    layoutIdsByKey.put(ResourceIds.card_job_exception_item, LAYOUT_CARDJOBEXCEPTIONITEM);
    layoutIdsByKey.put(ResourceIds.card_pending_order_view_model, LAYOUT_CARDPENDINGORDERVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_biz_view_model, LAYOUT_CARDTODOBIZVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_check_view_model, LAYOUT_CARDTODOCHECKVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_content_view_model, LAYOUT_CARDTODOCONTENTVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_ehs_view_model, LAYOUT_CARDTODOEHSVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_header_view_model, LAYOUT_CARDTODOHEADERVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_license_view_model, LAYOUT_CARDTODOLICENSEVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_plan_job_view_model, LAYOUT_CARDTODOPLANJOBVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_repair_view_model, LAYOUT_CARDTODOREPAIRVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_self_check_view_model, LAYOUT_CARDTODOSELFCHECKVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_tag_view_model, LAYOUT_CARDTODOTAGVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.card_todo_tenant_view_model, LAYOUT_CARDTODOTENANTVIEWMODEL);
    layoutIdsByKey.put(ResourceIds.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdsByKey.put(ResourceIds.fragment_todo, LAYOUT_FRAGMENTTODO);
    layoutIdsByKey.put(ResourceIds.item_plan_rule, LAYOUT_ITEMPLANRULE);
    layoutIdsByKey.put(ResourceIds.item_rule_record, LAYOUT_ITEMRULERECORD);
    layoutIdsByKey.put(ResourceIds.item_work_order, LAYOUT_ITEMWORKORDER);
    layoutIdsByKey.put(ResourceIds.layout_todo_tab_item, LAYOUT_LAYOUTTODOTABITEM);
    layoutIdsByKey.put(ResourceIds.view_bottom_apply_exception, LAYOUT_VIEWBOTTOMAPPLYEXCEPTION);
  }

  /**
   * Returns the binding for one root view, or null when layoutId has no entry in layoutIdsByKey.
   * Worked example: ResourceIds.item_work_order gives key 22, the view's tag must then equal
   * "layout/item_work_order_0", and an ItemWorkOrderBindingImpl is built over view with the given
   * component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId makes SparseIntArray.get return 0, which fails the test below and falls
    // through to the null return.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view whose layout
      // is absent never reaches the tag checks.
      final Object tag = view.getTag();
      // A recognized layout whose root has no tag throws instead of returning null, because
      // without a tag it cannot be matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form "layout/<layout name>_0". Any other tag
      // throws IllegalArgumentException that quotes the tag received, so a view is never bound
      // with a binding class meant for a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPENDINGORDER: {
          if ("layout/activity_pending_order_0".equals(tag)) {
            return new ActivityPendingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANEXCEPTIONBASELIST: {
          if ("layout/activity_plan_exception_base_list_0".equals(tag)) {
            return new ActivityPlanExceptionBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_exception_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANEXCEPTIONCLOSE: {
          if ("layout/activity_plan_exception_close_0".equals(tag)) {
            return new ActivityPlanExceptionCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_exception_close is invalid. Received: " + tag);
        }
        // The key for card_item_plan_job_work_order_dialog builds
        // CardItemObnoRexWorkOrderDialogBindingImpl; when searching, look up this case by the
        // layout name, not by the class name.
        case  LAYOUT_CARDITEMPLANJOBWORKORDERDIALOG: {
          if ("layout/card_item_plan_job_work_order_dialog_0".equals(tag)) {
            return new CardItemObnoRexWorkOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_plan_job_work_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDJOBEXCEPTIONITEM: {
          if ("layout/card_job_exception_item_0".equals(tag)) {
            return new CardJobExceptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_job_exception_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPENDINGORDERVIEWMODEL: {
          if ("layout/card_pending_order_view_model_0".equals(tag)) {
            return new CardPendingOrderViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_pending_order_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOBIZVIEWMODEL: {
          if ("layout/card_todo_biz_view_model_0".equals(tag)) {
            return new CardTodoBizViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_biz_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOCHECKVIEWMODEL: {
          if ("layout/card_todo_check_view_model_0".equals(tag)) {
            return new CardTodoCheckViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_check_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOCONTENTVIEWMODEL: {
          if ("layout/card_todo_content_view_model_0".equals(tag)) {
            return new CardTodoContentViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_content_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOEHSVIEWMODEL: {
          if ("layout/card_todo_ehs_view_model_0".equals(tag)) {
            return new CardTodoEhsViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_ehs_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOHEADERVIEWMODEL: {
          if ("layout/card_todo_header_view_model_0".equals(tag)) {
            return new CardTodoHeaderViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_header_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOLICENSEVIEWMODEL: {
          if ("layout/card_todo_license_view_model_0".equals(tag)) {
            return new CardTodoLicenseViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_license_view_model is invalid. Received: " + tag);
        }
        // The layout card_todo_plan_job_view_model is bound by
        // CardTodoObnoRexViewModelBindingImpl; the key and the tag both follow the layout name.
        case  LAYOUT_CARDTODOPLANJOBVIEWMODEL: {
          if ("layout/card_todo_plan_job_view_model_0".equals(tag)) {
            return new CardTodoObnoRexViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_plan_job_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOREPAIRVIEWMODEL: {
          if ("layout/card_todo_repair_view_model_0".equals(tag)) {
            return new CardTodoRepairViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_repair_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOSELFCHECKVIEWMODEL: {
          if ("layout/card_todo_self_check_view_model_0".equals(tag)) {
            return new CardTodoSelfCheckViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_self_check_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOTAGVIEWMODEL: {
          if ("layout/card_todo_tag_view_model_0".equals(tag)) {
            return new CardTodoTagViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_tag_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTODOTENANTVIEWMODEL: {
          if ("layout/card_todo_tenant_view_model_0".equals(tag)) {
            return new CardTodoTenantViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_todo_tenant_view_model is invalid. Received: " + tag);
        }
        // Example: a view inflated from fragment_home carries the tag "layout/fragment_home_0" and
        // gets a FragmentHomeBindingImpl; the same view with any other tag throws here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_todo_0".equals(tag)) {
            return new FragmentTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
        }
        // The layout item_plan_rule is bound by ItemLorroRiaBindingImpl; the key and the tag both
        // follow the layout name.
        case  LAYOUT_ITEMPLANRULE: {
          if ("layout/item_plan_rule_0".equals(tag)) {
            return new ItemLorroRiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULERECORD: {
          if ("layout/item_rule_record_0".equals(tag)) {
            return new ItemRuleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDER: {
          if ("layout/item_work_order_0".equals(tag)) {
            return new ItemWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODOTABITEM: {
          if ("layout/layout_todo_tab_item_0".equals(tag)) {
            return new LayoutTodoTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_todo_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMAPPLYEXCEPTION: {
          if ("layout/view_bottom_apply_exception_0".equals(tag)) {
            return new ViewBottomApplyExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_apply_exception is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID has no local key. Every value stored in layoutIdsByKey, 1
    // through 24, has a case that either returns or throws, so no matched key leaves the switch.
    return null;
  }

  /**
   * Overload that takes several root views and reads the tag from the first one only. A null or
   * empty array returns null before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same key lookup as the single-view method: 0 means the layout is not in the table, and
    // the method returns null.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A recognized layout whose first view has no tag throws, just as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the twenty-four layouts has a case in this switch. A recognized layout with a tag
      // therefore ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout ID, for example "layout/fragment_todo_0" to
   * ResourceIds.fragment_todo. A null tag, or a tag that is not in LayoutTagMap, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first reference to LayoutTagMap, so the first non-null call here runs that
    // class's static block and fills the table.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // The null test guards the unboxing: without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Builds a new list of eleven other mappers on every call, one new instance of each. The initial
   * capacity of 11 matches the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout-ID table read by getLayoutId. It holds the same 24 layouts as layoutIdsByKey,
   * each under the exact tag its switch case accepts, so any layout ID returned by getLayoutId is
   * one that getDataBinder recognizes.
   */
  public static class LayoutTagMap {
    /**
     * A requested capacity of 24 is rounded up to a 32-bucket table, whose threshold at the
     * default 0.75 load factor is 24. The 24 puts below therefore never cause a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(24);

    static {
      // Values are full layout resource IDs, boxed with Integer.valueOf, not the 1-24 local keys
      // of the outer class. Each tag string must match its switch case character for character.
      layoutIdsByTag.put("layout/activity_pending_order_0", Integer.valueOf(ResourceIds.activity_pending_order));
      layoutIdsByTag.put("layout/activity_plan_exception_base_list_0", Integer.valueOf(ResourceIds.activity_plan_exception_base_list));
      layoutIdsByTag.put("layout/activity_plan_exception_close_0", Integer.valueOf(ResourceIds.activity_plan_exception_close));
      layoutIdsByTag.put("layout/card_item_plan_job_work_order_dialog_0", Integer.valueOf(ResourceIds.card_item_plan_job_work_order_dialog));
      layoutIdsByTag.put("layout/card_job_exception_item_0", Integer.valueOf(ResourceIds.card_job_exception_item));
      layoutIdsByTag.put("layout/card_pending_order_view_model_0", Integer.valueOf(ResourceIds.card_pending_order_view_model));
      layoutIdsByTag.put("layout/card_todo_biz_view_model_0", Integer.valueOf(ResourceIds.card_todo_biz_view_model));
      layoutIdsByTag.put("layout/card_todo_check_view_model_0", Integer.valueOf(ResourceIds.card_todo_check_view_model));
      layoutIdsByTag.put("layout/card_todo_content_view_model_0", Integer.valueOf(ResourceIds.card_todo_content_view_model));
      layoutIdsByTag.put("layout/card_todo_ehs_view_model_0", Integer.valueOf(ResourceIds.card_todo_ehs_view_model));
      layoutIdsByTag.put("layout/card_todo_header_view_model_0", Integer.valueOf(ResourceIds.card_todo_header_view_model));
      layoutIdsByTag.put("layout/card_todo_license_view_model_0", Integer.valueOf(ResourceIds.card_todo_license_view_model));
      layoutIdsByTag.put("layout/card_todo_plan_job_view_model_0", Integer.valueOf(ResourceIds.card_todo_plan_job_view_model));
      layoutIdsByTag.put("layout/card_todo_repair_view_model_0", Integer.valueOf(ResourceIds.card_todo_repair_view_model));
      layoutIdsByTag.put("layout/card_todo_self_check_view_model_0", Integer.valueOf(ResourceIds.card_todo_self_check_view_model));
      layoutIdsByTag.put("layout/card_todo_tag_view_model_0", Integer.valueOf(ResourceIds.card_todo_tag_view_model));
      layoutIdsByTag.put("layout/card_todo_tenant_view_model_0", Integer.valueOf(ResourceIds.card_todo_tenant_view_model));
      layoutIdsByTag.put("layout/fragment_home_0", Integer.valueOf(ResourceIds.fragment_home));
      layoutIdsByTag.put("layout/fragment_todo_0", Integer.valueOf(ResourceIds.fragment_todo));
      layoutIdsByTag.put("layout/item_plan_rule_0", Integer.valueOf(ResourceIds.item_plan_rule));
      layoutIdsByTag.put("layout/item_rule_record_0", Integer.valueOf(ResourceIds.item_rule_record));
      layoutIdsByTag.put("layout/item_work_order_0", Integer.valueOf(ResourceIds.item_work_order));
      layoutIdsByTag.put("layout/layout_todo_tab_item_0", Integer.valueOf(ResourceIds.layout_todo_tab_item));
      layoutIdsByTag.put("layout/view_bottom_apply_exception_0", Integer.valueOf(ResourceIds.view_bottom_apply_exception));
    }
  }
}
