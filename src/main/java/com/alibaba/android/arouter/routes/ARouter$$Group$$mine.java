/*
 * Registers the eight routes of the mine group: seven activities for about, feedback, push status,
 * settings, sharing and work status, and the fragment at "/mine/go/main". Every path starts with
 * "/mine/go". Only the work-status setting screen declares an extra; all the others pass null.
 * Each put uses its own key, so adding a route means adding one more put with a new path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.mine.view.activity.AboutActivity;
import com.torrerex.mine.view.activity.FeedbackSelectActivity;
import com.torrerex.mine.view.activity.PushStatusActivity;
import com.torrerex.mine.view.activity.SettingActivity;
import com.torrerex.mine.view.activity.SettingWorkStatusActivity;
import com.torrerex.mine.view.activity.ShareQRcodeActivity;
import com.torrerex.mine.view.activity.WorkStatusActivity;
import com.torrerex.mine.view.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/go/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/go/about", "mine", null, -1, -2147483648));
    atlas.put("/mine/go/feedback/select", RouteMeta.build(RouteType.ACTIVITY, FeedbackSelectActivity.class, "/mine/go/feedback/select", "mine", null, -1, -2147483648));
    // This is the group's only FRAGMENT route. The router hands back a MineFragment instance for
    // the host to attach instead of launching a screen.
    atlas.put("/mine/go/main", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/go/main", "mine", null, -1, -2147483648));
    atlas.put("/mine/go/push/status", RouteMeta.build(RouteType.ACTIVITY, PushStatusActivity.class, "/mine/go/push/status", "mine", null, -1, -2147483648));
    atlas.put("/mine/go/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/go/setting", "mine", null, -1, -2147483648));
    atlas.put("/mine/go/share", RouteMeta.build(RouteType.ACTIVITY, ShareQRcodeActivity.class, "/mine/go/share", "mine", null, -1, -2147483648));
    atlas.put("/mine/go/work/status", RouteMeta.build(RouteType.ACTIVITY, WorkStatusActivity.class, "/mine/go/work/status", "mine", null, -1, -2147483648));
    // Type code 8 declares "status_json_string_key" as a String, so the status reaches this screen
    // as text under that key rather than as a serializable object.
    atlas.put("/mine/go/work/status/setting", RouteMeta.build(RouteType.ACTIVITY, SettingWorkStatusActivity.class, "/mine/go/work/status/setting", "mine", new java.util.HashMap<String, Integer>(){{put("status_json_string_key", 8); }}, -1, -2147483648));
  }
}
