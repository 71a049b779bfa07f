/*
 * Adds a single activity route, "/intelligent/voice", to the router's path-keyed map when loadInto
 * is called.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.intelligentvoice.activity.IntelligentVoiceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$intelligent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again just replaces the entry under the same key, since Map.put overwrites.
    atlas.put("/intelligent/voice", RouteMeta.build(RouteType.ACTIVITY, IntelligentVoiceActivity.class, "/intelligent/voice", "intelligent", null, -1, -2147483648));
  }
}
