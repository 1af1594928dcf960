/*
 * Registers every page of group "workbench" in the router's path table. When a path of this group
 * is first asked for, the router calls loadInto with its atlas map. Each entry maps a path string
 * to a RouteMeta holding the page kind (Activity or Fragment), its class, the same path again, the
 * group name and the names of the extras it takes. ARouter$$Root$$workbench points the group name
 * "workbench" at this class, so the two must agree on that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.workbench.WorkBenchFragment;
import com.belberio.cpms.workbench.WorkbenchFragmentNew;
import com.belberio.cpms.workbench.dataOverview.DataOverviewActivity;
import com.belberio.cpms.workbench.dataOverview.StatisticsDetailFragment;
import com.belberio.cpms.workbench.view.AppManagerActivity;
import com.belberio.cpms.workbench.view.AppViewActivity;
import com.belberio.cpms.workbench.view.ContactSearchActivity;
import com.belberio.cpms.workbench.view.CreateWorkOrderNoticeActivity;
import com.belberio.cpms.workbench.view.CreateWorkOrderPublicAreaActivity;
import com.belberio.cpms.workbench.view.CreateWorkOrderRentAreaActivity;
import com.belberio.cpms.workbench.view.EditWorkOrderActivity;
import com.belberio.cpms.workbench.view.LocationSearchActivity;
import com.belberio.cpms.workbench.view.LocationSelectActivity;
import com.belberio.cpms.workbench.view.ShopSearchActivity;

import java.util.Map;

/**
 * Route table for group "workbench", as arouter-compiler writes it from the @Route annotations of the
 * group's pages.
 */
public class ARouter$$Group$$workbench implements IRouteGroup {
  /**
   * Puts one entry per route. The path key and the path argument must be the same string, and a
   * later put with an equal key would replace the earlier one without notice. Each inner map is
   * built with double braces, so every route gets its own anonymous HashMap subclass; null means
   * the page declares no injectable extras. The last two arguments are the priority (-1) and the
   * extra flags (-2147483648, which is Integer.MIN_VALUE).
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The integer for each key is the ARouter TypeKind ordinal used when injecting that extra.
    // Here common_data is 11, while the public-area route below declares the same key as 8, so a
    // key name alone does not fix its type across pages.
    atlas.put("/workbench/go/app/manager", RouteMeta.build(RouteType.ACTIVITY, AppManagerActivity.class, "/workbench/go/app/manager", "workbench", new java.util.HashMap<String, Integer>(){{put("common_data", 11); }}, -1, -2147483648));
    atlas.put("/workbench/go/app/view", RouteMeta.build(RouteType.ACTIVITY, AppViewActivity.class, "/workbench/go/app/view", "workbench", new java.util.HashMap<String, Integer>(){{put("common_data", 11); }}, -1, -2147483648));
    atlas.put("/workbench/go/contact/search", RouteMeta.build(RouteType.ACTIVITY, ContactSearchActivity.class, "/workbench/go/contact/search", "workbench", new java.util.HashMap<String, Integer>(){{put("projectNo", 8); put("key_shop", 8); }}, -1, -2147483648));
    atlas.put("/workbench/go/create/notice", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderNoticeActivity.class, "/workbench/go/create/notice", "workbench", new java.util.HashMap<String, Integer>(){{put("workOrderId", 8); put("exceptionsHasLeft", 0); put("js_plan_job_item", 11); }}, -1, -2147483648));
    // A RouteType.FRAGMENT entry resolves to an instance of the class rather than starting an
    // Activity; this one takes a single extra, type.
    atlas.put("/workbench/go/data/department_overview", RouteMeta.build(RouteType.FRAGMENT, StatisticsDetailFragment.class, "/workbench/go/data/department_overview", "workbench", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    atlas.put("/workbench/go/data/overview", RouteMeta.build(RouteType.ACTIVITY, DataOverviewActivity.class, "/workbench/go/data/overview", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/go/edit/work_order", RouteMeta.build(RouteType.ACTIVITY, EditWorkOrderActivity.class, "/workbench/go/edit/work_order", "workbench", new java.util.HashMap<String, Integer>(){{put("work_order", 11); }}, -1, -2147483648));
    atlas.put("/workbench/go/location/search", RouteMeta.build(RouteType.ACTIVITY, LocationSearchActivity.class, "/workbench/go/location/search", "workbench", new java.util.HashMap<String, Integer>(){{put("projectNo", 8); put("areaType", 3); put("customerIds", 11); }}, -1, -2147483648));
    atlas.put("/workbench/go/location/select", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/workbench/go/location/select", "workbench", new java.util.HashMap<String, Integer>(){{put("projectNo", 8); put("areaType", 3); put("customerIds", 11); put("selected_location_list", 11); }}, -1, -2147483648));
    atlas.put("/workbench/go/main", RouteMeta.build(RouteType.FRAGMENT, WorkBenchFragment.class, "/workbench/go/main", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/go/main/new", RouteMeta.build(RouteType.FRAGMENT, WorkbenchFragmentNew.class, "/workbench/go/main/new", "workbench", null, -1, -2147483648));
    // This is the widest parameter list in the group: six extras of three kinds, with
    // exceptionsHasLeft declared as 0, the same kind it has on the notice route.
    atlas.put("/workbench/go/public/create", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderPublicAreaActivity.class, "/workbench/go/public/create", "workbench", new java.util.HashMap<String, Integer>(){{put("js_plan_job_item", 11); put("common_data", 8); put("tag_result", 11); put("token", 8); put("exceptionsListData", 11); put("exceptionsHasLeft", 0); }}, -1, -2147483648));
    atlas.put("/workbench/go/rent/create", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderRentAreaActivity.class, "/workbench/go/rent/create", "workbench", new java.util.HashMap<String, Integer>(){{put("tag_result", 11); put("token", 8); }}, -1, -2147483648));
    atlas.put("/workbench/go/shop/search", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/workbench/go/shop/search", "workbench", new java.util.HashMap<String, Integer>(){{put("projectNo", 8); }}, -1, -2147483648));
  }
}
