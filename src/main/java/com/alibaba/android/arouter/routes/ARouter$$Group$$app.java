/*
 * Adds the app group's three screen routes to the router's route table, keyed by path. The router
 * supplies the shared path-to-RouteMeta map, and loadInto only puts entries into it without
 * reading or removing any.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.AgreementActivity;
import com.belberio.cpms.MainActivity;
import com.belberio.cpms.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // None of these screens declares extras, so the parameter map is null. The -1 and -2147483648
    // (Integer.MIN_VALUE) fill RouteMeta.build's priority and extra slots, as in every entry
    // below.
    atlas.put("/app/go/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/go/agreement", "app", null, -1, -2147483648));
    atlas.put("/app/go/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/go/main", "app", null, -1, -2147483648));
    atlas.put("/app/go/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/go/welcome", "app", null, -1, -2147483648));
  }
}
