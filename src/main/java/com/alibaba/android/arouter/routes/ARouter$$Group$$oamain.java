/*
 * Registers three activity routes in the "oamain" group, each path ending in "_ac", by adding them
 * to the router's map in loadInto.
 */
package com.alibaba.android.arouter.routes;


import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;
import com.sytevio.wq.modules.setting.workcenter.WcActivity;
import com.sytevio.wq.modules.work.file.FileActivity;

import java.util.Map;

public class ARouter$$Group$$oamain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oamain/file_ac", RouteMeta.build(RouteType.ACTIVITY, FileActivity.class, "/oamain/file_ac", "oamain", null, -1, -2147483648));
    // The path "/oamain/talk_ac" opens TalkActivity; all three entries share the group "oamain",
    // which is the first segment of their paths.
    atlas.put("/oamain/talk_ac", RouteMeta.build(RouteType.ACTIVITY, TalkActivity.class, "/oamain/talk_ac", "oamain", null, -1, -2147483648));
    atlas.put("/oamain/wc_ac", RouteMeta.build(RouteType.ACTIVITY, WcActivity.class, "/oamain/wc_ac", "oamain", null, -1, -2147483648));
  }
}
