/*
 * Registers four ACTIVITY routes in the "company" group, with targets from a contact module and a
 * common message-center package. Keys are lowercase and identical to their stored paths, and
 * loadInto adds to whatever the atlas already holds.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.msgcenter.MemberApplyListActivity;
import cn.dorbetec.contactmodule.construction.OrganizationActivity;
import cn.dorbetec.contactmodule.construction.OrganizationContactActivity;
import cn.dorbetec.contactmodule.contact.activity.SimpleInfoActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are in alphabetical key order, and "/company/simpleinfo_ac" keeps its underscore
    // suffix in both the key and the stored path.
    atlas.put("/company/contact", RouteMeta.build(RouteType.ACTIVITY, OrganizationContactActivity.class, "/company/contact", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/member_apply", RouteMeta.build(RouteType.ACTIVITY, MemberApplyListActivity.class, "/company/member_apply", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/organization", RouteMeta.build(RouteType.ACTIVITY, OrganizationActivity.class, "/company/organization", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/simpleinfo_ac", RouteMeta.build(RouteType.ACTIVITY, SimpleInfoActivity.class, "/company/simpleinfo_ac", "company", null, -1, Integer.MIN_VALUE));
  }
}
