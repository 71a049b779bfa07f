/*
 * Registers three ACTIVITY routes in the attendance group. Each key is already lowercase, so the
 * key and the stored path are identical. Two targets come from the personnel package and one from
 * the attendance package.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.personnel.personnelmanagement.activity.WorkerAttendanceListActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerAttendanceProjectActivity;
import cn.dorbetec.zz.attendance.activity.AttendanceMainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$attendance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are added in key order (company, index, project), and because the keys are distinct
    // none overwrites another within this call.
    atlas.put("/attendance/company", RouteMeta.build(RouteType.ACTIVITY, WorkerAttendanceListActivity.class, "/attendance/company", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/index", RouteMeta.build(RouteType.ACTIVITY, AttendanceMainActivity.class, "/attendance/index", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/project", RouteMeta.build(RouteType.ACTIVITY, WorkerAttendanceProjectActivity.class, "/attendance/project", "attendance", null, -1, Integer.MIN_VALUE));
  }
}
