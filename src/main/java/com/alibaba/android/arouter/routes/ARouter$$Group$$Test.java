/*
 * Adds a single ACTIVITY route for UiTestActivity to the supplied atlas, under the key "/Test/UI".
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.zz.base.ui.uitest.UiTestActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$Test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map, priority -1 and Integer.MIN_VALUE extra value are the same as in
    // every other entry in these groups.
    atlas.put("/Test/UI", RouteMeta.build(RouteType.ACTIVITY, UiTestActivity.class, "/test/ui", "test", null, -1, Integer.MIN_VALUE));
  }
}
