/*
 * Adds the common group's fifteen screen routes to the shared route table. Every entry is an
 * ACTIVITY, and its group string "common" matches the first path segment. Routes that take extras
 * pass a name-to-code map; routes without extras pass null. Because Map.put replaces an existing
 * value, a path that another group has already registered under the same key is overwritten when
 * this method runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.lib.common.appEngine.commonPage.OperationNoticeActivity;
import com.belberio.lib.common.demo.CardListDemoActivity;
import com.belberio.lib.common.demo.DragAndDropDemoActivity;
import com.belberio.lib.common.draft.DraftListActivity;
import com.belberio.lib.common.template.detailPage.CommonDetailActivity;
import com.belberio.lib.common.template.listPage.CommonListActivity;
import com.belberio.lib.common.template.menu.CommonMenuDemoActivity;
import com.belberio.lib.common.template.searchPage.CommonListSearchActivity;
import com.belberio.lib.common.template.tabPage.CommonTabActivity;
import com.belberio.lib.common.theme.SchemeTestActivity;
import com.belberio.lib.common.view.picker.CameraPictureActivity;
import com.belberio.lib.common.view.picker.CameraVideoActivity;
import com.belberio.lib.common.view.picker.PictureViewerActivity;
import com.belberio.lib.common.view.webview.FullscreenWebViewActivity;
import com.belberio.lib.common.view.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Demo, draft and menu screens declare no extras, so they pass null instead of an empty map.
    atlas.put("/common/go/card/list", RouteMeta.build(RouteType.ACTIVITY, CardListDemoActivity.class, "/common/go/card/list", "common", null, -1, -2147483648));
    atlas.put("/common/go/demo/draft_drop", RouteMeta.build(RouteType.ACTIVITY, DragAndDropDemoActivity.class, "/common/go/demo/draft_drop", "common", null, -1, -2147483648));
    atlas.put("/common/go/draft", RouteMeta.build(RouteType.ACTIVITY, DraftListActivity.class, "/common/go/draft", "common", null, -1, -2147483648));
    // Each extras map is an anonymous HashMap subclass filled in its own initializer block, so
    // every route gets a separate map. Here is_true has a different code from the two size keys.
    atlas.put("/common/go/picture", RouteMeta.build(RouteType.ACTIVITY, CameraPictureActivity.class, "/common/go/picture", "common", new HashMap<String, Integer>() {{put("common_size", 3); put("type_water_mask_picture", 3); put("is_true", 0); }}, -1, -2147483648));
    // common_size has the same code here as on the picture route. common_data is declared only for
    // the viewer.
    atlas.put("/common/go/picture/viewer", RouteMeta.build(RouteType.ACTIVITY, PictureViewerActivity.class, "/common/go/picture/viewer", "common", new HashMap<String, Integer>() {{put("common_data", 8); put("common_size", 3); }}, -1, -2147483648));
    atlas.put("/common/go/scheme/test", RouteMeta.build(RouteType.ACTIVITY, SchemeTestActivity.class, "/common/go/scheme/test", "common", null, -1, -2147483648));
    atlas.put("/common/go/video", RouteMeta.build(RouteType.ACTIVITY, CameraVideoActivity.class, "/common/go/video", "common", null, -1, -2147483648));
    // The key keeps the capital V in webView, but the path stored in the RouteMeta is all lower
    // case. A lookup in this map by "/common/go/webview" therefore finds nothing, and code that
    // reads the path from the meta gets the lower-case form.
    atlas.put("/common/go/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/go/webview", "common", new HashMap<String, Integer>() {{put("access_token", 8); put("web_url", 8); put("title", 8); }}, -1, -2147483648));
    // Same case split as the route above: the key is mixed case and the stored path is lower case.
    // Both web-view routes declare the same three extras.
    atlas.put("/common/go/webView_with_full_screen", RouteMeta.build(RouteType.ACTIVITY, FullscreenWebViewActivity.class, "/common/go/webview_with_full_screen", "common", new HashMap<String, Integer>() {{put("access_token", 8); put("web_url", 8); put("title", 8); }}, -1, -2147483648));
    // Three text extras describe the notice, and all three share one code.
    atlas.put("/common/operation/notice", RouteMeta.build(RouteType.ACTIVITY, OperationNoticeActivity.class, "/common/operation/notice", "common", new HashMap<String, Integer>() {{put("notice_title", 8); put("notice_sub_title", 8); put("notice_status", 8); }}, -1, -2147483648));
    // Of the template routes, only detail and list declare an extra. Menu, search and tab below
    // pass null.
    atlas.put("/common/template/detail", RouteMeta.build(RouteType.ACTIVITY, CommonDetailActivity.class, "/common/template/detail", "common", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/common/template/list", RouteMeta.build(RouteType.ACTIVITY, CommonListActivity.class, "/common/template/list", "common", new HashMap<String, Integer>() {{put("shopName", 8); }}, -1, -2147483648));
    atlas.put("/common/template/menu", RouteMeta.build(RouteType.ACTIVITY, CommonMenuDemoActivity.class, "/common/template/menu", "common", null, -1, -2147483648));
    atlas.put("/common/template/search", RouteMeta.build(RouteType.ACTIVITY, CommonListSearchActivity.class, "/common/template/search", "common", null, -1, -2147483648));
    atlas.put("/common/template/tab", RouteMeta.build(RouteType.ACTIVITY, CommonTabActivity.class, "/common/template/tab", "common", null, -1, -2147483648));
  }
}
