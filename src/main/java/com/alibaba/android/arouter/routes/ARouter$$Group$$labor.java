/*
 * Adds three activity routes of the "labor" group to the router's map; each key is the route path
 * and each value describes the activity that path opens.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.labor.ls.ui.LaborLongTermAbsenceActivity;
import cn.dorbetec.zz.labor.ls.ui.LaborNewMemberDetailsActivity;
import cn.dorbetec.zz.labor.ls.ui.LaborVisitorListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$labor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys use underscores, so callers must ask for "/labor/long_term_absence" exactly; a lookup
    // of a differently spelled path finds no entry from this group.
    atlas.put("/labor/long_term_absence", RouteMeta.build(RouteType.ACTIVITY, LaborLongTermAbsenceActivity.class, "/labor/long_term_absence", "labor", null, -1, -2147483648));
    atlas.put("/labor/new_member_details", RouteMeta.build(RouteType.ACTIVITY, LaborNewMemberDetailsActivity.class, "/labor/new_member_details", "labor", null, -1, -2147483648));
    atlas.put("/labor/visitor_list", RouteMeta.build(RouteType.ACTIVITY, LaborVisitorListActivity.class, "/labor/visitor_list", "labor", null, -1, -2147483648));
  }
}
