/*
 * Registers the message group's single route, an activity at "/message/list" that takes no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.workbench.message.MessageListActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are identical strings. Priority and extra match every other
    // route here.
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", null, -1, -2147483648));
  }
}
