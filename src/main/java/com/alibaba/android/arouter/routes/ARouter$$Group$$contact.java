/*
 * Adds the contact group's four address-book screens to the shared route table. Create and detail
 * declare extras; list and search declare none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torrerex.mine.contact.create.CreateContactActivity;
import com.torrerex.mine.contact.detail.ContactAddressDetailActivity;
import com.torrerex.mine.contact.list.ContactAddressListActivity;
import com.torrerex.mine.contact.search.ContactAddressSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$contact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // contactDetail is the only extra here, and its code differs from the string-style codes on
    // the detail route.
    atlas.put("/contact/address/create", RouteMeta.build(RouteType.ACTIVITY, CreateContactActivity.class, "/contact/address/create", "contact", new HashMap<String, Integer>() {{put("contactDetail", 9); }}, -1, -2147483648));
    // Both id and type use the same code.
    atlas.put("/contact/address/detail", RouteMeta.build(RouteType.ACTIVITY, ContactAddressDetailActivity.class, "/contact/address/detail", "contact", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/contact/address/list", RouteMeta.build(RouteType.ACTIVITY, ContactAddressListActivity.class, "/contact/address/list", "contact", null, -1, -2147483648));
    // Search, like list above, takes no declared extras.
    atlas.put("/contact/address/search", RouteMeta.build(RouteType.ACTIVITY, ContactAddressSearchActivity.class, "/contact/address/search", "contact", null, -1, -2147483648));
  }
}
