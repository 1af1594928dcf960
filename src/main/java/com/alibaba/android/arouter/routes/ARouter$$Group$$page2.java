/*
 * Registers the single page2 route, a search activity kept in the shared library.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.page.search.Page2SearchActivity;

import java.util.Map;

public class ARouter$$Group$$page2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route takes a serializable "common_data" (9) and a boolean "tag_result" (type code 0),
    // so the result flag must be put as a boolean.
    atlas.put("/page2/search", RouteMeta.build(RouteType.ACTIVITY, Page2SearchActivity.class, "/page2/search", "page2", new java.util.HashMap<String, Integer>(){{put("common_data", 9); put("tag_result", 0); }}, -1, -2147483648));
  }
}
