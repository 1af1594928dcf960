/*
 * Adds the food group's twelve inspection routes to the shared route table: list, detail, edit and
 * abnormal-handling screens, plus three fragments. Each map key equals the path stored in its
 * RouteMeta, and "food" matches the first path segment. The same extra name can carry different
 * codes on different routes, so each route's map has to be read on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.check.foodCheck.checkList.CheckActivity;
import com.torrerex.check.foodCheck.checkList.CheckListFragment;
import com.torrerex.check.foodCheck.checkList.CheckListSearchActivity;
import com.torrerex.check.foodCheck.detail.BasicInfoFragment;
import com.torrerex.check.foodCheck.detail.CheckDetailActivity;
import com.torrerex.check.foodCheck.detail.CheckResultFragment;
import com.torrerex.check.foodCheck.edit.FoodEditActivity;
import com.torrerex.check.foodCheck.edit.FoodEditResultActivity;
import com.torrerex.check.foodCheck.edit.FoodHealthActivity;
import com.torrerex.check.foodCheck.operation.AbnormalListApplyActivity;
import com.torrerex.check.foodCheck.operation.AbnormalListHandleActivity;
import com.torrerex.check.foodCheck.operation.ObnoRexExceptionCloseActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$food implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // from has code 8 on the three abnormal routes, unlike the codes 0 and 3 it carries in the
    // device group.
    atlas.put("/food/check/abnormal/close", RouteMeta.build(RouteType.ACTIVITY, ObnoRexExceptionCloseActivity.class, "/food/check/abnormal/close", "food", new HashMap<String, Integer>() {{put("exceptionsListData", 9); put("taskItemId", 8); put("from", 8); }}, -1, -2147483648));
    // Handle declares five extras, with js_plan_job_item as the only one that does not use code 8.
    atlas.put("/food/check/abnormal/handle", RouteMeta.build(RouteType.ACTIVITY, AbnormalListHandleActivity.class, "/food/check/abnormal/handle", "food", new HashMap<String, Integer>() {{put("inspectId", 8); put("taskItemId", 8); put("from", 8); put("type", 8); put("js_plan_job_item", 9); }}, -1, -2147483648));
    // The abnormal list takes taskItemId and applicationId, both with the same code.
    atlas.put("/food/check/abnormal/list", RouteMeta.build(RouteType.ACTIVITY, AbnormalListApplyActivity.class, "/food/check/abnormal/list", "food", new HashMap<String, Integer>() {{put("taskItemId", 8); put("applicationId", 8); }}, -1, -2147483648));
    // The detail activity takes only inspectId. Its two fragments, basic and result below, each
    // take one extra with code 9.
    atlas.put("/food/check/detail", RouteMeta.build(RouteType.ACTIVITY, CheckDetailActivity.class, "/food/check/detail", "food", new HashMap<String, Integer>() {{put("inspectId", 8); }}, -1, -2147483648));
    // This BasicInfoFragment is the foodCheck.detail class. The device group registers a different
    // class with the same simple name.
    atlas.put("/food/check/detail/basic", RouteMeta.build(RouteType.FRAGMENT, BasicInfoFragment.class, "/food/check/detail/basic", "food", new HashMap<String, Integer>() {{put("basicInfo", 9); }}, -1, -2147483648));
    atlas.put("/food/check/detail/result", RouteMeta.build(RouteType.FRAGMENT, CheckResultFragment.class, "/food/check/detail/result", "food", new HashMap<String, Integer>() {{put("checkResult", 9); }}, -1, -2147483648));
    // The edit screen takes three extras, all with code 8.
    atlas.put("/food/check/edit", RouteMeta.build(RouteType.ACTIVITY, FoodEditActivity.class, "/food/check/edit", "food", new HashMap<String, Integer>() {{put("shopName", 8); put("shopNo", 8); put("taskId", 8); }}, -1, -2147483648));
    // The health screen's employees extra has code 9.
    atlas.put("/food/check/edit/health", RouteMeta.build(RouteType.ACTIVITY, FoodHealthActivity.class, "/food/check/edit/health", "food", new HashMap<String, Integer>() {{put("employees", 9); }}, -1, -2147483648));
    // tag_result has code 9, while from has code 8.
    atlas.put("/food/check/edit/result", RouteMeta.build(RouteType.ACTIVITY, FoodEditResultActivity.class, "/food/check/edit/result", "food", new HashMap<String, Integer>() {{put("from", 8); put("tag_result", 9); }}, -1, -2147483648));
    // The check list is a FRAGMENT with no extras, while search and main below are activities with
    // no extras.
    atlas.put("/food/check/list", RouteMeta.build(RouteType.FRAGMENT, CheckListFragment.class, "/food/check/list", "food", null, -1, -2147483648));
    atlas.put("/food/check/list/search", RouteMeta.build(RouteType.ACTIVITY, CheckListSearchActivity.class, "/food/check/list/search", "food", null, -1, -2147483648));
    // The main check screen is the last entry, and like the list search above it declares no
    // extras.
    atlas.put("/food/check/main", RouteMeta.build(RouteType.ACTIVITY, CheckActivity.class, "/food/check/main", "food", null, -1, -2147483648));
  }
}
