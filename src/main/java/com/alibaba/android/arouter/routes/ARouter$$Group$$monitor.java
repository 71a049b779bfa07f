/*
 * Puts eight activity routes into the map passed to loadInto, two for each of the environment,
 * lift, tower crane and video center activity pairs: one to the Main activity of the pair and one
 * to its Project activity. Each entry stands alone under its own key, so the order of the puts
 * does not affect lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.modules.work.monitor.ui.environment.EnvMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.environment.EnvProjectActivity;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftMainCompanyActivity;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterProjectActivity;

import java.util.Map;

public class ARouter$$Group$$monitor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The paths name the company side with "company", as in "/monitor/company_envimation",
    // "/monitor/lift_company" and "/monitor/tc_company", but the video main route is just
    // "/monitor/video".
    atlas.put("/monitor/company_envimation", RouteMeta.build(RouteType.ACTIVITY, EnvMainActivity.class, "/monitor/company_envimation", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/lift_company", RouteMeta.build(RouteType.ACTIVITY, LiftMainCompanyActivity.class, "/monitor/lift_company", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/lift_project", RouteMeta.build(RouteType.ACTIVITY, LiftProjectActivity.class, "/monitor/lift_project", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/project_envimation", RouteMeta.build(RouteType.ACTIVITY, EnvProjectActivity.class, "/monitor/project_envimation", "monitor", null, -1, -2147483648));
    // Environment and video routes use a "project_" prefix while lift and tower crane routes use a
    // "_project" suffix, so copy paths exactly rather than following one pattern.
    atlas.put("/monitor/project_video", RouteMeta.build(RouteType.ACTIVITY, VideoCenterProjectActivity.class, "/monitor/project_video", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/tc_company", RouteMeta.build(RouteType.ACTIVITY, TowerCraneMainActivity.class, "/monitor/tc_company", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/tc_project", RouteMeta.build(RouteType.ACTIVITY, TowerCraneProjectMonitorActivity.class, "/monitor/tc_project", "monitor", null, -1, -2147483648));
    atlas.put("/monitor/video", RouteMeta.build(RouteType.ACTIVITY, VideoCenterMainActivity.class, "/monitor/video", "monitor", null, -1, -2147483648));
  }
}
