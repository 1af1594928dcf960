/*
 * Registers seventeen meter routes: activities for listing, searching, editing, replacing and
 * zeroing meters, and fragments for the replace steps and the mixed detail subpages. loadInto
 * writes one entry per path into the map the router hands in. Each entry pairs the destination
 * class with a map of extra names to type codes, where 8 is String, 9 is serializable and 3 is
 * int. Many routes share the key "meterInfo", so extras a caller builds for one of them can be
 * reused for another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.workbench.meter.detail.GarsaRelActivity;
import com.belberio.cpms.workbench.meter.edit.MeterEditActivity;
import com.belberio.cpms.workbench.meter.list.MeterListActivity;
import com.belberio.cpms.workbench.meter.mixed.MireBexActivity;
import com.belberio.cpms.workbench.meter.mixed.subpage.MeterSubpageEditFragment;
import com.belberio.cpms.workbench.meter.mixed.subpage.MeterSubpageRecordFragment;
import com.belberio.cpms.workbench.meter.mixed.subpage.detail.MeterSubpageDetailFragment;
import com.belberio.cpms.workbench.meter.mixed.subpage.detail.MeterSubpageInfoFragment;
import com.belberio.cpms.workbench.meter.ratio.MeterRatioUpdateActivity;
import com.belberio.cpms.workbench.meter.replace.MeterReplaceActivity;
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceFourFragment;
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceOneFragment;
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceThreeFragment;
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceTwoFragment;
import com.belberio.cpms.workbench.meter.search.MeterSearchActivity;
import com.belberio.cpms.workbench.meter.shop.MeterShopListActivity;
import com.belberio.cpms.workbench.meter.zero.MeterZeroActivity;

import java.util.Map;

public class ARouter$$Group$$meter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // GarsaRelActivity takes "meterInfo" as a serializable object and "meterPageType" as an int.
    // The record fragment further down declares the same pair.
    atlas.put("/meter/detail", RouteMeta.build(RouteType.ACTIVITY, GarsaRelActivity.class, "/meter/detail", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); put("meterPageType", 3); }}, -1, -2147483648));
    atlas.put("/meter/detail/edit", RouteMeta.build(RouteType.ACTIVITY, MeterEditActivity.class, "/meter/detail/edit", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    atlas.put("/meter/detail/exchange", RouteMeta.build(RouteType.ACTIVITY, MeterReplaceActivity.class, "/meter/detail/exchange", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    // For the four replace-step fragments, the key keeps camel case, such as
    // "exchangeFragmentFour", while the path stored in the meta is lower case,
    // "exchangefragmentfour". Code that reads the path back from the meta gets the lower-case
    // form, not the key.
    atlas.put("/meter/detail/exchangeFragmentFour", RouteMeta.build(RouteType.FRAGMENT, MeterReplaceFourFragment.class, "/meter/detail/exchangefragmentfour", "meter", new java.util.HashMap<String, Integer>(){{put("currentIndex", 9); }}, -1, -2147483648));
    // Step one is the only replace fragment that takes "meterInfo". All four steps take
    // "currentIndex", declared serializable (9) rather than int.
    atlas.put("/meter/detail/exchangeFragmentOne", RouteMeta.build(RouteType.FRAGMENT, MeterReplaceOneFragment.class, "/meter/detail/exchangefragmentone", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); put("currentIndex", 9); }}, -1, -2147483648));
    // Steps three and two take the meter as a String "meterId" instead of the serializable object.
    atlas.put("/meter/detail/exchangeFragmentThree", RouteMeta.build(RouteType.FRAGMENT, MeterReplaceThreeFragment.class, "/meter/detail/exchangefragmentthree", "meter", new java.util.HashMap<String, Integer>(){{put("meterId", 8); put("currentIndex", 9); }}, -1, -2147483648));
    atlas.put("/meter/detail/exchangeFragmentTwo", RouteMeta.build(RouteType.FRAGMENT, MeterReplaceTwoFragment.class, "/meter/detail/exchangefragmenttwo", "meter", new java.util.HashMap<String, Integer>(){{put("meterId", 8); put("currentIndex", 9); }}, -1, -2147483648));
    // The mixed main screen takes three Strings, "meterId", "meterWellRecordId" and "meterTime",
    // and no serializable object.
    atlas.put("/meter/detail/mixed/main", RouteMeta.build(RouteType.ACTIVITY, MireBexActivity.class, "/meter/detail/mixed/main", "meter", new java.util.HashMap<String, Integer>(){{put("meterTime", 8); put("meterWellRecordId", 8); put("meterId", 8); }}, -1, -2147483648));
    atlas.put("/meter/detail/mixed/subpage/edit", RouteMeta.build(RouteType.FRAGMENT, MeterSubpageEditFragment.class, "/meter/detail/mixed/subpage/edit", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    // The key has a capital U in "ratioUpdate" while the stored path is all lower case. This is
    // the same split as in the replace-step fragments.
    atlas.put("/meter/detail/ratioUpdate", RouteMeta.build(RouteType.ACTIVITY, MeterRatioUpdateActivity.class, "/meter/detail/ratioupdate", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    // Search and the list at "/meter/list/main" both pass null and declare no extras.
    atlas.put("/meter/detail/search", RouteMeta.build(RouteType.ACTIVITY, MeterSearchActivity.class, "/meter/detail/search", "meter", null, -1, -2147483648));
    atlas.put("/meter/detail/zero", RouteMeta.build(RouteType.ACTIVITY, MeterZeroActivity.class, "/meter/detail/zero", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    atlas.put("/meter/list/main", RouteMeta.build(RouteType.ACTIVITY, MeterListActivity.class, "/meter/list/main", "meter", null, -1, -2147483648));
    // This path sits under "/meter/mixed" without "detail", unlike the edit subpage at
    // "/meter/detail/mixed/subpage/edit". Callers must use each path exactly as written.
    atlas.put("/meter/mixed/subpage/detail", RouteMeta.build(RouteType.FRAGMENT, MeterSubpageDetailFragment.class, "/meter/mixed/subpage/detail", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); }}, -1, -2147483648));
    // "garsaRelType" is an int (3) that travels alongside the serializable "garsaRel".
    atlas.put("/meter/mixed/subpage/detail/info", RouteMeta.build(RouteType.FRAGMENT, MeterSubpageInfoFragment.class, "/meter/mixed/subpage/detail/info", "meter", new java.util.HashMap<String, Integer>(){{put("garsaRel", 9); put("garsaRelType", 3); }}, -1, -2147483648));
    atlas.put("/meter/mixed/subpage/record", RouteMeta.build(RouteType.FRAGMENT, MeterSubpageRecordFragment.class, "/meter/mixed/subpage/record", "meter", new java.util.HashMap<String, Integer>(){{put("meterInfo", 9); put("meterPageType", 3); }}, -1, -2147483648));
    // The shop list mixes three kinds of extra: two String ids, a serializable "shopList" and an
    // int "type". Each must be put with its matching type.
    atlas.put("/meter/shop/list", RouteMeta.build(RouteType.ACTIVITY, MeterShopListActivity.class, "/meter/shop/list", "meter", new java.util.HashMap<String, Integer>(){{put("meterWellRecordId", 8); put("shopList", 9); put("meterId", 8); put("type", 3); }}, -1, -2147483648));
  }
}
