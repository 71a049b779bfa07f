/*
 * Adds one activity route, "/organization/change", which opens SwitchGroupActivity, to the map
 * given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.change.SwitchGroupActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$organization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path word "change" differs from the class name, so find this route by its path string.
    atlas.put("/organization/change", RouteMeta.build(RouteType.ACTIVITY, SwitchGroupActivity.class, "/organization/change", "organization", null, -1, -2147483648));
  }
}
