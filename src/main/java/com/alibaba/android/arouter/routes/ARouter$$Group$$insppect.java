/*
 * Registers two activity routes in the "insppect" group by adding path-keyed RouteMeta entries to
 * the map the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.inspect.InspectMeasureListActivity;
import cn.dorbetec.inspect.InspectRecordDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$insppect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the path argument and the group "insppect" must stay in step, so edit all three
    // together.
    atlas.put("/insppect/detail", RouteMeta.build(RouteType.ACTIVITY, InspectRecordDetailActivity.class, "/insppect/detail", "insppect", null, -1, -2147483648));
    atlas.put("/insppect/list", RouteMeta.build(RouteType.ACTIVITY, InspectMeasureListActivity.class, "/insppect/list", "insppect", null, -1, -2147483648));
  }
}
