/*
 * Registers one plantask route, which opens ObnoRexDetailActivity at "/plantask/go/detail".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.task.obnorex.ObnoRexDetailActivity;

import java.util.Map;

public class ARouter$$Group$$plantask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The task is passed by id. "taskId" has type code 8, a String, so a numeric id must be sent
    // as text.
    atlas.put("/plantask/go/detail", RouteMeta.build(RouteType.ACTIVITY, ObnoRexDetailActivity.class, "/plantask/go/detail", "plantask", new java.util.HashMap<String, Integer>(){{put("taskId", 8); }}, -1, -2147483648));
  }
}
