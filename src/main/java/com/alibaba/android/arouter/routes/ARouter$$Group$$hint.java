/*
 * Registers the single route of the "hint" group, which maps "/hint/transparent/dialog" to
 * HintDialogActivity in the shared library.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.view.HintDialogActivity;

import java.util.Map;

public class ARouter$$Group$$hint implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type code 9 marks "hint_dialog_data" as a serializable extra. Priority -1 and extra
    // Integer.MIN_VALUE are the values every route in these groups uses.
    atlas.put("/hint/transparent/dialog", RouteMeta.build(RouteType.ACTIVITY, HintDialogActivity.class, "/hint/transparent/dialog", "hint", new java.util.HashMap<String, Integer>(){{put("hint_dialog_data", 9); }}, -1, -2147483648));
  }
}
