/*
 * Adds one ACTIVITY route, keyed "/REBAR/LIST" and pointing at RebarMainActivity, to the atlas map
 * passed in.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.rebar.RebarMainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$REBAR implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under the same key, and the stored path is the key in
    // lowercase.
    atlas.put("/REBAR/LIST", RouteMeta.build(RouteType.ACTIVITY, RebarMainActivity.class, "/rebar/list", "rebar", null, -1, Integer.MIN_VALUE));
  }
}
