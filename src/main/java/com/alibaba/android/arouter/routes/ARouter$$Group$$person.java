/*
 * Registers the "person" group's two activity routes, keyed by path, in the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.dorbetec.personnel.facewhthin.activity.FaceConsultFilesActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerIndexActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/person/face_whthin" opens FaceConsultFilesActivity and "/person/site_attendance" opens
    // WorkerIndexActivity; neither path echoes its class name, so callers must use these exact
    // strings.
    atlas.put("/person/face_whthin", RouteMeta.build(RouteType.ACTIVITY, FaceConsultFilesActivity.class, "/person/face_whthin", "person", null, -1, -2147483648));
    atlas.put("/person/site_attendance", RouteMeta.build(RouteType.ACTIVITY, WorkerIndexActivity.class, "/person/site_attendance", "person", null, -1, -2147483648));
  }
}
