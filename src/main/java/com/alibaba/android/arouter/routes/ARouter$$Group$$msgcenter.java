package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.belberio.lib.message.MixcMessageProvider;

import java.util.Map;

/** Route table of group "msgcenter", as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$msgcenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/msgcenter/service/message", RouteMeta.build(RouteType.PROVIDER, MixcMessageProvider.class, "/msgcenter/service/message", "msgcenter", null, -1, -2147483648));
  }
}
