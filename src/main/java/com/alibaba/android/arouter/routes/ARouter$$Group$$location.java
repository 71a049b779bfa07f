/*
 * Registers the "location" group's two activity routes by putting path-keyed RouteMeta entries
 * into the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity;
import cn.dorbetec.zz.location.activity.LabourLocationOnlineRecordActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/location/index", RouteMeta.build(RouteType.ACTIVITY, LabourLocationIndexActivity.class, "/location/index", "location", null, -1, -2147483648));
    // This path is "/location/online" while the class is LabourLocationOnlineRecordActivity, so
    // look the route up by its path string rather than the class name.
    atlas.put("/location/online", RouteMeta.build(RouteType.ACTIVITY, LabourLocationOnlineRecordActivity.class, "/location/online", "location", null, -1, -2147483648));
  }
}
