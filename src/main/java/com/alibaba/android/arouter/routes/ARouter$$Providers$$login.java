/*
 * Maps the interface name com.belberio.lib.service.ILoginService to LoginService, registered as a
 * PROVIDER under path /login/service/login in group login, so a lookup by interface and a lookup
 * by path reach the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import login.service.LoginService;

import java.util.Map;

/** Provider table of module "login": ARouter.navigation(ILoginService.class) finds the service by its interface. */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.belberio.lib.service.ILoginService", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/service/login", "login", null, -1, -2147483648));
  }
}
