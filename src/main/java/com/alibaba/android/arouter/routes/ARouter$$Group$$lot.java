/*
 * Adds two activity routes to the "lot" group through loadInto, keyed by path in the router's map.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.hydropower.activity.HydroPowerMainActivity;
import cn.dorbetec.hydropower.enterprise.activity.HydroPowerIndexActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$lot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys end in "hydro_power_main" and differ only by the "/enterprise" segment; this one
    // opens HydroPowerIndexActivity, the next one HydroPowerMainActivity.
    atlas.put("/lot/enterprise/hydro_power_main", RouteMeta.build(RouteType.ACTIVITY, HydroPowerIndexActivity.class, "/lot/enterprise/hydro_power_main", "lot", null, -1, -2147483648));
    atlas.put("/lot/hydro_power_main", RouteMeta.build(RouteType.ACTIVITY, HydroPowerMainActivity.class, "/lot/hydro_power_main", "lot", null, -1, -2147483648));
  }
}
