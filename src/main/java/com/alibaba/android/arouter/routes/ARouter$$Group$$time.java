package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.shop.compare.TimeScopeCompareActivity;

import java.util.Map;

/**
 * Route table for group "time", as arouter-compiler writes it from the @Route annotations of the
 * group's pages.
 */
public class ARouter$$Group$$time implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/time/scope/compare", RouteMeta.build(RouteType.ACTIVITY, TimeScopeCompareActivity.class, "/time/scope/compare", "time", null, -1, -2147483648));
  }
}
