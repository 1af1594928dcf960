/*
 * Maps the interface name com.belberio.lib.service.ICommunityService to CommunityService,
 * registered as a PROVIDER under path /task/service/community in group task, so a lookup by
 * interface and a lookup by path reach the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.task.resources.CommunityService;

import java.util.Map;

/** Provider table of module "task": ARouter.navigation(ICommunityService.class) finds the service by its interface. */
public class ARouter$$Providers$$task implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.belberio.lib.service.ICommunityService", RouteMeta.build(RouteType.PROVIDER, CommunityService.class, "/task/service/community", "task", null, -1, -2147483648));
  }
}
