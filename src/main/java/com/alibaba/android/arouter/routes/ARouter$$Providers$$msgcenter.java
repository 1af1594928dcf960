/*
 * Maps the interface name com.belberio.lib.message.IMixcMessageProvider to MixcMessageProvider,
 * registered as a PROVIDER under path /msgcenter/service/message in group msgcenter, so a lookup
 * by interface and a lookup by path reach the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import com.belberio.lib.message.MixcMessageProvider;

import java.util.Map;

/** Provider table of group "msgcenter": ARouter.navigation(IMixcMessageProvider.class) finds the store by its interface. */
public class ARouter$$Providers$$msgcenter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.belberio.lib.message.IMixcMessageProvider", RouteMeta.build(RouteType.PROVIDER, MixcMessageProvider.class, "/msgcenter/service/message", "msgcenter", null, -1, -2147483648));
  }
}
