/*
 * Adds the flutter group's single signing screen to the shared route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.check.view.FlutterSignActivity;

import java.util.Map;

public class ARouter$$Group$$flutter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // It declares no extras, so the parameter map is null.
    atlas.put("/flutter/sign", RouteMeta.build(RouteType.ACTIVITY, FlutterSignActivity.class, "/flutter/sign", "flutter", null, -1, -2147483648));
  }
}
