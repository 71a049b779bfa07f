/*
 * Populates the atlas with twelve ACTIVITY routes, all in the lowercase "bim" group, whose targets
 * are spread over several module packages plus two progress screens. Every key is already
 * lowercase and equals its stored path. Entries are inserted alphabetically by key. Since each key
 * is distinct, none overwrites another within this call, but a key already present in the shared
 * atlas is replaced.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.module.ccbim.check.activity.FlowAddActivity;
import cn.dorbetec.module.ccbim.check.activity.InspectionMainActivity;
import cn.dorbetec.module.ccbim.check.activity.SafeMainActivity;
import cn.dorbetec.module.ccbim.companyfile.activity.CompanyFileActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractListActivity;
import cn.dorbetec.module.ccbim.fabricated.FabricatedActivity;
import cn.dorbetec.module.ccbim.fivebim.BimFiveDActivity;
import cn.dorbetec.module.ccbim.projectfile.activity.ProjectFileActivity;
import cn.dorbetec.module.ccbim.realtime.activity.RealtimeListActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;
import cn.dorbetec.zz.progress.ProgressActivity;
import cn.dorbetec.zz.progress.PrrogressDetailsActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$bim implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put builds a fresh RouteMeta with no parameter map, priority -1 and Integer.MIN_VALUE
    // as the extra value.
    atlas.put("/bim/contract", RouteMeta.build(RouteType.ACTIVITY, ContractListActivity.class, "/bim/contract", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/fabricated", RouteMeta.build(RouteType.ACTIVITY, FabricatedActivity.class, "/bim/fabricated", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/file", RouteMeta.build(RouteType.ACTIVITY, ProjectFileActivity.class, "/bim/file", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/flow_add", RouteMeta.build(RouteType.ACTIVITY, FlowAddActivity.class, "/bim/flow_add", "bim", null, -1, Integer.MIN_VALUE));
    // "/bim/knowledge" resolves to CompanyFileActivity, so find a screen's route by searching for
    // its class here rather than guessing from the key.
    atlas.put("/bim/knowledge", RouteMeta.build(RouteType.ACTIVITY, CompanyFileActivity.class, "/bim/knowledge", "bim", null, -1, Integer.MIN_VALUE));
    // "/bim/monitor" resolves to RealtimeListActivity.
    atlas.put("/bim/monitor", RouteMeta.build(RouteType.ACTIVITY, RealtimeListActivity.class, "/bim/monitor", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/pmbim", RouteMeta.build(RouteType.ACTIVITY, BimFiveDActivity.class, "/bim/pmbim", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/progress", RouteMeta.build(RouteType.ACTIVITY, ProgressActivity.class, "/bim/progress", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/progress_detail", RouteMeta.build(RouteType.ACTIVITY, PrrogressDetailsActivity.class, "/bim/progress_detail", "bim", null, -1, Integer.MIN_VALUE));
    // Callers must use the key exactly as written, "/bim/quanlity", to reach
    // InspectionMainActivity.
    atlas.put("/bim/quanlity", RouteMeta.build(RouteType.ACTIVITY, InspectionMainActivity.class, "/bim/quanlity", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/rectify_list", RouteMeta.build(RouteType.ACTIVITY, RectifyListActivity.class, "/bim/rectify_list", "bim", null, -1, Integer.MIN_VALUE));
    atlas.put("/bim/safe", RouteMeta.build(RouteType.ACTIVITY, SafeMainActivity.class, "/bim/safe", "bim", null, -1, Integer.MIN_VALUE));
  }
}
