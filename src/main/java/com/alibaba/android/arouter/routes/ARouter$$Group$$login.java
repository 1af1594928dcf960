/*
 * Fills the router's table with the login group: five activities for signing in, code checks and
 * password handling, plus one provider route. Each call to loadInto puts six entries into the
 * supplied map, keyed by full path. Every path starts with "/login", matching the group string
 * passed to RouteMeta.build. Map.put replaces any earlier entry with the same key, so if a path
 * were reused in another group, whichever group loads later would win.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.login.view.activity.LoginActivity;
import com.torrerex.login.view.activity.LoginCheckActivity;
import com.torrerex.login.view.activity.PasswordForgetActivity;
import com.torrerex.login.view.activity.PasswordSettingActivity;
import com.torrerex.login.view.activity.SmsCheckActivity;

import login.service.LoginService;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type code 8 marks each declared extra as a String. "mobile" recurs on four login routes, so
    // callers pass the same key to each of them.
    atlas.put("/login/go/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/go/login", "login", new java.util.HashMap<String, Integer>(){{put("login_type", 8); put("mobile", 8); }}, -1, -2147483648));
    atlas.put("/login/go/login/check", RouteMeta.build(RouteType.ACTIVITY, LoginCheckActivity.class, "/login/go/login/check", "login", new java.util.HashMap<String, Integer>(){{put("mobile", 8); put("from", 8); }}, -1, -2147483648));
    atlas.put("/login/go/password/forget", RouteMeta.build(RouteType.ACTIVITY, PasswordForgetActivity.class, "/login/go/password/forget", "login", null, -1, -2147483648));
    atlas.put("/login/go/password/setting", RouteMeta.build(RouteType.ACTIVITY, PasswordSettingActivity.class, "/login/go/password/setting", "login", new java.util.HashMap<String, Integer>(){{put("captcha", 8); put("password_setting_type", 8); put("mobile", 8); }}, -1, -2147483648));
    atlas.put("/login/go/sms/check", RouteMeta.build(RouteType.ACTIVITY, SmsCheckActivity.class, "/login/go/sms/check", "login", new java.util.HashMap<String, Integer>(){{put("mobile", 8); put("from", 8); }}, -1, -2147483648));
    // RouteType.PROVIDER registers a service rather than a screen, so the router gives back an
    // instance instead of starting an activity. This route declares no extras.
    atlas.put("/login/service/login", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/service/login", "login", null, -1, -2147483648));
  }
}
