/*
 * Adds the device group's nineteen routes to the shared route table. The group mixes ACTIVITY
 * routes, which are started as screens, with FRAGMENT routes, which the router returns as fragment
 * instances. Several classes share a simple name across packages, so one is imported and the other
 * is written in full. An extra name such as "from" is declared with different codes on different
 * routes, so each code belongs to its route and cannot be copied between routes by name alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.module_device.util.PDFViewerActivity;
import com.belberio.cpms.module_device.util.TBSDocumentViewerActivity;
import com.belberio.cpms.module_device.view.DeviceFilterActivity;
import com.belberio.cpms.module_device.view.DeviceInfoFragment;
import com.belberio.cpms.module_device.view.DeviceListActivity;
import com.belberio.cpms.module_device.view.DeviceListActivityV2;
import com.belberio.cpms.module_device.view.DeviceMatchActivity;
import com.belberio.cpms.module_device.view.DeviceOperationFragment;
import com.belberio.cpms.module_device.view.DeviceSearchActivity;
import com.belberio.cpms.module_device.view.DeviceTodoFragment;
import com.belberio.cpms.module_device.view.deviceinfo.AddOperationRecordSuccessActivity;
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity;
import com.belberio.cpms.module_device.view.dot.DotDetailActivity;
import com.belberio.cpms.module_device.view.newLocation.BasicInfoFragment;
import com.belberio.cpms.module_device.view.newLocation.ListInfoFragment;
import com.belberio.cpms.module_device.view.newLocation.NewLocationDetailActivity;
import com.belberio.cpms.module_device.view.shop.ShopInfoActivity;
import com.belberio.cpms.module_device.view.shop.ShopInfoFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT entries register a fragment class under a path, so a caller obtains an instance
    // instead of starting an activity.
    atlas.put("/device/detail/info", RouteMeta.build(RouteType.FRAGMENT, DeviceInfoFragment.class, "/device/detail/info", "device", new HashMap<String, Integer>() {{put("key_device_info", 9); }}, -1, -2147483648));
    // from uses code 3 on these detail fragments, and deviceId uses code 8.
    atlas.put("/device/detail/operation", RouteMeta.build(RouteType.FRAGMENT, DeviceOperationFragment.class, "/device/detail/operation", "device", new HashMap<String, Integer>() {{put("from", 3); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device/detail/todo", RouteMeta.build(RouteType.FRAGMENT, DeviceTodoFragment.class, "/device/detail/todo", "device", new HashMap<String, Integer>() {{put("from", 3); put("id", 8); }}, -1, -2147483648));
    // On the detail activities, from uses code 0, not the 3 used on the fragments above. A caller
    // passing from must match the code of the route it targets.
    atlas.put("/device/go/detail", RouteMeta.build(RouteType.ACTIVITY, DeviceInfoDetailActivity.class, "/device/go/detail", "device", new HashMap<String, Integer>() {{put("from", 0); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device/go/dot/detail", RouteMeta.build(RouteType.ACTIVITY, DotDetailActivity.class, "/device/go/dot/detail", "device", new HashMap<String, Integer>() {{put("from", 0); put("deviceId", 8); }}, -1, -2147483648));
    // The filter route declares five list extras with one shared code, plus common_size.
    atlas.put("/device/go/filter", RouteMeta.build(RouteType.ACTIVITY, DeviceFilterActivity.class, "/device/go/filter", "device", new HashMap<String, Integer>() {{put("common_size", 3); put("classify_list", 9); put("status_list", 9); put("classify_list_s", 9); put("classify_list_t", 9); put("classify_list_p", 9); }}, -1, -2147483648));
    // The plain list path leads to DeviceListActivityV2. The older DeviceListActivity is reachable
    // only through "/device/go/list/old".
    atlas.put("/device/go/list", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivityV2.class, "/device/go/list", "device", null, -1, -2147483648));
    atlas.put("/device/go/list/old", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/device/go/list/old", "device", null, -1, -2147483648));
    atlas.put("/device/go/location/detail", RouteMeta.build(RouteType.ACTIVITY, NewLocationDetailActivity.class, "/device/go/location/detail", "device", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, -2147483648));
    // The three location fragments declare no extras and are looked up by their paths under
    // location/fragment.
    atlas.put("/device/go/location/fragment/basic", RouteMeta.build(RouteType.FRAGMENT, BasicInfoFragment.class, "/device/go/location/fragment/basic", "device", null, -1, -2147483648));
    atlas.put("/device/go/location/fragment/lists", RouteMeta.build(RouteType.FRAGMENT, ListInfoFragment.class, "/device/go/location/fragment/lists", "device", null, -1, -2147483648));
    // This DeviceInfoFragment comes from the newLocation package and is written in full, because
    // the imported DeviceInfoFragment at "/device/detail/info" is a different class.
    atlas.put("/device/go/location/fragment/resources", RouteMeta.build(RouteType.FRAGMENT, com.belberio.cpms.module_device.view.newLocation.DeviceInfoFragment.class, "/device/go/location/fragment/resources", "device", null, -1, -2147483648));
    // common_data has code 9 here, but code 8 on the common picture viewer route.
    atlas.put("/device/go/match", RouteMeta.build(RouteType.ACTIVITY, DeviceMatchActivity.class, "/device/go/match", "device", new HashMap<String, Integer>() {{put("common_data", 9); }}, -1, -2147483648));
    atlas.put("/device/go/operation/success", RouteMeta.build(RouteType.ACTIVITY, AddOperationRecordSuccessActivity.class, "/device/go/operation/success", "device", null, -1, -2147483648));
    // The PDF viewer and the document viewer at the end both take the same key_pdf_path extra with
    // the same code.
    atlas.put("/device/go/pdf/view", RouteMeta.build(RouteType.ACTIVITY, PDFViewerActivity.class, "/device/go/pdf/view", "device", new HashMap<String, Integer>() {{put("key_pdf_path", 8); }}, -1, -2147483648));
    // Search declares four extras, and from uses code 0 here, as on the detail activities.
    atlas.put("/device/go/search", RouteMeta.build(RouteType.ACTIVITY, DeviceSearchActivity.class, "/device/go/search", "device", new HashMap<String, Integer>() {{put("common_data", 9); put("locationId", 8); put("common_data_2", 9); put("from", 0); }}, -1, -2147483648));
    atlas.put("/device/go/shop/detail", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/device/go/shop/detail", "device", new HashMap<String, Integer>() {{put("from", 0); put("deviceId", 8); }}, -1, -2147483648));
    // The shop info fragment declares no extras, unlike the shop detail activity above it, which
    // takes from and deviceId.
    atlas.put("/device/shop/detail/info", RouteMeta.build(RouteType.FRAGMENT, ShopInfoFragment.class, "/device/shop/detail/info", "device", null, -1, -2147483648));
    atlas.put("/device/tbs/document/view", RouteMeta.build(RouteType.ACTIVITY, TBSDocumentViewerActivity.class, "/device/tbs/document/view", "device", new HashMap<String, Integer>() {{put("key_pdf_path", 8); }}, -1, -2147483648));
  }
}
