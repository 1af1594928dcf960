/*
 * Registers the tenant group's sixteen activity routes with ARouter: each path points to its page
 * class, and the map beside it names the extras that page autowires with their ARouter TypeKind
 * codes (8 a String, 11 an object, 0 a boolean). All routes share priority -1 and the same extra
 * flags value; routes given null take no autowired extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.tenant.apply.TenantApplyActivity;
import com.torrerex.tenant.apply.TenantApplyDetailActivity;
import com.torrerex.tenant.improve.ImproveListActivity;
import com.torrerex.tenant.improve.ImproveListSearchActivity;
import com.torrerex.tenant.improve.detail.ImproveDetailActivity;
import com.torrerex.tenant.improve.edit.ImproveEditActivity;
import com.torrerex.tenant.improve.shop.ImproveShopListActivity;
import com.torrerex.tenant.list.PenaltyListActivity;
import com.torrerex.tenant.list.PenaltyListSearchActivity;
import com.torrerex.tenant.review.ReviewListActivity;
import com.torrerex.tenant.review.detail.ReviewDetailActivity;
import com.torrerex.tenant.review.operation.ReviewOperationCheckActivity;
import com.torrerex.tenant.review.search.SelfCheckSearchActivity;
import com.torrerex.tenant.users.add.TenantAddUserActivity;
import com.torrerex.tenant.users.contact.ContactUserActivity;
import com.torrerex.tenant.users.select.PrinoRaUserActivity;

import java.util.Map;

/**
 * Route table for group "tenant", as arouter-compiler writes it from the @Route annotations of the
 * group's pages.
 */
public class ARouter$$Group$$tenant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // shopNo, a string, is the key the add-user, improve list, improve search and select-user
    // pages all take.
    atlas.put("/tenant/add/user", RouteMeta.build(RouteType.ACTIVITY, TenantAddUserActivity.class, "/tenant/add/user", "tenant", new java.util.HashMap<String, Integer>(){{put("shopNo", 8); }}, -1, -2147483648));
    // tenantApplyDetail arrives as an object extra, so ARouter's serialization service parses it
    // rather than it being read as a plain string.
    atlas.put("/tenant/apply", RouteMeta.build(RouteType.ACTIVITY, TenantApplyActivity.class, "/tenant/apply", "tenant", new java.util.HashMap<String, Integer>(){{put("tenantApplyDetail", 11); }}, -1, -2147483648));
    // The handler user list takes infos as an object extra.
    atlas.put("/tenant/handler/user/list", RouteMeta.build(RouteType.ACTIVITY, ContactUserActivity.class, "/tenant/handler/user/list", "tenant", new java.util.HashMap<String, Integer>(){{put("infos", 11); }}, -1, -2147483648));
    // The improve detail takes only a string id.
    atlas.put("/tenant/improve/detail", RouteMeta.build(RouteType.ACTIVITY, ImproveDetailActivity.class, "/tenant/improve/detail", "tenant", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // The edit page takes the record id as a string and abnormalData as an object.
    atlas.put("/tenant/improve/edit", RouteMeta.build(RouteType.ACTIVITY, ImproveEditActivity.class, "/tenant/improve/edit", "tenant", new java.util.HashMap<String, Integer>(){{put("id", 8); put("abnormalData", 11); }}, -1, -2147483648));
    atlas.put("/tenant/improve/list", RouteMeta.build(RouteType.ACTIVITY, ImproveListActivity.class, "/tenant/improve/list", "tenant", new java.util.HashMap<String, Integer>(){{put("shopNo", 8); put("shopName", 8); }}, -1, -2147483648));
    atlas.put("/tenant/improve/search", RouteMeta.build(RouteType.ACTIVITY, ImproveListSearchActivity.class, "/tenant/improve/search", "tenant", new java.util.HashMap<String, Integer>(){{put("shopNo", 8); }}, -1, -2147483648));
    // The inspection paths lead to the review pages: detail by a string id, main with no extras,
    // search with tag_data as an object.
    atlas.put("/tenant/inspection/detail", RouteMeta.build(RouteType.ACTIVITY, ReviewDetailActivity.class, "/tenant/inspection/detail", "tenant", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/tenant/inspection/main", RouteMeta.build(RouteType.ACTIVITY, ReviewListActivity.class, "/tenant/inspection/main", "tenant", null, -1, -2147483648));
    atlas.put("/tenant/inspection/search", RouteMeta.build(RouteType.ACTIVITY, SelfCheckSearchActivity.class, "/tenant/inspection/search", "tenant", new java.util.HashMap<String, Integer>(){{put("tag_data", 11); }}, -1, -2147483648));
    // The penalty detail path opens TenantApplyDetailActivity, keyed by the string applyId.
    atlas.put("/tenant/penalty/detail", RouteMeta.build(RouteType.ACTIVITY, TenantApplyDetailActivity.class, "/tenant/penalty/detail", "tenant", new java.util.HashMap<String, Integer>(){{put("applyId", 8); }}, -1, -2147483648));
    atlas.put("/tenant/penalty/list/search", RouteMeta.build(RouteType.ACTIVITY, PenaltyListSearchActivity.class, "/tenant/penalty/list/search", "tenant", null, -1, -2147483648));
    atlas.put("/tenant/review/operation/check", RouteMeta.build(RouteType.ACTIVITY, ReviewOperationCheckActivity.class, "/tenant/review/operation/check", "tenant", new java.util.HashMap<String, Integer>(){{put("workOrderId", 8); }}, -1, -2147483648));
    // The rule main path opens the penalty list page and takes no extras.
    atlas.put("/tenant/rule/main", RouteMeta.build(RouteType.ACTIVITY, PenaltyListActivity.class, "/tenant/rule/main", "tenant", null, -1, -2147483648));
    // addEnabled is a boolean extra (code 0) next to the string shopNo.
    atlas.put("/tenant/select/user", RouteMeta.build(RouteType.ACTIVITY, PrinoRaUserActivity.class, "/tenant/select/user", "tenant", new java.util.HashMap<String, Integer>(){{put("shopNo", 8); put("addEnabled", 0); }}, -1, -2147483648));
    // The shop list opens without extras.
    atlas.put("/tenant/shop/list", RouteMeta.build(RouteType.ACTIVITY, ImproveShopListActivity.class, "/tenant/shop/list", "tenant", null, -1, -2147483648));
  }
}
