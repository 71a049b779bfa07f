package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.change.PmDetailsAcitvity;
import cn.dorbetec.contactmodule.construction.GroupFilterActivity;
import cn.dorbetec.contactmodule.project.ProjectMemberActivity;
import cn.dorbetec.contactmodule.project.organization.PmOrganizationActivity;
import cn.dorbetec.contactmodule.worker.activity.WorkerWorkerActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Thirteen routes from two packages belong here. The group is chosen by the "/project/" prefix,
 * not by where the activity class lives.
 */
public class ARouter$$Group$$project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument records no parameter types, so nothing is declared for injection into
    // these activities.
    // Several paths differ from their class names, for example "/project/detail" opens
    // PmDetailsAcitvity. Search by path, not by class.
    atlas.put("/project/detail", RouteMeta.build(RouteType.ACTIVITY, PmDetailsAcitvity.class, "/project/detail", "project", null, -1, -2147483648));
    atlas.put("/project/filter", RouteMeta.build(RouteType.ACTIVITY, GroupFilterActivity.class, "/project/filter", "project", null, -1, -2147483648));
    // Each put adds one key, so thirteen distinct keys give thirteen entries. A repeated key would
    // leave twelve.
    atlas.put("/project/projectgroupnew_ac", RouteMeta.build(RouteType.ACTIVITY, PmOrganizationActivity.class, "/project/projectgroupnew_ac", "project", null, -1, -2147483648));
    atlas.put("/project/projectmember_ac", RouteMeta.build(RouteType.ACTIVITY, ProjectMemberActivity.class, "/project/projectmember_ac", "project", null, -1, -2147483648));
    atlas.put("/project/workerworker_ac", RouteMeta.build(RouteType.ACTIVITY, WorkerWorkerActivity.class, "/project/workerworker_ac", "project", null, -1, -2147483648));
  }
}
