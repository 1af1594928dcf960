/*
 * Adds the single "lib_common" route, which points to ThemeActivity and declares no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.theme.ThemeActivity;

import java.util.Map;

public class ARouter$$Group$$lib_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null instead of a map leaves this route with no declared extras. Add a name-to-type
    // map here if the activity starts reading extras.
    atlas.put("/lib_common/theme", RouteMeta.build(RouteType.ACTIVITY, ThemeActivity.class, "/lib_common/theme", "lib_common", null, -1, -2147483648));
  }
}
