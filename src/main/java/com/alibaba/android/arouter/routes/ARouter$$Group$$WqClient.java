/*
 * Fills the atlas with two PROVIDER routes in the WqClient group, each pointing at a protocol
 * implementation class. loadInto only adds entries and never clears the map first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.impl.ContactModuleProtocalImpl;
import com.sytevio.wq.impl.WqComponentProtocolImpl;

import java.util.Map;

public class ARouter$$Group$$WqClient implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key differs from its stored metadata path only in case, and both entries share the
    // lowercase group string "wqclient".
    atlas.put("/WqClient/ContactModuleProtocol", RouteMeta.build(RouteType.PROVIDER, ContactModuleProtocalImpl.class, "/wqclient/contactmoduleprotocol", "wqclient", null, -1, Integer.MIN_VALUE));
    atlas.put("/WqClient/WqComponentProtocol", RouteMeta.build(RouteType.PROVIDER, WqComponentProtocolImpl.class, "/wqclient/wqcomponentprotocol", "wqclient", null, -1, Integer.MIN_VALUE));
  }
}
