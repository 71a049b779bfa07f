/*
 * Represents the "obs" route group, whose loadInto is empty and so puts no routes into the
 * router's map.
 */
package com.alibaba.android.arouter.routes;


import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$obs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
