/*
 * Registers one activity route, "/measure/index", which opens MeasureIndexActivity, in the map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.measure.activity.MeasureIndexActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$measure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "measure" matches the path's first segment, as in the other groups.
    atlas.put("/measure/index", RouteMeta.build(RouteType.ACTIVITY, MeasureIndexActivity.class, "/measure/index", "measure", null, -1, -2147483648));
  }
}
