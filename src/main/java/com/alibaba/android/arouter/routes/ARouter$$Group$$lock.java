package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.oa.ui.lock.EncryptionLockListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$lock implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "lock" must equal the first path segment, or the route is looked up in the
    // wrong group.
    atlas.put("/lock/locklist", RouteMeta.build(RouteType.ACTIVITY, EncryptionLockListActivity.class, "/lock/locklist", "lock", null, -1, -2147483648));
  }
}
