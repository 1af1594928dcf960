/*
 * Adds the decorate group's single picture-upload screen to the shared route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.shop.decorate.DecoratePictureUploadActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$decorate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // storeInfo is the one declared extra.
    atlas.put("/decorate/picture/upload", RouteMeta.build(RouteType.ACTIVITY, DecoratePictureUploadActivity.class, "/decorate/picture/upload", "decorate", new HashMap<String, Integer>() {{put("storeInfo", 9); }}, -1, -2147483648));
  }
}
