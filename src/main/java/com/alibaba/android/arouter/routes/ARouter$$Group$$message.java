/*
 * Registers two activity routes of the "message" group, MsgCenterActivity and MsgListActivity, in
 * the path-keyed map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.commonmodule.msgcenter.MsgCenterActivity;
import cn.dorbetec.commonmodule.msgcenter.MsgListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/center", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/message/center", "message", null, -1, -2147483648));
    // The key "/message/msglist" is repeated as the path argument; if the two drift apart, the
    // stored path no longer matches the key it sits under.
    atlas.put("/message/msglist", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/message/msglist", "message", null, -1, -2147483648));
  }
}
