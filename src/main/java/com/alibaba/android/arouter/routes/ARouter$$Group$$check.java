/*
 * Adds the check group's single result screen to the shared route table, along with the extras it
 * declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.view.CheckResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$check implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map lists six extra names, each with an integer code passed to the router.
    // exceptionPageParams carries a different code from the other five.
    atlas.put("/check/edit/result", RouteMeta.build(RouteType.ACTIVITY, CheckResultActivity.class, "/check/edit/result", "check", new HashMap<String, Integer>() {{put("from", 8); put("exceptionPageParams", 9); put("detailUrl", 8); put("warningText", 8); put("mainButtonText", 8); put("secondaryButtonText", 8); }}, -1, -2147483648));
  }
}
