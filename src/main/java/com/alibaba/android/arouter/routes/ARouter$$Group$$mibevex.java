/*
 * Adds the seven routes of the mibevex group: two edit activities, two search activities, two list
 * fragments and the list activity. loadInto puts each entry into the router's map under its full
 * path, and every path begins with "/mibevex" to match the group string. The edit screens declare
 * a String extra, "string_1", and the search screens declare a serializable extra, "storeInfo".
 * The remaining routes declare no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.tenant.mibevex.edit.MibeVexConfirmEditActivity;
import com.torrerex.tenant.mibevex.edit.MibeVexSubmitEditActivity;
import com.torrerex.tenant.mibevex.list.MibeVexListActivity;
import com.torrerex.tenant.mibevex.list.MibeVexListConfirmFragment;
import com.torrerex.tenant.mibevex.list.MibeVexListSubmitFragment;
import com.torrerex.tenant.mibevex.search.MibeVexSearchEditActivity;
import com.torrerex.tenant.mibevex.search.MibeVexSearchListActivity;

import java.util.Map;

/**
 * Registers the non-rent screens and their list fragments. The list activity sits at
 * "/mibevex/submit", not under "/mibevex/list".
 */
public class ARouter$$Group$$mibevex implements IRouteGroup {
  /**
   * The order of the puts does not matter, because each one uses a distinct key. A repeated key
   * would keep only the last entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both edit screens read the same String extra, "string_1", so a caller can pass one key to
    // either route.
    atlas.put("/mibevex/edit/confirm", RouteMeta.build(RouteType.ACTIVITY, MibeVexConfirmEditActivity.class, "/mibevex/edit/confirm", "mibevex", new java.util.HashMap<String, Integer>(){{put("string_1", 8); }}, -1, -2147483648));
    atlas.put("/mibevex/edit/submit", RouteMeta.build(RouteType.ACTIVITY, MibeVexSubmitEditActivity.class, "/mibevex/edit/submit", "mibevex", new java.util.HashMap<String, Integer>(){{put("string_1", 8); }}, -1, -2147483648));
    // The two list fragments declare no extras. They are FRAGMENT routes, so the router builds an
    // instance instead of starting an activity.
    atlas.put("/mibevex/list/confirm", RouteMeta.build(RouteType.FRAGMENT, MibeVexListConfirmFragment.class, "/mibevex/list/confirm", "mibevex", null, -1, -2147483648));
    atlas.put("/mibevex/list/submit", RouteMeta.build(RouteType.FRAGMENT, MibeVexListSubmitFragment.class, "/mibevex/list/submit", "mibevex", null, -1, -2147483648));
    atlas.put("/mibevex/search/edit", RouteMeta.build(RouteType.ACTIVITY, MibeVexSearchEditActivity.class, "/mibevex/search/edit", "mibevex", new java.util.HashMap<String, Integer>(){{put("storeInfo", 9); }}, -1, -2147483648));
    atlas.put("/mibevex/search/list", RouteMeta.build(RouteType.ACTIVITY, MibeVexSearchListActivity.class, "/mibevex/search/list", "mibevex", new java.util.HashMap<String, Integer>(){{put("storeInfo", 9); }}, -1, -2147483648));
    // The path "/mibevex/submit" maps to the list activity. Moving it would break callers that use
    // this path.
    atlas.put("/mibevex/submit", RouteMeta.build(RouteType.ACTIVITY, MibeVexListActivity.class, "/mibevex/submit", "mibevex", null, -1, -2147483648));
  }
}
