/*
 * Adds four activity routes in the "platform" group to the router's map, for BottomMenuActivity,
 * MainActivity, WelcomeActivity and SyteVioSearchActivity, each under its own path. The search
 * activity comes from a different package than the other three.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.component.search.SyteVioSearchActivity;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.modules.WelcomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.modules.MainActivity;

import java.util.Map;

public class ARouter$$Group$$platform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/platform/bottom_main", RouteMeta.build(RouteType.ACTIVITY, BottomMenuActivity.class, "/platform/bottom_main", "platform", null, -1, -2147483648));
    atlas.put("/platform/main_ac", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/platform/main_ac", "platform", null, -1, -2147483648));
    // The key is spelled "/platform/welecome" and the search route is "/platform/weqiasearch";
    // lookups must use these spellings or no entry from this group matches.
    atlas.put("/platform/welecome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/platform/welecome", "platform", null, -1, -2147483648));
    atlas.put("/platform/weqiasearch", RouteMeta.build(RouteType.ACTIVITY, SyteVioSearchActivity.class, "/platform/weqiasearch", "platform", null, -1, -2147483648));
  }
}
