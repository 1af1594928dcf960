package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root table of module "flutter": group name to group table, loaded when a path of the group is first asked for. */
public class ARouter$$Root$$flutter implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("flutter", ARouter$$Group$$flutter.class);
  }
}
