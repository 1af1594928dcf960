package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.task.todo.TodoFragment;
import com.belberio.cpms.task.todo.TodoListFragment;
import com.belberio.cpms.task.todo.TodoOvertimeActivity;
import com.belberio.cpms.task.todo.TodoTagManagerActivity;
import com.belberio.cpms.task.todo.TodoUrgeActivity;

import java.util.Map;

/**
 * Route table for group "todo", as arouter-compiler writes it from the @Route annotations of the
 * group's pages.
 */
public class ARouter$$Group$$todo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/todo/go/biz/urge", RouteMeta.build(RouteType.ACTIVITY, TodoOvertimeActivity.class, "/todo/go/biz/urge", "todo", null, -1, -2147483648));
    // Home and list are fragment routes, so navigation returns a fragment instance instead of
    // starting an activity.
    atlas.put("/todo/go/home", RouteMeta.build(RouteType.FRAGMENT, TodoFragment.class, "/todo/go/home", "todo", null, -1, -2147483648));
    atlas.put("/todo/go/list", RouteMeta.build(RouteType.FRAGMENT, TodoListFragment.class, "/todo/go/list", "todo", new java.util.HashMap<String, Integer>(){{put("todoInfo", 11); }}, -1, -2147483648));
    atlas.put("/todo/go/urge", RouteMeta.build(RouteType.ACTIVITY, TodoUrgeActivity.class, "/todo/go/urge", "todo", new java.util.HashMap<String, Integer>(){{put("listQueryType", 11); put("todoTabType", 8); }}, -1, -2147483648));
    // common_data is an object extra.
    atlas.put("/todo/tag/manager", RouteMeta.build(RouteType.ACTIVITY, TodoTagManagerActivity.class, "/todo/tag/manager", "todo", new java.util.HashMap<String, Integer>(){{put("common_data", 11); }}, -1, -2147483648));
  }
}
