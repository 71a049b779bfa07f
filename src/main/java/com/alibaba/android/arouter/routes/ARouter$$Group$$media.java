/*
 * Adds one route, "/media/imagelist_ac", which points at ImageListActivity, to the router's
 * path-keyed map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.modules.imageselect.ImageListActivity;

import java.util.Map;

public class ARouter$$Group$$media implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY marks the destination as an activity to start rather than another kind of
    // route target.
    atlas.put("/media/imagelist_ac", RouteMeta.build(RouteType.ACTIVITY, ImageListActivity.class, "/media/imagelist_ac", "media", null, -1, -2147483648));
  }
}
