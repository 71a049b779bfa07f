/*
 * Adds one ACTIVITY route for BehavioralSafetyStarBottomActivity to the atlas, keyed by the
 * camel-case path "/behaviorSafetyStar/index".
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.safetystart.pi.BehavioralSafetyStarBottomActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$behaviorSafetyStar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The metadata records both path and group in lowercase, as "behaviorsafetystar", unlike the
    // casing of the key.
    atlas.put("/behaviorSafetyStar/index", RouteMeta.build(RouteType.ACTIVITY, BehavioralSafetyStarBottomActivity.class, "/behaviorsafetystar/index", "behaviorsafetystar", null, -1, Integer.MIN_VALUE));
  }
}
