/*
 * Registers the fourteen routes of the sale group, all under "/sale/check": eight activities for
 * the check home, lists, search, multi-submit, contact selection, daily sales and user signing,
 * and six fragments, which are the V2 list and five check steps. loadInto adds each entry to the
 * router's map by path. Routes that need input declare extra names with type codes, where 8 is
 * String, 9 is serializable and 0 is boolean.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.check.checker.SelectCheckerActivity;
import com.torrerex.check.home.CheckHomePageActivity;
import com.torrerex.check.list.CheckActivity;
import com.torrerex.check.list.CheckListActivity;
import com.torrerex.check.list.CheckListFragment;
import com.torrerex.check.list.CheckListSearchActivity;
import com.torrerex.check.list.MultiSubmitActivity;
import com.torrerex.check.salesDetail.day.DaySalesActivity;
import com.torrerex.check.view.CheckStepFiveFragment;
import com.torrerex.check.view.CheckStepFourFragment;
import com.torrerex.check.view.CheckStepOneFragment;
import com.torrerex.check.view.CheckStepThreeFragment;
import com.torrerex.check.view.CheckStepTwoFragment;
import com.torrerex.check.view.CheckUserSignActivity;

import java.util.Map;

public class ARouter$$Group$$sale implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The daily sales screen takes both a serializable list and a single serializable entry, under
    // "daySalesList" and "daySales".
    atlas.put("/sale/check/day/sales", RouteMeta.build(RouteType.ACTIVITY, DaySalesActivity.class, "/sale/check/day/sales", "sale", new java.util.HashMap<String, Integer>(){{put("daySalesList", 9); put("daySales", 9); }}, -1, -2147483648));
    // The home screen takes the Strings "applyId" and "shopId" and a boolean "create". To match
    // code 0, the boolean must be put as a boolean, not as text.
    atlas.put("/sale/check/home", RouteMeta.build(RouteType.ACTIVITY, CheckHomePageActivity.class, "/sale/check/home", "sale", new java.util.HashMap<String, Integer>(){{put("applyId", 8); put("create", 0); put("shopId", 8); }}, -1, -2147483648));
    // Three list routes differ only by suffix: "/sale/check/list" is an activity, ".../V2" is a
    // fragment, and ".../activity" is another activity that takes the Strings "title" and
    // "shopNo".
    atlas.put("/sale/check/list", RouteMeta.build(RouteType.ACTIVITY, CheckActivity.class, "/sale/check/list", "sale", null, -1, -2147483648));
    // The key ends in upper-case "V2", as declared on the fragment. Requests must use the key's
    // case.
    atlas.put("/sale/check/list/V2", RouteMeta.build(RouteType.FRAGMENT, CheckListFragment.class, "/sale/check/list/V2", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/list/activity", RouteMeta.build(RouteType.ACTIVITY, CheckListActivity.class, "/sale/check/list/activity", "sale", new java.util.HashMap<String, Integer>(){{put("title", 8); put("shopNo", 8); }}, -1, -2147483648));
    atlas.put("/sale/check/list/search", RouteMeta.build(RouteType.ACTIVITY, CheckListSearchActivity.class, "/sale/check/list/search", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/multi/submit", RouteMeta.build(RouteType.ACTIVITY, MultiSubmitActivity.class, "/sale/check/multi/submit", "sale", null, -1, -2147483648));
    // Contact selection declares "common_data" as serializable (9), while the user-sign route
    // declares the same key as a String (8). The same name therefore carries different types on
    // the two routes.
    atlas.put("/sale/check/select/contact", RouteMeta.build(RouteType.ACTIVITY, SelectCheckerActivity.class, "/sale/check/select/contact", "sale", new java.util.HashMap<String, Integer>(){{put("common_data", 9); }}, -1, -2147483648));
    // None of the five step fragments declares extras. Their paths name the step as a word, "one"
    // to "five", not as a number.
    atlas.put("/sale/check/step/five", RouteMeta.build(RouteType.FRAGMENT, CheckStepFiveFragment.class, "/sale/check/step/five", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/step/four", RouteMeta.build(RouteType.FRAGMENT, CheckStepFourFragment.class, "/sale/check/step/four", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/step/one", RouteMeta.build(RouteType.FRAGMENT, CheckStepOneFragment.class, "/sale/check/step/one", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/step/three", RouteMeta.build(RouteType.FRAGMENT, CheckStepThreeFragment.class, "/sale/check/step/three", "sale", null, -1, -2147483648));
    atlas.put("/sale/check/step/two", RouteMeta.build(RouteType.FRAGMENT, CheckStepTwoFragment.class, "/sale/check/step/two", "sale", null, -1, -2147483648));
    // "common_data" is declared as a String here, so the user-sign screen receives it as text.
    atlas.put("/sale/check/user_sign", RouteMeta.build(RouteType.ACTIVITY, CheckUserSignActivity.class, "/sale/check/user_sign", "sale", new java.util.HashMap<String, Integer>(){{put("common_data", 8); }}, -1, -2147483648));
  }
}
