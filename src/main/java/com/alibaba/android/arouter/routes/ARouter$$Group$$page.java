/*
 * Registers the page group's two container routes with ARouter, each with its path, target class,
 * group and the type codes of the extras it autowires.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.page.PageContainerActivity;
import com.belberio.lib.common.page.PageContainerFragment;

import java.util.Map;

/**
 * Route table for group "page", as arouter-compiler writes it from the @Route annotations of the
 * group's pages.
 */
public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // pageTitle is autowired as a String extra (code 8).
    atlas.put("/page/go/activity", RouteMeta.build(RouteType.ACTIVITY, PageContainerActivity.class, "/page/go/activity", "page", new java.util.HashMap<String, Integer>(){{put("pageTitle", 8); }}, -1, -2147483648));
    // Per ARouter's TypeKind codes, pageViewModel (11) is an object extra, pageStartOn (3) an int
    // and the other two strings (8).
    atlas.put("/page/go/fragment", RouteMeta.build(RouteType.FRAGMENT, PageContainerFragment.class, "/page/go/fragment", "page", new java.util.HashMap<String, Integer>(){{put("pageEmptyPrompt", 8); put("pageViewModel", 11); put("pageViewModelKey", 8); put("pageStartOn", 3); }}, -1, -2147483648));
  }
}
