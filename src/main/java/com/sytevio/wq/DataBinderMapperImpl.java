/*
 * Maps two layout resource ids to their binding classes for androidx data binding.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant, and getDataBinder checks
 * the root view's tag before building the binding. getLayoutId and convertBrIdToString are reverse
 * lookups through the nested tables. Layouts not listed get null or 0 here and are left to the
 * mappers that collectDependencies returns.
 */
package com.sytevio.wq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.contactmodule.databinding.ActivityLocationoverlayBindingImpl;
import com.sytevio.wq.databinding.ScheduleDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the com.sytevio.wq module. activity_locationoverlay binds through
 * cn.dorbetec.contactmodule.databinding.ActivityLocationoverlayBindingImpl, a layout the contact
 * module's own mapper does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYLOCATIONOVERLAY = 1;

  private static final int LAYOUT_SCHEDULEDETAIL = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dorbetec.contactmodule.R.layout.activity_locationoverlay, LAYOUT_ACTIVITYLOCATIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.wq.R.layout.schedule_detail, LAYOUT_SCHEDULEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id absent from the lookup gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATIONOVERLAY: {
          // The tag must equal this exact string. A tagged view from any other layout throws
          // rather than being bound with the wrong class.
          if("layout/activity_locationoverlay_0".equals(tag)) {
            return new ActivityLocationoverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locationoverlay is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDETAIL: {
          if("layout/schedule_detail_0".equals(tag)) {
            return new ScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_detail is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known layout constants that match no case, though each constant in the
    // table has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tag to resource id; an unknown tag gives null from the map and is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sytevio.utils.init.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_locationoverlay_0", cn.dorbetec.contactmodule.R.layout.activity_locationoverlay);
      sKeys.put("layout/schedule_detail_0", com.sytevio.wq.R.layout.schedule_detail);
    }
  }
}
