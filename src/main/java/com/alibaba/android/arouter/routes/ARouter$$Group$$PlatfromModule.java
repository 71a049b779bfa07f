/*
 * Registers one PROVIDER route in the atlas map it is given, pointing the mixed-case key
 * "/PlatfromModule/PlatfromProtocal" at PlatformProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.platform.PlatformProviderImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$PlatfromModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, but the metadata's path and group are lowercase, so a lookup
    // by key must match the key's exact case.
    atlas.put("/PlatfromModule/PlatfromProtocal", RouteMeta.build(RouteType.PROVIDER, PlatformProviderImpl.class, "/platfrommodule/platfromprotocal", "platfrommodule", null, -1, Integer.MIN_VALUE));
  }
}
