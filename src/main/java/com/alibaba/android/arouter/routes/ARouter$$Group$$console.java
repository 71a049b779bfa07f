/*
 * Adds four ACTIVITY routes to the "console" group. One target comes from the common module and
 * three from login and settings packages under a different root package. Each key equals its
 * stored path.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.ui.CreateOrganizationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.modules.loginreg.RegCheckActivity;
import com.sytevio.wq.modules.setting.SettingGeneralActivity;
import com.sytevio.wq.modules.setting.SettingUserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$console implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/console/createorganization", RouteMeta.build(RouteType.ACTIVITY, CreateOrganizationActivity.class, "/console/createorganization", "console", null, -1, Integer.MIN_VALUE));
    // The key "/console/regioncheck" resolves to RegCheckActivity.
    atlas.put("/console/regioncheck", RouteMeta.build(RouteType.ACTIVITY, RegCheckActivity.class, "/console/regioncheck", "console", null, -1, Integer.MIN_VALUE));
    // Callers must use the key exactly as written here to reach SettingGeneralActivity.
    atlas.put("/console/settting", RouteMeta.build(RouteType.ACTIVITY, SettingGeneralActivity.class, "/console/settting", "console", null, -1, Integer.MIN_VALUE));
    // "/console/userinfo" resolves to SettingUserInfoActivity, the second target from the settings
    // package.
    atlas.put("/console/userinfo", RouteMeta.build(RouteType.ACTIVITY, SettingUserInfoActivity.class, "/console/userinfo", "console", null, -1, Integer.MIN_VALUE));
  }
}
